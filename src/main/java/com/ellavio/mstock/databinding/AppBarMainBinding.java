package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the main app bar; its body is empty.
 */
public final class AppBarMainBinding implements ViewBinding {}
