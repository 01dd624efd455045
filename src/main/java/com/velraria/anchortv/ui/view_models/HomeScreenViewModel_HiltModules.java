package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeScreenViewModel_HiltModules {
  private HomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the fully qualified class name and must equal the KeyModule string.
     */
    @Binds
    @IntoMap
    @StringKey("com.velraria.anchortv.ui.view_models.HomeScreenViewModel")
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Repeats the class name used as the map key. Change both together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.velraria.anchortv.ui.view_models.HomeScreenViewModel";
    }
  }
}
