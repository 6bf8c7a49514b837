/*
 * Declares an empty abstract class that has no members.
 */
package com.ellavio.mstock.base.activity;

public abstract class BaseActivityMarker {

}
