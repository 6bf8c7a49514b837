/*
 * Binds a layout under a ConstraintLayout root that holds a submit button, six OTP digit fields,
 * an image, an included toolbar, a linear container and two text views. bind is the single point
 * where instances are created. inflate inflates the layout detached, optionally adds it to the
 * parent and then calls bind. bind looks up each required child by id and either builds the
 * binding or throws, so every public field is non-null on any instance it returns. The private
 * constructor only stores what bind found.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellavio.mstock.custom_views.CustomButton;
import com.ellavio.mstock.custom_views.OtpEditText;

public final class FragmentValidateTwofaBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final OtpEditText etCode1;

  @NonNull
  public final OtpEditText etCode2;

  @NonNull
  public final OtpEditText etCode3;

  @NonNull
  public final OtpEditText etCode4;

  @NonNull
  public final OtpEditText etCode5;

  @NonNull
  public final OtpEditText etCode6;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Holds the toolbar's own binding rather than its view, so the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutNewToolbarBinding toolbar;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView tvValidationError;

  /**
   * Parameter names differ from the fields: button is stored as btnSubmit, otpDigit1 to otpDigit6
   * as etCode1 to etCode6, and textView2 as tvValidationError.
   */
  private FragmentValidateTwofaBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomButton button, @NonNull OtpEditText otpDigit1, @NonNull OtpEditText otpDigit2,
      @NonNull OtpEditText otpDigit3, @NonNull OtpEditText otpDigit4,
      @NonNull OtpEditText otpDigit5, @NonNull OtpEditText otpDigit6,
      @NonNull AppCompatImageView imageView, @NonNull LayoutNewToolbarBinding toolbar,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2) {
    this.rootLayout = rootLayout;
    this.btnSubmit = button;
    this.etCode1 = otpDigit1;
    this.etCode2 = otpDigit2;
    this.etCode3 = otpDigit3;
    this.etCode4 = otpDigit4;
    this.etCode5 = otpDigit5;
    this.etCode6 = otpDigit6;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.tvValidationError = textView2;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentValidateTwofaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the returned root is not in any
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateTwofaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(2131558481, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateTwofaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception,
    // with id still holding the lookup that failed. For example, if the fourth digit field is
    // absent, the block exits right after id is set for it, and the error names that field's
    // resource.
    missingId: {
      id = 2131361907;
      CustomButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362023;
      OtpEditText otpDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit1 == null) {
        break missingId;
      }

      id = 2131362024;
      OtpEditText otpDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit2 == null) {
        break missingId;
      }

      id = 2131362025;
      OtpEditText otpDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit3 == null) {
        break missingId;
      }

      id = 2131362026;
      OtpEditText otpDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit4 == null) {
        break missingId;
      }

      id = 2131362027;
      OtpEditText otpDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit5 == null) {
        break missingId;
      }

      id = 2131362028;
      OtpEditText otpDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit6 == null) {
        break missingId;
      }

      id = 2131362097;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362126;
      // The toolbar is found as a plain View and then wrapped by LayoutNewToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutNewToolbarBinding binding_toolbar = LayoutNewToolbarBinding.bind(toolbar);

      id = 2131362127;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362430;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362438;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed.
      return new FragmentValidateTwofaBinding((ConstraintLayout) rootView, button, otpDigit1,
          otpDigit2, otpDigit3, otpDigit4, otpDigit5, otpDigit6, imageView, binding_toolbar,
          linearLayout, textView1, textView2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
