/*
 * Turns six injected dependencies into AccountActivationViewModel instances. The constructor only
 * stores one Provider per dependency. get() resolves them in a fixed order and passes the results
 * to newInstance, which is the one place the view model constructor is called. The static create
 * method wraps a set of providers in a new factory, while newInstance serves callers that already
 * hold the resolved objects.
 */
package com.velraria.anchortv.ui.view_models;

import android.content.Context;

import com.velraria.anchortv.domain.bloc.AppBuilderManager;
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager;
import com.velraria.anchortv.domain.models.AppConfig;
import com.velraria.anchortv.domain.repositories.DerivedDataRepository;
import com.velraria.anchortv.domain.repositories.RemoteDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountActivationViewModel_Factory implements Factory<AccountActivationViewModel> {
  /**
   * Providers are kept unresolved, so building the factory creates none of the six dependencies;
   * they are fetched only when get() runs.
   */
  private final Provider<RemoteDataRepository> rdrProvider;

  private final Provider<AppBuilderManager> abmProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RemoteConfigurationManager> rcmProvider;

  private final Provider<DerivedDataRepository> ddrProvider;

  private final Provider<Context> contextProvider;

  public AccountActivationViewModel_Factory(Provider<RemoteDataRepository> rdrProvider,
      Provider<AppBuilderManager> abmProvider, Provider<AppConfig> appConfigProvider,
      Provider<RemoteConfigurationManager> rcmProvider,
      Provider<DerivedDataRepository> ddrProvider, Provider<Context> contextProvider) {
    this.rdrProvider = rdrProvider;
    this.abmProvider = abmProvider;
    this.appConfigProvider = appConfigProvider;
    this.rcmProvider = rcmProvider;
    this.ddrProvider = ddrProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountActivationViewModel get() {
    // Every call queries each provider afresh and returns a new view model. The arguments follow
    // newInstance's order, remote data repository first and context last, so any reordering must
    // change both sides in step.
    return newInstance(rdrProvider.get(), abmProvider.get(), appConfigProvider.get(), rcmProvider.get(), ddrProvider.get(), contextProvider.get());
  }

  public static AccountActivationViewModel_Factory create(
      Provider<RemoteDataRepository> rdrProvider,
      Provider<AppBuilderManager> abmProvider, Provider<AppConfig> appConfigProvider,
      Provider<RemoteConfigurationManager> rcmProvider,
      Provider<DerivedDataRepository> ddrProvider, Provider<Context> contextProvider) {
    return new AccountActivationViewModel_Factory(rdrProvider, abmProvider, appConfigProvider, rcmProvider, ddrProvider, contextProvider);
  }

  public static AccountActivationViewModel newInstance(RemoteDataRepository rdr,
      AppBuilderManager abm, AppConfig appConfig, RemoteConfigurationManager rcm,
      DerivedDataRepository ddr, Context context) {
    return new AccountActivationViewModel(rdr, abm, appConfig, rcm, ddr, context);
  }
}
