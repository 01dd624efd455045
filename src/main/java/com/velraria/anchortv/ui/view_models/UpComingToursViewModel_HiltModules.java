package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpComingToursViewModel_HiltModules {
  private UpComingToursViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Key must match the string in KeyModule.provide exactly. Renaming or moving the class means
     * updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.velraria.anchortv.ui.view_models.UpComingToursViewModel")
    public abstract ViewModel binds(UpComingToursViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set Hilt uses to tell which ViewModels accept injection.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.velraria.anchortv.ui.view_models.UpComingToursViewModel";
    }
  }
}
