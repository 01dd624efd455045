/*
 * Builds SaleReportViewModel instances from five dependencies: the remote data repository,
 * property config manager, derived data repository, remote configuration manager and a graph
 * provider. The constructor keeps a Provider for each. get() resolves them in that order and hands
 * them to newInstance, and create wraps providers in a new factory. Callers that already hold the
 * five objects can call newInstance directly.
 */
package com.velraria.anchortv.ui.view_models;

import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager;
import com.velraria.anchortv.domain.bloc.file_downloader.PropertyConfigManager;
import com.velraria.anchortv.domain.bloc.graph.GraphProvider;
import com.velraria.anchortv.domain.repositories.DerivedDataRepository;
import com.velraria.anchortv.domain.repositories.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleReportViewModel_Factory implements Factory<SaleReportViewModel> {
  /**
   * Stored unresolved, so creating the factory builds none of the five dependencies.
   */
  private final Provider<RemoteDataRepository> rdrProvider;

  private final Provider<PropertyConfigManager> pcmProvider;

  private final Provider<DerivedDataRepository> ddrProvider;

  private final Provider<RemoteConfigurationManager> rcmProvider;

  private final Provider<GraphProvider> graphProvider;

  public SaleReportViewModel_Factory(Provider<RemoteDataRepository> rdrProvider,
      Provider<PropertyConfigManager> pcmProvider, Provider<DerivedDataRepository> ddrProvider,
      Provider<RemoteConfigurationManager> rcmProvider, Provider<GraphProvider> graphProvider) {
    this.rdrProvider = rdrProvider;
    this.pcmProvider = pcmProvider;
    this.ddrProvider = ddrProvider;
    this.rcmProvider = rcmProvider;
    this.graphProvider = graphProvider;
  }

  @Override
  public SaleReportViewModel get() {
    // Every call resolves all five providers again and returns a new view model; the argument
    // order must track newInstance's parameters.
    return newInstance(rdrProvider.get(), pcmProvider.get(), ddrProvider.get(), rcmProvider.get(), graphProvider.get());
  }

  public static SaleReportViewModel_Factory create(Provider<RemoteDataRepository> rdrProvider,
      Provider<PropertyConfigManager> pcmProvider, Provider<DerivedDataRepository> ddrProvider,
      Provider<RemoteConfigurationManager> rcmProvider, Provider<GraphProvider> graphProvider) {
    return new SaleReportViewModel_Factory(rdrProvider, pcmProvider, ddrProvider, rcmProvider, graphProvider);
  }

  public static SaleReportViewModel newInstance(RemoteDataRepository rdr,
      PropertyConfigManager pcm, DerivedDataRepository ddr, RemoteConfigurationManager rcm,
      GraphProvider graphProvider) {
    return new SaleReportViewModel(rdr, pcm, ddr, rcm, graphProvider);
  }
}
