/*
 * Abstract data-binding class for the reasons dialog that exposes the layout's RecyclerView and
 * inflates the dialog_show_reasons layout.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavio.mstock.R;

public abstract class DialogShowReasonsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static DialogShowReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShowReasonsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Always inflated with no parent and unattached, so the caller must add the root to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_show_reasons, null, false, component);
    }

    /**
     * The subclass supplies the resolved RecyclerView; the other three arguments are forwarded to
     * ViewDataBinding.
     */
    protected DialogShowReasonsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
