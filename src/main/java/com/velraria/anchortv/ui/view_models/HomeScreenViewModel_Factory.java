/*
 * Produces HomeScreenViewModel instances from five dependencies: the property config manager,
 * remote configuration manager, derived data repository, a Context and the app builder manager.
 * Each is held as a Provider and resolved only inside get(), which passes them to newInstance in
 * that order. create builds a new factory around a set of providers, and newInstance lets callers
 * that already hold the five objects skip the providers.
 */
package com.velraria.anchortv.ui.view_models;

import android.content.Context;

import com.velraria.anchortv.domain.bloc.AppBuilderManager;
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager;
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager;
import com.velraria.anchortv.domain.repositories.DerivedDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  /**
   * Fields follow the constructor's parameter order; keeping them lazy means the factory can exist
   * before any dependency is built.
   */
  private final Provider<PropertyConfigManager> pcmProvider;

  private final Provider<RemoteConfigurationManager> rcmProvider;

  private final Provider<DerivedDataRepository> ddrProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppBuilderManager> abmProvider;

  public HomeScreenViewModel_Factory(Provider<PropertyConfigManager> pcmProvider,
      Provider<RemoteConfigurationManager> rcmProvider,
      Provider<DerivedDataRepository> ddrProvider, Provider<Context> contextProvider,
      Provider<AppBuilderManager> abmProvider) {
    this.pcmProvider = pcmProvider;
    this.rcmProvider = rcmProvider;
    this.ddrProvider = ddrProvider;
    this.contextProvider = contextProvider;
    this.abmProvider = abmProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Resolves every provider on each call, so two calls yield two view models.
    return newInstance(pcmProvider.get(), rcmProvider.get(), ddrProvider.get(), contextProvider.get(), abmProvider.get());
  }

  public static HomeScreenViewModel_Factory create(
      Provider<PropertyConfigManager> pcmProvider,
      Provider<RemoteConfigurationManager> rcmProvider,
      Provider<DerivedDataRepository> ddrProvider, Provider<Context> contextProvider,
      Provider<AppBuilderManager> abmProvider) {
    return new HomeScreenViewModel_Factory(pcmProvider, rcmProvider, ddrProvider, contextProvider, abmProvider);
  }

  public static HomeScreenViewModel newInstance(PropertyConfigManager pcm,
      RemoteConfigurationManager rcm, DerivedDataRepository ddr, Context context,
      AppBuilderManager abm) {
    return new HomeScreenViewModel(pcm, rcm, ddr, context, abm);
  }
}
