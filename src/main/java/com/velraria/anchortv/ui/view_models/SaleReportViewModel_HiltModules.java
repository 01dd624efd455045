package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaleReportViewModel_HiltModules {
  private SaleReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the fully qualified class name and must match the KeyModule string.
     */
    @Binds
    @IntoMap
    @StringKey("com.velraria.anchortv.ui.view_models.SaleReportViewModel")
    public abstract ViewModel binds(SaleReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Same class name as the map key. Keep both literals in step when renaming.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.velraria.anchortv.ui.view_models.SaleReportViewModel";
    }
  }
}
