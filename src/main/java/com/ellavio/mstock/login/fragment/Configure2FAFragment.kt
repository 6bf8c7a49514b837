/*
 * Shows the two-factor setup step: it reads a TwoFAModel from its arguments, fills in the toolbar
 * title, the manual entry key and the setup QR image, and tries to open an authenticator app with
 * an otpauth link. onCreateView must inflate the binding before populateViews and setListeners
 * touch it. The copy button puts the key on the clipboard. The next button replaces this screen in
 * R.id.content with Validate2FAFragment and passes the same model on.
 */
package com.ellavio.mstock.login.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ellavio.mstock.R
import com.ellavio.mstock.databinding.ConfigureTwofaBinding
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName
import com.ellavio.mstock.login.model.TwoFAModel
import com.ellavio.mstock.utils.Helper
import com.ellavio.mstock.utils.KotlinUtils.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Configure2FAFragment() : Hilt_Configure2FAFragment() {

    /**
     * The model goes into the arguments rather than a field because the system recreates fragments
     * through the no-argument constructor and restores only their arguments.
     */
    constructor(second: TwoFAModel) : this() {
        arguments = bundleOf("model" to second)
    }

    /**
     * Reads the Bundle on every access; requireArguments throws if the fragment was built with the
     * no-argument constructor and never given arguments.
     */
    private val second get() = requireArguments().getSerializable("model") as TwoFAModel

    private lateinit var mBinding: ConfigureTwofaBinding

    private fun populateViews() {
        with(mBinding) {
            toolbarBinding.apply {
                titleView.text = getString(R.string.two_fa_authentication)
            }
            textView1.text = second.twoFASetupCode.manualEntryKey
            // Memory and disk caching are both turned off, so the QR image is fetched anew on each
            // load and is not stored.
            Glide.with(requireContext()).load(second.twoFASetupCode.qrCodeSetupImageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).apply(RequestOptions.noTransformation())
                .into(squareHeightImageView)
        }

        showAuthApps()
    }

    private fun setListeners() {
        with(mBinding) {
            toolbarBinding.apply {
                btnNavBack.setSafeClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            btnCopyAuthCode.setSafeClickListener {
                val clipboard =
                    ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                val clip = ClipData.newPlainText(
                    "2FA code", second.twoFASetupCode.manualEntryKey
                )
                clipboard?.setPrimaryClip(clip)

                // Only show a toast for Android 12 and lower.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) Helper.showToast(
                    requireContext(), "Copied to clipboard."
                )
            }

            btnNext.setSafeClickListener {
                val validate2FAFragment = Validate2FAFragment(second)
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content, validate2FAFragment)
                    .commit()
            }
        }

    }

    // Hands the setup key to an installed authenticator app, if any.
    private fun showAuthApps(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            // Uri.encode escapes the username for the account label, so a username of "a b"
            // becomes RCX:a%20b.
            val accountName = "RCX:${Uri.encode(second.username)}"
            val uri = "otpauth://totp/$accountName?secret=${second.twoFASetupCode.manualEntryKey}&issuer=RCX"

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Starting the activity only when some app resolves the intent avoids
            // ActivityNotFoundException when no authenticator app is installed.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run first, because populateViews and setListeners both use mBinding, and a
        // lateinit property throws if it is read before it is assigned.
        mBinding = ConfigureTwofaBinding.inflate(inflater)
        populateViews()
        setListeners()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshActionbar()
    }

    override fun getScreenName(): FragmentScreenName  = FragmentScreenName.CONFIGURE_FA

    override fun getTransactionTag(): String = getString(R.string.two_fa_authentication)
}
