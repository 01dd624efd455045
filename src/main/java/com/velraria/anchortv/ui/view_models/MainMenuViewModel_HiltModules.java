/*
 * Lists MainMenuViewModel in Hilt's view model maps under its class: BindsModule maps the class to
 * the view model, and KeyModule adds it to the key set with the value true.
 */
package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class MainMenuViewModel_HiltModules {
  private MainMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the view model class. It must match the KeyModule key exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(MainMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(MainMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the map entry is read through its class key, not its value.
      return true;
    }
  }
}
