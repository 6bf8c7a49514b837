/*
 * Binds JournalActivity's six annotated view fields from a source view and clears them again. The
 * constructor looks up each id with required lookups, which throw an exception naming the field
 * when a view is missing. unbind nulls the fields and the stored target, so a second call finds no
 * target and throws.
 */
package com.ellavio.mstock.journal.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellavio.mstock.R;

public class JournalActivity_ViewBinding implements Unbinder {
  private JournalActivity target;

  @UiThread
  public JournalActivity_ViewBinding(JournalActivity target, View source) {
    // Kept only so that unbind can null the same activity's fields.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.fabAddJournal = Utils.findRequiredViewAsType(source, R.id.fab_add_journal, "field 'fabAddJournal'", FloatingActionButton.class);
    target.layoutProgress = Utils.findRequiredView(source, R.id.layout_progress, "field 'layoutProgress'");
    target.layoutHint = Utils.findRequiredView(source, R.id.layout_hint, "field 'layoutHint'");
  }

  @Override
  public void unbind() {
    JournalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.containerView = null;
    target.progressView = null;
    target.fabAddJournal = null;
    target.layoutProgress = null;
    target.layoutHint = null;
  }
}
