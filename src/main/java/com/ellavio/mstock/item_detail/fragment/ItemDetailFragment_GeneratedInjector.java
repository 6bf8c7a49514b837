/*
 * Entry point in the fragment component: Hilt_ItemDetailFragment.inject casts that component to
 * this interface and calls its single method to inject an ItemDetailFragment.
 */
package com.ellavio.mstock.item_detail.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ItemDetailFragment.class)
@GeneratedEntryPoint
public interface ItemDetailFragment_GeneratedInjector {
    void injectItemDetailFragment(ItemDetailFragment itemDetailFragment);
}
