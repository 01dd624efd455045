/*
 * Wraps UpComingToursViewModel_HiltModules.KeyModule.provide as a Boolean factory; get and provide
 * both return true, and create hands back one shared instance.
 */
package com.velraria.anchortv.ui.view_models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpComingToursViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpComingToursViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(UpComingToursViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first call to create, so the single instance is built
     * lazily and safely across threads by class initialization.
     */
    private static final UpComingToursViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpComingToursViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
