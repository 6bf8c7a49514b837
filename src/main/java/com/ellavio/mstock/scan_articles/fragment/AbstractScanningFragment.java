/*
 * Declares an abstract scanning fragment type with no members.
 */
package com.ellavio.mstock.scan_articles.fragment;

public abstract class AbstractScanningFragment {
}
