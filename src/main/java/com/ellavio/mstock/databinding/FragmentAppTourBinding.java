package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the app tour fragment; its body is empty.
 */
public final class FragmentAppTourBinding implements ViewBinding {}
