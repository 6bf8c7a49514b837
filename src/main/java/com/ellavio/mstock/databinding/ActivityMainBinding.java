package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the main activity; its body is empty.
 */
public final class ActivityMainBinding implements ViewBinding {}
