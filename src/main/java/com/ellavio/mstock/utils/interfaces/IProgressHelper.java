package com.ellavio.mstock.utils.interfaces;

/**
 * Implemented by the activities that host BaseFragments.
 */
public interface IProgressHelper {
    void showProgress();

    void hideProgress();
}
