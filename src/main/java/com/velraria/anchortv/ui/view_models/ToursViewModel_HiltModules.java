package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ToursViewModel_HiltModules {
  private ToursViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string from KeyModule.provide, or Hilt cannot find this binding when
     * ToursViewModel is requested.
     */
    @Binds
    @IntoMap
    @StringKey("com.velraria.anchortv.ui.view_models.ToursViewModel")
    public abstract ViewModel binds(ToursViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velraria.anchortv.ui.view_models.ToursViewModel";
    }
  }
}
