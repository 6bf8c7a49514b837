/*
 * Entry point through which Hilt's fragment component injects a LocationListFragment;
 * Hilt_LocationListFragment calls it once, on attach.
 */
package com.ellavio.mstock.location_list.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LocationListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LocationListFragment_GeneratedInjector {
  void injectLocationListFragment(LocationListFragment fragment);
}
