/*
 * Supplies the AppBuilderManager from AppModule, which takes no inputs, and rejects a null result.
 * create() hands out one shared stateless factory whose get() simply delegates to the static
 * provide method.
 */
package com.velraria.anchortv.di;

import com.velraria.anchortv.domain.bloc.AppBuilderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppBuilderManagerFactory implements Factory<AppBuilderManager> {
  @Override
  public AppBuilderManager get() {
    return provideAppBuilderManager();
  }

  public static AppModule_ProvideAppBuilderManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppBuilderManager provideAppBuilderManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppBuilderManager());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, when create() first touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAppBuilderManagerFactory INSTANCE = new AppModule_ProvideAppBuilderManagerFactory();
  }
}
