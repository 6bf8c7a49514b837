package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the success dialog; its body is empty.
 */
public final class DialogSuccessBinding implements ViewBinding {}
