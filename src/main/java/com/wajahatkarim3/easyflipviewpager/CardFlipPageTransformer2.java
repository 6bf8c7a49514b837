/*
 * Animates ViewPager2 pages as one card flipping in place. Every page is pinned to the pager's
 * visible start on the scroll axis and may be scaled by alphaFactor. It is rotated about Y for
 * horizontal pagers and about X otherwise, always with the same sign rule. Only pages within ±0.5
 * of center are visible. The orientation comes from getParentPager, which each helper calls again
 * and which requires the page to sit in ViewPager2's RecyclerView.
 */
package com.wajahatkarim3.easyflipviewpager;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * CardFlipPageTransformer2 is a Transformer for ViewPager2 which provides Card Flip Animation to ViewPager.
 */
public class CardFlipPageTransformer2 implements ViewPager2.PageTransformer {
    private boolean scaleEnabled = true;

    @Override
    public void transformPage(View view, float position) {
        float alphaFactor = 1 - Math.abs(position);

        view.setCameraDistance(30000);
        applyVisibility(view, position);
        applyTranslation(view);
        // alphaFactor is the scale: offset 0.2 gives 80%, and offset 1 exactly resets the scale to
        // 1.
        applyScale(view, position, alphaFactor);
        applyRotation(view, position, alphaFactor);
    }


    private void applyRotation(View view, float position, float alphaFactor) {
        float scale;

        ViewPager2 parent = getParentPager(view);
        if (parent.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            // Offset 0.25 gives -315 degrees and offset -0.25 gives 315; offset 0 gives 360, which
            // is flat.
            scale = position > 0 ? -180 * (1 + alphaFactor) : 180 * (1 + alphaFactor);
            view.setRotationY(scale);
        } else {
            // Any orientation other than horizontal flips about X with the same signs.
            scale = position > 0 ? -180 * (1 + alphaFactor) : 180 * (1 + alphaFactor);
            view.setRotationX(scale);
        }
    }

    private void applyScale(View view, float position, float slideOffset) {
        if (!this.scaleEnabled)
            return;

        view.setScaleX(position != 0.0f && position != 1.0f ? slideOffset : 1.0f);
        view.setScaleY(position == 0.0f || position == 1.0f ? 1.0f : slideOffset);
    }

    /**
     * Unlike the book version, this sets no translationZ, so pages keep their default stacking.
     */
    private void applyTranslation(View view) {
        ViewPager2 parent = getParentPager(view);
        if (parent.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            int left = view.getLeft();
            int scrollX = parent.getScrollX();
            view.setTranslationX(scrollX - left);
        } else {
            int top = view.getTop();
            int scrollY = parent.getScrollY();
            view.setTranslationY(scrollY - top);
        }
    }

    /**
     * Pages hide past ±0.5, where they are turned edge-on at ∓270 degrees.
     */
    private void applyVisibility(View view, float position) {
        boolean flip = position < 0.5 && position > -0.5;
        view.setVisibility(flip ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Throws IllegalStateException unless the page's parent is a RecyclerView whose parent is a
     * ViewPager2; a page with no parent throws NullPointerException instead.
     */
    private ViewPager2 getParentPager(View pageView) {
        ViewParent recyclerView = pageView.getParent();
        ViewParent parent = recyclerView.getParent();
        if ((recyclerView instanceof RecyclerView) && (parent instanceof ViewPager2)) {
            return (ViewPager2) parent;
        } else {
            throw new IllegalStateException(
                    "Expected the page view to be managed by a ViewPager2 instance.");
        }
    }
}
