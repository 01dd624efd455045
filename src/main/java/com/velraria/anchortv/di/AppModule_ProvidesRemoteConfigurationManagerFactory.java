/*
 * Supplies the RemoteConfigurationManager by calling the module's provides method, which takes no
 * arguments, and throwing on a null result; create returns one shared factory object.
 */
package com.velraria.anchortv.di;

import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesRemoteConfigurationManagerFactory implements Factory<RemoteConfigurationManager> {
  @Override
  public RemoteConfigurationManager get() {
    return providesRemoteConfigurationManager();
  }

  public static AppModule_ProvidesRemoteConfigurationManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigurationManager providesRemoteConfigurationManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRemoteConfigurationManager());
  }

  /**
   * Holder idiom: the INSTANCE field is initialised on first access of create, once, with thread
   * safety from class loading.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesRemoteConfigurationManagerFactory INSTANCE = new AppModule_ProvidesRemoteConfigurationManagerFactory();
  }
}
