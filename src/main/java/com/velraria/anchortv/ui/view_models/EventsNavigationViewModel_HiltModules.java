/*
 * Registers EventsNavigationViewModel with Hilt twice under the same class key: once mapping the
 * class to the view model, once mapping it to a key-set flag.
 */
package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class EventsNavigationViewModel_HiltModules {
  private EventsNavigationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Keyed by the view model class. The key must match the key KeyModule provides.
     */
    @Binds
    @IntoMap
    @ClassKey(EventsNavigationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventsNavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @ClassKey(EventsNavigationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant value; the class key is what lets Hilt's view model factory recognise this class
      // as one it can build.
      return true;
    }
  }
}
