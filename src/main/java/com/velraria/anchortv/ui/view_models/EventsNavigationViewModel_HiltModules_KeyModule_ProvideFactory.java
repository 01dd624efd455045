/*
 * Wraps KeyModule's constant flag for EventsNavigationViewModel in a stateless Factory, shared
 * through a lazily loaded holder class.
 */
package com.velraria.anchortv.ui.view_models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventsNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Boxing true produces a non-null Boolean, so the null check, which throws only on null,
    // passes and the value is unboxed back.
    return Preconditions.checkNotNullFromProvides(EventsNavigationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventsNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
