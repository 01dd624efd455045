/*
 * Assembles a PropertyConfigManager from five dependencies: a Context, the remote data repository,
 * the remote configuration manager, the app builder manager and the app configuration. Each
 * dependency arrives as a provider and is resolved only when get runs, so none of them is built
 * merely by creating this factory. The module's provides method receives the five values and must
 * return non-null, or checkNotNullFromProvides throws.
 */
package com.velraria.anchortv.di;

import android.content.Context;

import com.velraria.anchortv.domain.bloc.AppBuilderManager;
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager;
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager;
import com.velraria.anchortv.domain.models.AppConfig;
import com.velraria.anchortv.domain.repositories.RemoteDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One factory object per wiring; it holds providers, not values, so it stays cheap to create.
 */
public final class AppModule_ProvidesPropertyConfigManagerFactory implements Factory<PropertyConfigManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteDataRepository> rdrProvider;

  private final Provider<RemoteConfigurationManager> rcmProvider;

  private final Provider<AppBuilderManager> abmProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The parameter order here and in create must match the order providesPropertyConfigManager
   * expects, since the values are passed on by position.
   */
  public AppModule_ProvidesPropertyConfigManagerFactory(Provider<Context> contextProvider,
      Provider<RemoteDataRepository> rdrProvider,
      Provider<RemoteConfigurationManager> rcmProvider, Provider<AppBuilderManager> abmProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.rdrProvider = rdrProvider;
    this.rcmProvider = rcmProvider;
    this.abmProvider = abmProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertyConfigManager get() {
    // The providers are resolved left to right, so context is created before the repository and
    // the three managers, and the app config is created last; a failure in any one stops the rest.
    return providesPropertyConfigManager(contextProvider.get(), rdrProvider.get(), rcmProvider.get(), abmProvider.get(), appConfigProvider.get());
  }

  public static AppModule_ProvidesPropertyConfigManagerFactory create(
      Provider<Context> contextProvider, Provider<RemoteDataRepository> rdrProvider,
      Provider<RemoteConfigurationManager> rcmProvider, Provider<AppBuilderManager> abmProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AppModule_ProvidesPropertyConfigManagerFactory(contextProvider, rdrProvider, rcmProvider, abmProvider, appConfigProvider);
  }

  public static PropertyConfigManager providesPropertyConfigManager(Context context,
      RemoteDataRepository rdr, RemoteConfigurationManager rcm, AppBuilderManager abm,
      AppConfig appConfig) {
    // Rejects a null from the module at this point, so callers never receive a missing manager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesPropertyConfigManager(context, rdr, rcm, abm, appConfig));
  }
}
