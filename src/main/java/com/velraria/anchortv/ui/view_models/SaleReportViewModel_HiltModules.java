/*
 * Adds SaleReportViewModel to Hilt's view model maps using its class as the key: BindsModule maps
 * the class to the view model binding, and KeyModule maps it to true in the key set.
 */
package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class SaleReportViewModel_HiltModules {
  private SaleReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the view model class and must match the KeyModule key.
     */
    @Binds
    @IntoMap
    @ClassKey(SaleReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SaleReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SaleReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant; the class key alone marks the view model as known to Hilt.
      return true;
    }
  }
}
