/*
 * Builds ToursViewModel instances for dependency injection. The constructor stores seven
 * providers, and each get call asks every provider for a value and passes the results to
 * newInstance, which calls the ViewModel constructor. create is a static shortcut for the
 * constructor, and newInstance lets callers that already hold the dependencies skip the providers.
 * Both static methods forward arguments by position, so the parameter order must stay in step with
 * the ToursViewModel constructor.
 */
package com.velraria.anchortv.ui.view_models;

import android.content.Context;

import com.velraria.anchortv.domain.bloc.AppBuilderManager;
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager;
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager;
import com.velraria.anchortv.domain.models.AppConfig;
import com.velraria.anchortv.domain.repositories.DerivedDataRepository;
import com.velraria.anchortv.domain.repositories.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToursViewModel_Factory implements Factory<ToursViewModel> {
  private final Provider<RemoteDataRepository> rdrProvider;

  private final Provider<RemoteConfigurationManager> rcmProvider;

  private final Provider<AppBuilderManager> abmProvider;

  private final Provider<DerivedDataRepository> ddrProvider;

  private final Provider<PropertyConfigManager> pcmProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Context> contextProvider;

  public ToursViewModel_Factory(Provider<RemoteDataRepository> rdrProvider,
      Provider<RemoteConfigurationManager> rcmProvider, Provider<AppBuilderManager> abmProvider,
      Provider<DerivedDataRepository> ddrProvider, Provider<PropertyConfigManager> pcmProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {
    this.rdrProvider = rdrProvider;
    this.rcmProvider = rcmProvider;
    this.abmProvider = abmProvider;
    this.ddrProvider = ddrProvider;
    this.pcmProvider = pcmProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToursViewModel get() {
    // Every provider is queried again on each call, in field order, so whether two ViewModels
    // share a repository or manager depends on how each provider is scoped, not on this factory.
    return newInstance(rdrProvider.get(), rcmProvider.get(), abmProvider.get(), ddrProvider.get(), pcmProvider.get(), appConfigProvider.get(), contextProvider.get());
  }

  public static ToursViewModel_Factory create(Provider<RemoteDataRepository> rdrProvider,
      Provider<RemoteConfigurationManager> rcmProvider, Provider<AppBuilderManager> abmProvider,
      Provider<DerivedDataRepository> ddrProvider, Provider<PropertyConfigManager> pcmProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {
    return new ToursViewModel_Factory(rdrProvider, rcmProvider, abmProvider, ddrProvider, pcmProvider, appConfigProvider, contextProvider);
  }

  /**
   * Does no null checks of its own: each argument goes unchanged into the ToursViewModel
   * constructor, with appConfig and context last.
   */
  public static ToursViewModel newInstance(RemoteDataRepository rdr,
      RemoteConfigurationManager rcm, AppBuilderManager abm, DerivedDataRepository ddr,
      PropertyConfigManager pcm, AppConfig appConfig, Context context) {
    return new ToursViewModel(rdr, rcm, abm, ddr, pcm, appConfig, context);
  }
}
