/*
 * Declares the Hilt entry point, installed in FragmentComponent, that
 * Hilt_SelectLocationDialogFragment.injectIfNecessary casts its generated component to. It then
 * calls that entry point's single method to fill the dialog's injected fields.
 */
package com.ellavio.mstock.select_location.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectLocationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectLocationDialogFragment_GeneratedInjector {
  void injectSelectLocationDialogFragment(SelectLocationDialogFragment selectLocationDialogFragment);
}
