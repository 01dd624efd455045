/*
 * Produces the AppConfig from the Android Application via AppModule, fetching the Application from
 * its provider at get() time and rejecting a null config.
 */
package com.velraria.anchortv.di;

import android.app.Application;

import com.velraria.anchortv.domain.models.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppConfigFactory implements Factory<AppConfig> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesAppConfigFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppConfig get() {
    return providesAppConfig(applicationProvider.get());
  }

  public static AppModule_ProvidesAppConfigFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesAppConfigFactory(applicationProvider);
  }

  /**
   * Takes the Application directly, so the config can be built wherever the application object is
   * already at hand.
   */
  public static AppConfig providesAppConfig(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppConfig(app));
  }
}
