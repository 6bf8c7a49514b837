/*
 * Declares an empty public class with no fields or methods.
 */
package com.ellavio.mstock;

public class BR {
}
