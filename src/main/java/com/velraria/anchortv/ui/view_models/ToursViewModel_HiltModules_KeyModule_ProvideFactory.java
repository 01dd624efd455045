/*
 * Exposes KeyModule.provide as a Boolean factory, and create returns one shared instance kept in a
 * holder class.
 */
package com.velraria.anchortv.ui.view_models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToursViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ToursViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The null check always passes, because provide returns the primitive true, which is boxed
    // before the check.
    return Preconditions.checkNotNullFromProvides(ToursViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ToursViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToursViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
