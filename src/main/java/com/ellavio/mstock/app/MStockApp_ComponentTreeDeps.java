/*
 * Empty final class that carries the Hilt ComponentTreeDeps annotation.
 */
package com.ellavio.mstock.app;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class MStockApp_ComponentTreeDeps {
}
