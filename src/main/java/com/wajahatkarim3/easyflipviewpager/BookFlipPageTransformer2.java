/*
 * Gives ViewPager2 pages the same book-page turn in either orientation. transformPage finds the
 * owning ViewPager2 through the page's RecyclerView parent, and each helper reads the orientation
 * from it again. Offsets in (0,1] slide back along the scroll axis by their own offset, sit at
 * translationZ -1 and may shrink. All other offsets are pinned to the pager's visible start at
 * translationZ 1, hinged on their leading edge (left for horizontal, top for vertical) and rotated
 * about Y or X. Only pages within ±0.5 of center are visible, and the z values keep the turning
 * page drawn above the one beneath.
 */
package com.wajahatkarim3.easyflipviewpager;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * BookFlipPageTransformer2 is a Transformer for ViewPager2 which provides Book Flip Animation to ViewPager2.
 */
public class BookFlipPageTransformer2 implements ViewPager2.PageTransformer {
    /**
     * No method sets this, so pages underneath shrink from 100% to 95% as the offset goes from 0
     * to 1.
     */
    private float scaleFactor = 5.0f;
    private boolean scaleEnabled = true;

    @Override
    public void transformPage(View view, float position) {
        float alphaFactor = 1 - Math.abs(position);
        // Resolved before branching, so a page outside a ViewPager2 throws IllegalStateException
        // on its first transform.
        ViewPager2 parent = getParentPager(view);

        if (!(position > 0.0f && position <= 1.0f)) {
            // (-Infinity,0] and (1,+Infinity]
            view.setVisibility(View.VISIBLE);
            applyFlipBack(view, position, alphaFactor);

        } else {
            // (0,1]
            if (parent.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                view.setTranslationX(-position * view.getWidth());
                view.setTranslationY(0);
                // At -1 this page draws below the turning page, which applyTranslation lifts to 1.
                view.setTranslationZ(-1.0f);
                view.setRotation(0);
                // With scaling off, the page's scale is left as it was, not reset to 1.
                if (!this.scaleEnabled) return;
                applyScale(view, position, ((100.0f - scaleFactor) + (alphaFactor * scaleFactor)) / 100);
            } else {
                // Vertical case: offset 0.4 on an 800-pixel page gives -320, holding the page at
                // the top.
                view.setTranslationY(-position * view.getHeight());
                view.setTranslationX(0);
                view.setTranslationZ(-1.0f);
                view.setRotation(0);
                if (!this.scaleEnabled) return;
                applyScale(view, position, ((100.0f - scaleFactor) + (alphaFactor * scaleFactor)) / 100);
            }
        }
    }

    private void applyFlipBack(View view, float position, float alphaFactor) {
        view.setCameraDistance(-30000);
        applyVisibility(view, position);
        applyTranslation(view);

        // Horizontal pages hinge on the left edge at mid-height; vertical pages hinge on the top
        // edge at mid-width.
        if (getParentPager(view).getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            applyPivot(view, 0, view.getHeight() * 0.5f);
        } else if (getParentPager(view).getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            applyPivot(view, view.getWidth() * 0.5f, 0);
        }

        applyRotation(view, position, alphaFactor);
    }

    /**
     * The page must sit in ViewPager2's RecyclerView, whose parent is the pager; any other
     * hierarchy throws IllegalStateException. A page with no parent throws NullPointerException at
     * the second getParent.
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

    private void applyPivot(View view, float x, float y) {
        view.setPivotX(x);
        view.setPivotY(y);
    }

    /**
     * Horizontal: offset -0.25 gives alphaFactor 0.75 and rotationY 180 × 1.75 = 315 degrees.
     * Vertical reverses the sign, so the same offset gives rotationX -315 degrees.
     */
    private void applyRotation(View view, float position, float alphaFactor) {
        float scale;
        ViewPager2 parent = getParentPager(view);
        if (parent.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            scale = position > 0 ? -180 * (1 + alphaFactor) : 180 * (1 + alphaFactor);
            view.setRotationY(scale);
        } else if (parent.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            scale = position > 0 ? 180 * (1 + alphaFactor) : -180 * (1 + alphaFactor);
            view.setRotationX(scale);
        }
    }

    /**
     * Offset 1 resets both scales to 1; otherwise both take slideOffset.
     */
    private void applyScale(View view, float position, float slideOffset) {
        view.setScaleX(position != 0.0f && position != 1.0f ? slideOffset : 1.0f);
        view.setScaleY(position == 0.0f || position == 1.0f ? 1.0f : slideOffset);
    }

    /**
     * Pins the page's leading edge to the pager's visible start on the scroll axis and raises it
     * to z 1 above the slide-back page.
     */
    private void applyTranslation(View view) {
        ViewPager2 parent = getParentPager(view);
        if (parent.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            int left = view.getLeft();
            int scrollX = parent.getScrollX();
            view.setTranslationX(scrollX - left);
        } else if (parent.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            int top = view.getTop();
            int scrollY = parent.getScrollY();
            view.setTranslationY(scrollY - top);
        }
        view.setTranslationZ(1.0f);
    }

    /**
     * The page hides past ±0.5, where the rotation has turned it edge-on.
     */
    private void applyVisibility(View view, float position) {
        boolean flip = position < 0.5 && position > -0.5;
        view.setVisibility(flip ? View.VISIBLE : View.INVISIBLE);
    }
}
