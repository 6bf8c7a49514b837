package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the flexible-update dialog; its body is empty.
 */
public final class DialogFlexibleUpdateBinding implements ViewBinding {}
