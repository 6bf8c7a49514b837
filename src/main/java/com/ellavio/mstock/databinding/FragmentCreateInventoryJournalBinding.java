/*
 * Abstract data-binding class for the inventory journal creation fragment that exposes thirteen
 * views of its layout as public final fields. Among them are a create button, two radio buttons, a
 * RecyclerView and three text views. Both static inflate methods end in
 * ViewDataBinding.inflateInternal with the fragment_create_inventory_journal layout, and the
 * shorter one fills in the default binding component. A subclass resolves the views and passes
 * them to the protected constructor, which forwards the component, root and local field count to
 * ViewDataBinding before storing each view.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomButton;
import com.ellavio.mstock.custom_views.CustomRadioButton;
import com.ellavio.mstock.custom_views.CustomTextView;

public abstract class FragmentCreateInventoryJournalBinding extends ViewDataBinding {


    @NonNull
    public final CustomButton createButton;

    @NonNull
    public final CardView firstCardView;

    @NonNull
    public final CardView secondCardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CustomRadioButton firstRadioButton;

    @NonNull
    public final CustomRadioButton secondRadioButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CustomTextView firstTextView;

    @NonNull
    public final CustomTextView secondTextView;

    @NonNull
    public final CustomTextView thirdTextView;

    @NonNull
    public final View separatorView;


    /**
     * Convenience overload that uses DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentCreateInventoryJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateInventoryJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through, so any attaching is done during
        // inflation rather than by a separate addView call.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_inventory_journal, root, attachToRoot, component);
    }

    /**
     * Views are stored unchanged in parameter order, and a subclass must supply them in exactly
     * that order. Several arguments share a type (two CardViews, two CustomRadioButtons and three
     * CustomTextViews), so a swapped pair would still compile.
     */
    protected FragmentCreateInventoryJournalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull CustomButton createButton, @NonNull CardView firstCardView, @NonNull CardView secondCardView
            , @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull CustomRadioButton firstRadioButton
            , @NonNull CustomRadioButton secondRadioButton, @NonNull RecyclerView recyclerView
            , @NonNull ConstraintLayout constraintLayout, @NonNull CustomTextView firstTextView, @NonNull CustomTextView secondTextView,
                                                   @NonNull CustomTextView thirdTextView, @NonNull View separatorView) {
        // The superclass receives the component, root and local field count before any view field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.createButton = createButton;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.separatorView = separatorView;
    }

}
