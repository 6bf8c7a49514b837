/*
 * Abstract data-binding class for the journal activity that exposes eight views of its layout as
 * public final fields. A subclass resolves the views and passes them to the protected constructor.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and then stores each view unchanged.
 */
package com.ellavio.mstock.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityJournalBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A subclass must pass views in exactly this parameter order; firstDivider and secondDivider
     * share the type View, so a swapped pair would still compile. ActivityJournalBindingImpl, for
     * example, passes bindings[2] as constraintLayout and bindings[4] as frameLayout.
     */
    protected ActivityJournalBinding(@Nullable Object bindingComponent, @NonNull View root,
                                     int localFieldCount, @NonNull ConstraintLayout constraintLayout,
                                     @NonNull FrameLayout frameLayout,
                                     @NonNull FloatingActionButton floatingActionButton,
                                     @NonNull View firstDivider, @NonNull View secondDivider,
                                     @NonNull LottieAnimationView lottieAnimationView,
                                     @NonNull CoordinatorLayout coordinatorLayout,
                                     @NonNull Toolbar toolbar) {
        // Java requires the superclass call first, so ViewDataBinding holds the root and component
        // before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.floatingActionButton = floatingActionButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.lottieAnimationView = lottieAnimationView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

}
