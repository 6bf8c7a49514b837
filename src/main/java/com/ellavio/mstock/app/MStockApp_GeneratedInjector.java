/*
 * Entry point installed in the singleton component. Its one method injects MStockApp's @Inject
 * fields and is called from Hilt_MStockApp.injectIfNecessary.
 */
package com.ellavio.mstock.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MStockApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MStockApp_GeneratedInjector {
  void injectMStockApp(MStockApp mStockApp);
}
