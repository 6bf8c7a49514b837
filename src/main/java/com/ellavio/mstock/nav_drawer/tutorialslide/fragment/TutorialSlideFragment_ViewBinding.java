/*
 * Binds the fragment's img and btn_action fields from an inflated view and clears them again. The
 * constructor looks up each view by id and fails if one is missing or has the wrong type. unbind
 * nulls both fields, and a second call throws because the target is already cleared.
 */
package com.ellavio.mstock.nav_drawer.tutorialslide.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellavio.mstock.R;

public class TutorialSlideFragment_ViewBinding implements Unbinder {
  private TutorialSlideFragment target;

  @UiThread
  public TutorialSlideFragment_ViewBinding(TutorialSlideFragment target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.btn_action = Utils.findRequiredView(source, R.id.btn_action, "field 'btn_action'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialSlideFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.img = null;
    target.btn_action = null;
  }
}
