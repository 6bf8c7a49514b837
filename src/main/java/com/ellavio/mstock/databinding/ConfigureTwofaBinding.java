/*
 * View binding for the two-factor setup screen that holds the ScrollView root, nine child views
 * and the binding of an included toolbar layout. inflate builds the view tree and hands its root
 * to bind. bind looks up each child by id in a fixed order, binds the included toolbar through
 * LayoutNewToolbarBinding.bind and only then creates the instance. The first id that cannot be
 * found ends the lookup and becomes a NullPointerException that names that id.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavio.mstock.R;
import com.ellavio.mstock.custom_views.CustomButton;
import com.ellavio.mstock.custom_views.SquareHeightImageView;

public final class ConfigureTwofaBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootScrollView;

    @NonNull
    public final AppCompatImageView imageView1;

    /**
     * Resolved from the view whose id is button.
     */
    @NonNull
    public final CustomButton btnNext;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final SquareHeightImageView squareHeightImageView;

    /**
     * Resolved from the view whose id is imageView2.
     */
    @NonNull
    public final AppCompatImageView btnCopyAuthCode;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * Binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final LayoutNewToolbarBinding toolbarBinding;

    @NonNull
    public final AppCompatTextView textView1;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    /**
     * Arguments arrive in the order bind finds them; button and imageView2 are stored under the
     * names btnNext and btnCopyAuthCode.
     */
    private ConfigureTwofaBinding(@NonNull ScrollView rootScrollView,
                                  @NonNull AppCompatImageView imageView1, @NonNull CustomButton button,
                                  @NonNull FrameLayout frameLayout,
                                  @NonNull SquareHeightImageView squareHeightImageView,
                                  @NonNull AppCompatImageView imageView2,
                                  @NonNull LinearLayoutCompat linearLayout,
                                  @NonNull LayoutNewToolbarBinding toolbarBinding,
                                  @NonNull AppCompatTextView textView1,
                                  @NonNull AppCompatTextView textView2,
                                  @NonNull AppCompatTextView textView3) {
        this.rootScrollView = rootScrollView;
        this.imageView1 = imageView1;
        this.btnNext = button;
        this.frameLayout = frameLayout;
        this.squareHeightImageView = squareHeightImageView;
        this.btnCopyAuthCode = imageView2;
        this.linearLayout = linearLayout;
        this.toolbarBinding = toolbarBinding;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Returns the root that bind cast to ScrollView.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootScrollView;
    }

    /**
     * Shorthand that inflates with no parent and without attaching.
     */
    @NonNull
    public static ConfigureTwofaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigureTwofaBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the parent only supplies layout params; the
        // view is then added explicitly, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.configure_twofa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfigureTwofaBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so after a break id holds exactly the id that
        // was not found.
        int id;
        // Labelled block: break missingId skips the return and falls through to the error path
        // after the block.
        missingId: {
            id = R.id.imageView1;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.button;
            CustomButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.squareHeightImageView;
            SquareHeightImageView squareHeightImageView = ViewBindings.findChildViewById(rootView, id);
            if (squareHeightImageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.toolbarBinding;
            // The included toolbar is found as a plain View and then passed to
            // LayoutNewToolbarBinding.bind, which resolves that layout's own children.
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            LayoutNewToolbarBinding binding_toolbarBinding = LayoutNewToolbarBinding.bind(toolbarBinding);

            id = R.id.textView1;
            AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root cast throws ClassCastException
            // if rootView is not a ScrollView.
            return new ConfigureTwofaBinding((ScrollView) rootView, imageView1, button, frameLayout,
                    squareHeightImageView, imageView2, linearLayout, binding_toolbarBinding, textView1,
                    textView2, textView3);
        }
        // Example: if no view has id textView2, id still holds R.id.textView2 here, and the
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
