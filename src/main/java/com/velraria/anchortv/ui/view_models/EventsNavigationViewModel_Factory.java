/*
 * Creates EventsNavigationViewModel, whose constructor takes no arguments, so the factory holds no
 * providers and a single shared instance serves every caller of create().
 */
package com.velraria.anchortv.ui.view_models;

import dagger.internal.Factory;

public final class EventsNavigationViewModel_Factory implements Factory<EventsNavigationViewModel> {
  @Override
  public EventsNavigationViewModel get() {
    // A fresh view model per call, even though the factory itself is shared.
    return newInstance();
  }

  public static EventsNavigationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsNavigationViewModel newInstance() {
    return new EventsNavigationViewModel();
  }

  private static final class InstanceHolder {
    private static final EventsNavigationViewModel_Factory INSTANCE = new EventsNavigationViewModel_Factory();
  }
}
