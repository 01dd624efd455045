/*
 * Builds BackgroundViewModel instances from a remote configuration manager, a property config
 * manager and the app config. The constructor stores one Provider for each; get() resolves all
 * three and feeds them to newInstance, the single point that invokes the view model constructor.
 */
package com.velraria.anchortv.ui.view_models;

import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager;
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager;
import com.velraria.anchortv.domain.models.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundViewModel_Factory implements Factory<BackgroundViewModel> {
  private final Provider<RemoteConfigurationManager> rcmProvider;

  private final Provider<PropertyConfigManager> pcmProvider;

  private final Provider<AppConfig> appConfigProvider;

  public BackgroundViewModel_Factory(Provider<RemoteConfigurationManager> rcmProvider,
      Provider<PropertyConfigManager> pcmProvider, Provider<AppConfig> appConfigProvider) {
    this.rcmProvider = rcmProvider;
    this.pcmProvider = pcmProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BackgroundViewModel get() {
    // Providers are queried on each call, in constructor order, so every get() produces a distinct
    // view model from whatever the providers supply at that moment.
    return newInstance(rcmProvider.get(), pcmProvider.get(), appConfigProvider.get());
  }

  public static BackgroundViewModel_Factory create(
      Provider<RemoteConfigurationManager> rcmProvider,
      Provider<PropertyConfigManager> pcmProvider, Provider<AppConfig> appConfigProvider) {
    return new BackgroundViewModel_Factory(rcmProvider, pcmProvider, appConfigProvider);
  }

  public static BackgroundViewModel newInstance(RemoteConfigurationManager rcm,
      PropertyConfigManager pcm, AppConfig appConfig) {
    return new BackgroundViewModel(rcm, pcm, appConfig);
  }
}
