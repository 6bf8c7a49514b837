/*
 * Five typefaces are loaded from asset paths stored in string resources.
 */
package com.ellavio.mstock.custom_views

import android.content.Context
import android.graphics.Typeface
import com.ellavio.mstock.R

class TypeFactory(context: Context) {

    /**
     * The paths come from string resources, so they can be changed without touching code.
     */
    private val font1Path = context.resources.getString(R.string.font_path1)
    private val font2Path = context.resources.getString(R.string.font_path2)
    private val font3Path = context.resources.getString(R.string.font_path3)
    private val font4Path = context.resources.getString(R.string.font_path4)
    private val font5Path = context.resources.getString(R.string.font_path5)

    /**
     * All five fonts load eagerly in the constructor. Typeface.createFromAsset throws if an asset
     * path does not exist, so one bad resource makes construction fail.
     */
    val font1 = Typeface.createFromAsset(context.assets, font1Path)
    val font3 = Typeface.createFromAsset(context.assets, font3Path)
    val font2 = Typeface.createFromAsset(context.assets, font2Path)
    val font4 = Typeface.createFromAsset(context.assets, font4Path)
    val font5 = Typeface.createFromAsset(context.assets, font5Path)
}
