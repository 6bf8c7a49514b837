/*
 * Shows the app manual in a WebView whose URL is read from Firebase Remote Config. onViewCreated
 * installs a WebViewClient that shows progress when a page starts and hides it when a page
 * finishes, and it enables JavaScript. It then starts fetchAndActivate, and only a successful
 * completion makes the companion handler choose a language-specific key and load that URL. If the
 * fetch fails, nothing is loaded. The host is kept as activity when it is a MainActivity.
 */
package com.ellavio.mstock.nav_drawer.help.fragment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ellavio.mstock.R
import com.ellavio.mstock.databinding.FragmentHelpBinding
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName
import com.ellavio.mstock.main.activity.MainActivity
import com.ellavio.mstock.nav_drawer.settings.model.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {

    private lateinit var binding: FragmentHelpBinding

    /**
     * Stays null when the host is not a MainActivity, because onAttach catches the failed cast.
     */
    private var activity: MainActivity? = null
    /**
     * Remote Config's shared instance; fetched values are read from it once they have been
     * activated.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    override fun getScreenName(): FragmentScreenName = FragmentScreenName.HELP
    override fun getTransactionTag(): String = getString(R.string.fragment_help_tag)

    companion object {
        @JvmStatic
        fun create(): HelpFragment = HelpFragment()

        // Loads the manual URL configured for the app language, English by default
        private fun onRemoteConfigFetched(fragment: HelpFragment, task: Task<Boolean>) {
            if (task.isSuccessful) {
                // The language comes from config.branchCode. Any Language value other than FRENCH,
                // DUTCH and GERMAN takes the English key.
                val language = Language.fromTag(fragment.config.branchCode)
                // getString returns the activated value for the chosen key. Loading that URL fires
                // onPageStarted, which shows the progress indicator.
                fragment.binding.webView.loadUrl(fragment.remoteConfig.getString(when(language) {
                    Language.FRENCH -> "RCX_MSTOCK_MANUAL_URL_FR"
                    Language.DUTCH -> "RCX_MSTOCK_MANUAL_URL_NL"
                    Language.GERMAN -> "RCX_MSTOCK_MANUAL_URL_DE"
                    else -> "RCX_MSTOCK_MANUAL_URL_EN"
                }))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a MainActivity makes this cast throw. The exception is caught, so
            // the fragment still attaches with activity left null.
            activity = context as MainActivity?
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideProgress()
                }
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showProgress()
                }
            }
            // The WebView is configured before any URL is loaded, so the manual's first page
            // already runs with JavaScript.
            settings.javaScriptEnabled = true
        }
        // The task completes as successful whenever fetch and activate finish without error, even
        // when no new values were activated. Its Boolean result only says whether new values were
        // activated.
        remoteConfig.fetchAndActivate().addOnCompleteListener { onRemoteConfigFetched(this, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHelpBinding.inflate(inflater)
        return binding.root
    }
}
