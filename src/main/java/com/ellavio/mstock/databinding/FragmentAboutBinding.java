package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the about fragment; its body is empty.
 */
public final class FragmentAboutBinding implements ViewBinding {}
