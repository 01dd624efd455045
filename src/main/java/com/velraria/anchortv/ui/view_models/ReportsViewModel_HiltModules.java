package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportsViewModel_HiltModules {
  private ReportsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the fully qualified class name and must equal the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.velraria.anchortv.ui.view_models.ReportsViewModel")
    public abstract ViewModel binds(ReportsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Repeats the map key's class name. The two literals must stay identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.velraria.anchortv.ui.view_models.ReportsViewModel";
    }
  }
}
