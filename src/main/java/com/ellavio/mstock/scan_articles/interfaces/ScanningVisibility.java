/*
 * Lets a caller ask whether scanning is currently shown.
 */
package com.ellavio.mstock.scan_articles.interfaces;

public interface ScanningVisibility {
	boolean isScanningVisible();
}
