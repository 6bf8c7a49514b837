package com.ellavio.mstock.utils.interfaces;

/**
 * Implemented by the activities that host BaseFragments; the tag is the shown fragment's title.
 */
public interface IFragmentTransactionHelper {
    void setTransactionTag(String tag);
}
