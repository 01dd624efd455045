package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventsNavigationViewModel_HiltModules {
  private EventsNavigationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Keyed by the fully qualified class name. The key must match the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.velraria.anchortv.ui.view_models.EventsNavigationViewModel")
    public abstract ViewModel binds(EventsNavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the same class name to the key set. Both literals must be renamed together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.velraria.anchortv.ui.view_models.EventsNavigationViewModel";
    }
  }
}
