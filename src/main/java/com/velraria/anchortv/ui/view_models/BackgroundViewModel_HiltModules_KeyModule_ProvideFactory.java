/*
 * Supplies the Boolean that BackgroundViewModel_HiltModules.KeyModule adds to the view model key
 * set, through one lazily created factory.
 */
package com.velraria.anchortv.ui.view_models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackgroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(BackgroundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call; the JVM runs this initializer once, before any thread
   * can read INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BackgroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
