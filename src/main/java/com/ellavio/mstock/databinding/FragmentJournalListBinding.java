/*
 * Wraps the journal list layout, whose root is a FrameLayout, exposing only that root. It is built
 * by inflating the layout or by binding an existing view.
 */
package com.ellavio.mstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellavio.mstock.R;

public final class FragmentJournalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentJournalListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when attachToParent is true, which
    // requires a parent.
    View root = inflater.inflate(R.layout.fragment_journal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalListBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException if the view is not a FrameLayout.
    return new FragmentJournalListBinding((FrameLayout) rootView);
  }
}
