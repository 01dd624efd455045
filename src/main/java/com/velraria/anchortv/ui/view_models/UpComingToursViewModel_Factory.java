/*
 * Builds UpComingToursViewModel instances. The constructor keeps four providers, and get asks each
 * for a value and hands the results to newInstance, which calls the ViewModel constructor. create
 * is a static alternative to the constructor. The order here is derived repository, remote
 * repository, configuration manager and then property manager, which differs from
 * ToursViewModel_Factory. Arguments are forwarded by position, so this order must match this
 * ViewModel's constructor.
 */
package com.velraria.anchortv.ui.view_models;

import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager;
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager;
import com.velraria.anchortv.domain.repositories.DerivedDataRepository;
import com.velraria.anchortv.domain.repositories.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpComingToursViewModel_Factory implements Factory<UpComingToursViewModel> {
  private final Provider<DerivedDataRepository> ddrProvider;

  private final Provider<RemoteDataRepository> rdrProvider;

  private final Provider<RemoteConfigurationManager> rcmProvider;

  private final Provider<PropertyConfigManager> pcmProvider;

  public UpComingToursViewModel_Factory(Provider<DerivedDataRepository> ddrProvider,
      Provider<RemoteDataRepository> rdrProvider, Provider<RemoteConfigurationManager> rcmProvider,
      Provider<PropertyConfigManager> pcmProvider) {
    this.ddrProvider = ddrProvider;
    this.rdrProvider = rdrProvider;
    this.rcmProvider = rcmProvider;
    this.pcmProvider = pcmProvider;
  }

  @Override
  public UpComingToursViewModel get() {
    // Queries the providers again on every call, in the same order newInstance takes its
    // arguments, so each ViewModel receives whatever its providers return at that moment.
    return newInstance(ddrProvider.get(), rdrProvider.get(), rcmProvider.get(), pcmProvider.get());
  }

  public static UpComingToursViewModel_Factory create(Provider<DerivedDataRepository> ddrProvider,
      Provider<RemoteDataRepository> rdrProvider, Provider<RemoteConfigurationManager> rcmProvider,
      Provider<PropertyConfigManager> pcmProvider) {
    return new UpComingToursViewModel_Factory(ddrProvider, rdrProvider, rcmProvider, pcmProvider);
  }

  public static UpComingToursViewModel newInstance(DerivedDataRepository ddr,
      RemoteDataRepository rdr, RemoteConfigurationManager rcm, PropertyConfigManager pcm) {
    return new UpComingToursViewModel(ddr, rdr, rcm, pcm);
  }
}
