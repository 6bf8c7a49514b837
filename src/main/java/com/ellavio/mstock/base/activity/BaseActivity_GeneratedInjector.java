/*
 * Hilt entry point in the activity component; Hilt_BaseActivity casts its generated component to
 * this type to inject a BaseActivity.
 */
package com.ellavio.mstock.base.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BaseActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector {
  void injectActivity(BaseActivity baseActivity);
}
