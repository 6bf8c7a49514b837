/*
 * Placeholder for empty lists: it inflates a layout holding an image and a text, binds them with
 * ButterKnife, and fills them from the EmptyListView styleable attributes given in XML.
 * setDrawable and setText change the same two views later from code.
 */
package com.ellavio.mstock.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;

public class EmptyListView extends FrameLayout {

    @BindView(R.id.img_empty)
    ImageView img_empty;

    @BindView(R.id.txt_empty)
    CustomTextView txt_empty;

    private void init(Context context, AttributeSet set, int defStyleAttr) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout's root params are not applied and addView below
        // sets MATCH_PARENT in both directions.
        View rootView = inflater.inflate(2131558502, null);
        // Binding must come before the attribute reads, since img_empty and txt_empty stay null
        // until ButterKnife sets them.
        ButterKnife.bind(this, rootView);

        addView(rootView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Without XML attributes the image and text keep what the inflated layout defines.
        if (set != null) {
            TypedArray myTypedArray = context.getTheme().obtainStyledAttributes(set, R.styleable.EmptyListView, 0, 0);
            try {
                // Indices 0 and 1 follow the attribute order in R.styleable.EmptyListView; an
                // absent drawable yields null, which clears the image.
                Drawable imgSrc = myTypedArray.getDrawable(0);
                String text = myTypedArray.getString(1);

                img_empty.setImageDrawable(imgSrc);
                txt_empty.setText(text);
            } finally {
                // Recycled in finally so the TypedArray is released even if setting a view throws.
                myTypedArray.recycle();
            }
        }
    }

    public EmptyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public void setDrawable(Drawable drawable) {
        img_empty.setImageDrawable(drawable);
    }

    public void setText(String str) {
        txt_empty.setText(str);
    }
}
