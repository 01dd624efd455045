/*
 * Registers ToursViewModel in Hilt's ViewModel map through two modules. BindsModule maps the class
 * key to the injected ToursViewModel, and KeyModule adds that same class key to the key set with
 * the value true, which marks the ViewModel as available for lookup.
 */
package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class ToursViewModel_HiltModules {
  private ToursViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the key of KeyModule.provide, or Hilt cannot find this binding when
     * ToursViewModel is requested.
     */
    @Binds
    @IntoMap
    @ClassKey(ToursViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ToursViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ToursViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the class key carries the meaning.
      return true;
    }
  }
}
