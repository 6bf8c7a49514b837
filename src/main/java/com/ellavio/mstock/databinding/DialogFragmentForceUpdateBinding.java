package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the force-update dialog fragment; its body is empty.
 */
public final class DialogFragmentForceUpdateBinding implements ViewBinding {}
