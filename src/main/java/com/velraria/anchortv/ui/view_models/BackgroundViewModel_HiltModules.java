/*
 * Registers BackgroundViewModel with Hilt under its class in two maps: BindsModule maps the class
 * to the view model binding, and KeyModule maps it to a flag in the view model key set.
 */
package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class BackgroundViewModel_HiltModules {
  private BackgroundViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model class and must equal the key in KeyModule below.
     */
    @Binds
    @IntoMap
    @ClassKey(BackgroundViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BackgroundViewModel vm);
  }

  /**
   * The flag's value is always true; the entry means something only through its class key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(BackgroundViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
