/*
 * Animates ViewPager pages like a turning book page. transformPage takes each page with its offset
 * from the current page and chooses one of two treatments. Pages at offset 0 or below, or past 1,
 * are pinned to the pager's visible left edge, hinged on their left side and rotated about Y; they
 * show only while the offset is within ±0.5. Pages in (0,1] slide back by their own offset so they
 * sit still underneath, and may shrink. scaleEnabled and scaleFactor control that shrink.
 */
package com.wajahatkarim3.easyflipviewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * BookFlipPageTransformer is a Transformer for ViewPager which provides Book Flip Animation to ViewPager.
 */
public class BookFlipPageTransformer implements ViewPager.PageTransformer {
    private final int leftDirection;
    private final int rightDirection;
    private final int centerDirection;
    /**
     * A percentage: at 5, a page underneath shrinks from 100% at offset 0 down to 95% at offset 1.
     */
    private float scaleFactor = 5.0f;
    private boolean scaleEnabled = true;

    public BookFlipPageTransformer() {
        this.leftDirection = -1;
        this.rightDirection = 1;
        this.centerDirection = 0;
    }

    @Override
    public void transformPage(View view, float position) {
        // 1 at offset 0 and 0 at ±1; it goes negative beyond ±1.
        float alphaFactor = 1 - Math.abs(position);
        // Offset 0 goes to the flip branch, where it turns a full 360 degrees and lies flat.
        if (!(position > 0.0f && position <= 1.0f)) {
            view.setVisibility(View.VISIBLE);

            applyFlipBack(view, position, alphaFactor);
        } else // (0,1]
        {
            // Offset 0.4 on a 1000-pixel page gives -400, cancelling the normal slide so the page
            // stays at the pager's left edge.
            view.setTranslationX((-position) * view.getWidth());
            view.setTranslationY(0);
            view.setRotation(0);
            // At offset 0.5 with scaleFactor 5: (95 + 0.5 × 5) / 100 = 0.975.
            if (this.scaleEnabled)
                applyScale(view, position, ((100.0f - scaleFactor) + (alphaFactor * scaleFactor)) / 100);
        }
    }

    private void applyFlipBack(View view, float position, float alphaFactor) {
        view.setCameraDistance(-12000);
        applyVisibility(view, position);
        applyTranslation(view);
        // Hinges the page on its left edge at mid-height, like a book's spine.
        applyPivot(view, 0, view.getHeight() * 0.5f);
        applyRotationY(view, position, alphaFactor);
    }

    private void applyPivot(View view, float x, float y) {
        view.setPivotX(x);
        view.setPivotY(y);
    }

    /**
     * (1 + alphaFactor) × 180: offset -0.5 gives 270 degrees (edge-on), offset 0 gives 360 (flat).
     * Past 1, alphaFactor is negative and the sign flips, but such pages are hidden.
     */
    private void applyRotationY(View view, float position, float alphaFactor) {
        float scale = position > 0 ? -180 : 180;
        view.setRotationY((1 + alphaFactor) * scale);
    }

    private void applyScale(View view, float position, float slideOffset) {
        // Offset 1 resets both scales to 1; since this is only called for (0,1], offset 0 never
        // reaches it.
        view.setScaleX(position != 0.0f && position != 1.0f ? slideOffset : 1.0f);
        view.setScaleY(position == 0.0f || position == 1.0f ? 1.0f : slideOffset);
    }

    private void applyTranslation(View view) {
        // The cast throws ClassCastException if the page's parent is not a ViewPager.
        ViewPager viewPager = ((ViewPager) view.getParent());
        int left = view.getLeft();
        int scrollX = viewPager.getScrollX();
        // Puts the page's left edge at the pager's visible left edge however far the pager has
        // scrolled.
        view.setTranslationX(scrollX - left);
    }

    private void applyVisibility(View view, float position) {
        // The page hides once it passes ±0.5, where the flip branch has turned it edge-on at 270
        // degrees.
        boolean flip = position < 0.5 && position > -0.5;
        view.setVisibility(flip ? View.VISIBLE : View.INVISIBLE);
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }
}
