/*
 * Offers KeyModule's flag for SaleReportViewModel as a Factory<Boolean>, with a single shared
 * instance since the factory has no fields.
 */
package com.velraria.anchortv.ui.view_models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SaleReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Boxing true gives a non-null Boolean, so the null check, which throws only on null, passes
    // before the unboxed return.
    return Preconditions.checkNotNullFromProvides(SaleReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaleReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaleReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
