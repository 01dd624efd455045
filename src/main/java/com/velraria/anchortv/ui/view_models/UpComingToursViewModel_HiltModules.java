/*
 * Registers UpComingToursViewModel in Hilt's ViewModel map. BindsModule maps its class key to the
 * injected instance, while KeyModule puts the same key into the key set with true so the ViewModel
 * can be looked up.
 */
package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class UpComingToursViewModel_HiltModules {
  private UpComingToursViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Key must match the key in KeyModule.provide exactly. Renaming or moving the class means
     * updating both keys.
     */
    @Binds
    @IntoMap
    @ClassKey(UpComingToursViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpComingToursViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(UpComingToursViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value true is never read for anything else.
      return true;
    }
  }
}
