/*
 * Injection entry point installed in the fragment component; the dialog base casts its component
 * to this interface and calls its single method to fill ShowReasonsDialog's injected fields.
 */
package com.ellavio.mstock.mutation_reasons.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShowReasonsDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ShowReasonsDialog_GeneratedInjector {
  void injectShowReasonsDialog(ShowReasonsDialog showReasonsDialog);
}
