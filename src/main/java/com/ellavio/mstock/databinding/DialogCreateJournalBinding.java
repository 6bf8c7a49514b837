package com.ellavio.mstock.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for the create-journal dialog; its body is empty.
 */
public final class DialogCreateJournalBinding implements ViewBinding {}
