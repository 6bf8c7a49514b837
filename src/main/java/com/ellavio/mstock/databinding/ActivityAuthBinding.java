package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the auth activity; its body is empty.
 */
public final class ActivityAuthBinding implements ViewBinding {}
