package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the blank fragment; its body is empty.
 */
public final class FragmentBlankBinding implements ViewBinding {}
