package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the config fragment; its body is empty.
 */
public final class FragmentConfigBinding implements ViewBinding {}
