/*
 * Creates MainMenuViewModel from a remote configuration manager and a property config manager,
 * each stored as a Provider. get() resolves both and passes them to newInstance, the single caller
 * of the view model constructor.
 */
package com.velraria.anchortv.ui.view_models;

import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager;
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuViewModel_Factory implements Factory<MainMenuViewModel> {
  private final Provider<RemoteConfigurationManager> rcmProvider;

  private final Provider<PropertyConfigManager> pcmProvider;

  public MainMenuViewModel_Factory(Provider<RemoteConfigurationManager> rcmProvider,
      Provider<PropertyConfigManager> pcmProvider) {
    this.rcmProvider = rcmProvider;
    this.pcmProvider = pcmProvider;
  }

  @Override
  public MainMenuViewModel get() {
    // Providers are consulted anew on each call, remote configuration manager first, giving a
    // separate view model every time.
    return newInstance(rcmProvider.get(), pcmProvider.get());
  }

  public static MainMenuViewModel_Factory create(Provider<RemoteConfigurationManager> rcmProvider,
      Provider<PropertyConfigManager> pcmProvider) {
    return new MainMenuViewModel_Factory(rcmProvider, pcmProvider);
  }

  public static MainMenuViewModel newInstance(RemoteConfigurationManager rcm,
      PropertyConfigManager pcm) {
    return new MainMenuViewModel(rcm, pcm);
  }
}
