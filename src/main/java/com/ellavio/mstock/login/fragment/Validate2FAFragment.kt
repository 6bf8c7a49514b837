/*
 * Runs a six-field one-time-code screen for two-factor login. It joins the per-digit inputs into
 * one code and sends it, with the model held in the fragment arguments, to the view model, then
 * reacts to the observed result. initViews runs from onCreateView right after the binding is
 * inflated. It wires paste, typing, backspace and focus handlers on every field, so focus moves
 * forward and back and the submit button tracks whether all fields are filled. On success it
 * updates and stores the user, saves login tokens or deletes stored users depending on
 * shouldRemember, and then opens MainActivity.
 */
package com.ellavio.mstock.login.fragment

import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnReceiveContentListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ellavio.mstock.R
import com.ellavio.mstock.custom_views.OtpEditText
import com.ellavio.mstock.databinding.FragmentValidateTwofaBinding
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName
import com.ellavio.mstock.login.model.TwoFAModel
import com.ellavio.mstock.login.viewmodel.ValidateViewModel
import com.ellavio.mstock.main.activity.MainActivity
import com.ellavio.mstock.utils.Helper
import com.ellavio.mstock.utils.KotlinUtils.focusAndShowKeyboard
import com.ellavio.mstock.utils.KotlinUtils.hideFragmentKeyboard
import com.ellavio.mstock.utils.KotlinUtils.isDecimal
import com.ellavio.mstock.utils.KotlinUtils.setButtonEnabled
import com.ellavio.mstock.utils.KotlinUtils.setOnDoneAction
import com.ellavio.mstock.utils.KotlinUtils.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Validate2FAFragment() : Hilt_Validate2FAFragment() {

    /**
     * Stores the model in the arguments bundle, so it is still there when the fragment is
     * recreated through the no-argument constructor.
     */
    constructor(model: TwoFAModel) : this() {
        arguments = bundleOf("model" to model)
    }

    /**
     * The model is read back from the arguments on every access. requireArguments throws if no
     * arguments were set, and the cast fails if the value is not a TwoFAModel.
     */
    private val model get() = requireArguments().getSerializable("model") as TwoFAModel

    private lateinit var binding: FragmentValidateTwofaBinding
    private lateinit var viewModel: ValidateViewModel

    /**
     * The list is lazy so it is built only after binding is assigned. Its order sets the index
     * that focus moves and paste distribution use.
     */
    private val otpInputs by lazy {
        with(binding) {
            listOf(etCode1, etCode2, etCode3, etCode4, etCode5, etCode6)
        }
    }


    /**
     * Handles content inserted into a field through paste or autofill and passes numeric text to
     * the callback.
     */
    private class OtpReceiver(
        private val onPasteListener: (String) -> Unit,
    ) : OnReceiveContentListener {
        companion object {
            val mimeTypes = arrayOf("text/*")
        }

        private fun hasText(item: ClipData.Item) = item.text != null

        override fun onReceiveContent(
            view: View,
            contentInfo: ContentInfoCompat,
        ): ContentInfoCompat? {

            // Text items are split from everything else. Only the non-text remainder is returned
            // for default handling, so text is never inserted directly into the field.
            val (text, otherContent) = contentInfo.partition { item -> hasText(item) }

            // No text items in the content leaves the pasted text empty
            val pastedText = text?.clip?.let {
                // Only the first clip item is used. An empty clip gives an empty string, which is
                // then handled by the isDecimal check.
                if (text.clip.itemCount > 0) {
                    text.clip.getItemAt(0).text
                } else {
                    ""
                }
            } ?: ""

            // Text that isDecimal rejects is dropped without being distributed or inserted.
            if (pastedText.toString().isDecimal()) {
                onPasteListener(pastedText.toString())
            }

            return otherContent
        }

    }

    /**
     * Backspace on an empty field moves focus to the previous field, and on a non-empty field it
     * clears that field. Every delete key-down is consumed, so the default deletion never runs.
     * For example, an empty field at i=2 sends focus to index 1; an empty first field does
     * nothing.
     */
    private fun onOtpKey(
        editText: OtpEditText,
        i: Int,
        fragment: Validate2FAFragment,
        view1: View,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (editText.text.isNullOrEmpty() && i > 0) {
                fragment.otpInputs[i - 1].requestFocus()
            } else if (editText.text?.isNotEmpty() == true || editText.text?.length != 0) {
                editText.text?.clear()
            }
            return true
        }
        return false
    }

    private fun onOtpFocusChange(
        editText: OtpEditText,
        v: View,
        hasFocus: Boolean,
    ) {
        // Keeps the caret after any existing digit when a field gains focus.
        if (hasFocus) {
            editText.setSelection(editText.text?.length ?: 0)
        }
    }

    /**
     * Writes one character per field in order and ignores characters beyond the field count. For
     * "123", fields 0–2 get digits, fields 3–5 are cleared and index 3 takes focus. For "1234567",
     * all six are filled, the 7 is dropped and the last field takes focus with the caret at its
     * end. The final requestFocus overrides the focus moves made by the text watchers.
     */
    private fun updateCodeFields(text: String, otpInputs: List<OtpEditText>) {
        var fieldIndex = 0
        text.forEach { char ->
            if (fieldIndex < otpInputs.size) {
                otpInputs[fieldIndex].setText(char.toString())
            }
            fieldIndex++
        }
        if (text.length < otpInputs.size) {
            for (i in text.length until otpInputs.size) {
                otpInputs[i].setText("")
            }
            val currentIndex = text.length
            otpInputs[currentIndex].requestFocus()
        } else {
            otpInputs.last().run {
                requestFocus()
                setSelection(this.text?.length ?: 0)
            }
        }
    }

    /**
     * The old sessionKey is copied into lastLogin before sessionKey is overwritten with the
     * current formatted time. Reversing the two steps would lose the previous value.
     */
    private fun persistUser() {
        user.lastLogin = user.sessionKey
        user.sessionKey = Helper.formatDateTime(Date())
        userDao.insertUser(user)
    }

    /**
     * Joins the field texts in list order after hiding the keyboard.
     */
    private fun validateCode(model: TwoFAModel) {
        this@Validate2FAFragment.hideFragmentKeyboard()
        val code = otpInputs.joinToString(separator = "") { "${it.text}" }
        viewModel.validate2FA(code, model)
    }

    private fun resetSession() {
        userDao.deleteUsers()
    }

    /**
     * Fills the user with the given credentials and inserts it. On success it receives the model's
     * pwd as token and the setup code's uniqueKey as refreshToken.
     */
    fun saveTokens(username: String?, pwd: String?, refreshToken: String?, employeeId: String?) {
        user.name = username
        user.token = pwd
        user.refreshToken = refreshToken
        user.userId = employeeId
        userDao.insertUser(user)
    }

    private fun initViews() {
        binding.toolbar.titleView.text = getString(R.string.two_factor_auth)
        // The view model is scoped to this fragment and must exist before the observer below is
        // registered.
        viewModel = ViewModelProvider(this)[ValidateViewModel::class.java]
        // Dispatchers.Main posts this work, so focus and the keyboard are requested on a later
        // main-thread pass rather than inline during view creation.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.etCode1.focusAndShowKeyboard()
        }
        binding.toolbar.btnNavBack.setSafeClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        with(otpInputs) {
            // Listener for autofill/clipboard
            forEachIndexed { i, editText ->
                ViewCompat.setOnReceiveContentListener(
                    editText,
                    OtpReceiver.mimeTypes,
                    OtpReceiver { text ->
                        updateCodeFields(text, otpInputs)
                    },
                )

                // Uses the same distribution for pastes reported by the field's own callback.
                editText.onPasteListener = { text ->
                    updateCodeFields(text, otpInputs)
                }

                // Auto-advance focus on text change
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The last field (i=5) never advances focus. This also fires for each
                        // setText made by updateCodeFields.
                        if (!s.isNullOrEmpty() && i < otpInputs.size - 1) {
                            otpInputs[i + 1].requestFocus()
                        }

                        // Submit is enabled only while all six fields hold text.
                        binding.btnSubmit.setButtonEnabled(otpInputs.all { etOtp: OtpEditText ->
                            etOtp.text?.isNotEmpty() == true || etOtp.text?.isNotEmpty() == true
                        })
                        // The first edit after a failed attempt restores the stroke on every field
                        // and hides the error.
                        if (binding.tvValidationError.visibility == View.VISIBLE) {
                            otpInputs.forEach { etOtp: OtpEditText ->
                                etOtp.highlightStroke()
                            }
                            binding.tvValidationError.visibility = View.GONE
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })

                // Backspace key handling
                editText.setOnKeyListener { _, keyCode, event ->
                    onOtpKey(
                        editText,
                        i,
                        this@Validate2FAFragment,
                        editText,
                        keyCode,
                        event
                    )
                }

                // Place cursor at the end on focus
                editText.setOnFocusChangeListener { _, hasFocus ->
                    onOtpFocusChange(
                        editText,
                        editText,
                        hasFocus
                    )
                }
            }

            // IME (done) action for last field
            otpInputs.last().setOnDoneAction {
                // Done on the last field submits only when every field is filled; otherwise it is
                // ignored.
                if (otpInputs.all { it.text?.isNotEmpty() == true || it.text?.isNotEmpty() == true }) {
                    validateCode(model)
                }
            }
        }

        binding.btnSubmit.setSafeClickListener {
            validateCode(model)
        }

        viewModel.validationResult.observe(viewLifecycleOwner) {
            Log.e("TAG", "setObservers: $it")
            // A true result finishes the login. Any other value clears the fields and shows the
            // error.
            if (it!!) {
                persistUser()

                if (model.shouldRemember) {
                    saveTokens(model.username,
                        model.pwd,
                        model.twoFASetupCode.uniqueKey,
                        model.employeeId)
                } else {
                    resetSession()
                }

                // MainActivity is started and then the current activity is finished, so Back does
                // not return to this screen.
                requireActivity().startActivity(Intent(requireActivity(),
                    MainActivity::class.java))
                requireActivity().finish()
            } else {
                // The fields are cleared before the error is shown. Any text-change events from
                // clearing therefore find the error still hidden and do not dismiss it at once.
                otpInputs.forEach { it.resetOtp() }
                binding.tvValidationError.visibility = View.VISIBLE
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    // Waits 100 ms before refocusing the first field and reopening the keyboard.
                    delay(100)
                    binding.etCode1.focusAndShowKeyboard()
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshActionbar()
    }

    override fun getScreenName(): FragmentScreenName = FragmentScreenName.VALIDATE_FA

    override fun getTransactionTag(): String = getString(R.string.two_factor_auth)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding must be assigned before initViews, which reads it throughout.
        binding = FragmentValidateTwofaBinding.inflate(inflater)
        initViews()
        return binding.root
    }

}
