package com.ellavio.mstock.utils.interfaces;

/**
 * Marks the fragments shown from the navigation drawer.
 */
public interface INavDrawerListener {
}
