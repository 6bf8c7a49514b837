/*
 * Animates ViewPager pages as one card flipping in place. Every page is pinned to the pager's
 * visible left edge whatever its offset. It may be shrunk by its distance from center and is
 * rotated by (1 + alphaFactor) × 180 degrees. Only pages within ±0.5 are visible, so the outgoing
 * and incoming cards take turns as each passes edge-on. flipAxis starts at 1 and no method changes
 * it, so rotation uses the X axis.
 */
package com.wajahatkarim3.easyflipviewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * CardFlipPageTransformer is a Transformer for ViewPager which provides Card Flip Animation to ViewPager.
 */
public class CardFlipPageTransformer implements ViewPager.PageTransformer {
    private int flipAxis = 1;
    private boolean scaleEnabled = true;

    @Override
    public void transformPage(View view, float position) {
        float alphaFactor = 1 - Math.abs(position);

        view.setCameraDistance(12000);
        applyVisibility(view, position);
        applyTranslation(view);
        // alphaFactor itself is the scale: offset 0.3 shows the card at 70%, and it is at 50% when
        // it hides at 0.5.
        applyScale(view, position, alphaFactor);
        applyRotation(view, position, alphaFactor);
    }


    private void applyRotation(View view, float position, float alphaFactor) {
        // axis value 2 flips around the Y axis, anything else around the X axis
        if (flipAxis == 2) {
            // Offset 0.25 gives -180 × 1.75 = -315 degrees, offset -0.25 gives 315, and offset 0
            // gives 360, which is flat.
            float scale = position > 0 ? -180 * (1 + alphaFactor) : 180 * (1 + alphaFactor);
            view.setRotationY(scale);
        } else {
            float scale = position > 0 ? -180 * (1 + alphaFactor) : 180 * (1 + alphaFactor);
            view.setRotationX(scale);
        }
    }

    private void applyScale(View view, float position, float slideOffset) {
        // With scaling off, the page's scale is left as it was, not reset to 1.
        if (!this.scaleEnabled)
            return;
        view.setScaleX(position != 0.0f && position != 1.0f ? slideOffset : 1.0f);
        view.setScaleY(position == 0.0f || position == 1.0f ? 1.0f : slideOffset);
    }

    private void applyTranslation(View view) {
        // The cast throws ClassCastException if the page's parent is not a ViewPager.
        ViewPager viewPager = ((ViewPager) view.getParent());
        int left = view.getLeft();
        int scrollX = viewPager.getScrollX();
        view.setTranslationX(scrollX - left);
    }

    private void applyVisibility(View view, float position) {
        // At ±0.5 the rotation is ∓270 degrees, edge-on, which is where the page is hidden and the
        // next one shows.
        boolean flip = position < 0.5 && position > -0.5;
        view.setVisibility(flip ? View.VISIBLE : View.INVISIBLE);
    }
}
