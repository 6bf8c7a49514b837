package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the auth content layout; its body is empty.
 */
public final class ContentAuthBinding implements ViewBinding {}
