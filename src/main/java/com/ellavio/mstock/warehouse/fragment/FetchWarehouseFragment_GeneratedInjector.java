/*
 * Entry point installed in the fragment component: the component, cast to this interface, fills a
 * FetchWarehouseFragment's injected members through injectFetchWarehouseFragment.
 */
package com.ellavio.mstock.warehouse.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FetchWarehouseFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FetchWarehouseFragment_GeneratedInjector {
  void injectFetchWarehouseFragment(FetchWarehouseFragment fetchWarehouseFragment);
}
