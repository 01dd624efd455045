/*
 * Contributes HomeScreenViewModel to Hilt's view model maps: BindsModule maps its class to the
 * view model binding, and KeyModule maps the same class to the constant true in the key set.
 */
package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class HomeScreenViewModel_HiltModules {
  private HomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the view model class and must equal the KeyModule key.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(HomeScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Value is fixed; only the presence of the class key carries information.
      return true;
    }
  }
}
