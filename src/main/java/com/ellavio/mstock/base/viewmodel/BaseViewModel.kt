/*
 * Gives subclasses a flag, a text message and a string resource id, each kept in a private
 * MutableLiveData and exposed read-only, so only the protected setters can change them.
 */
package com.ellavio.mstock.base.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    private val flagState = MutableLiveData<Boolean>()
    val flag: LiveData<Boolean> = flagState
    private val messageState = MutableLiveData<String>()
    val message: LiveData<String> = messageState
    private val resIdState = MutableLiveData<Int>()
    val resId: LiveData<Int> = resIdState
    protected fun showMessage(message: String?) {
        messageState.value = message
    }

    protected fun setFlag() {
        // Only ever sets true, and nothing here resets it.
        flagState.value = true
    }

    protected fun showStringResource(@StringRes resId: Int = 2131886398) {
        resIdState.value = resId
    }
}
