/*
 * Creates the ApolloClient for GraphQL calls from an OkHttpClient and the AppConfig, delegating
 * construction to AppModule and rejecting a null result.
 */
package com.velraria.anchortv.di;

import com.apollographql.apollo3.ApolloClient;
import com.velraria.anchortv.domain.models.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideGraphqlClientFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AppModule_ProvideGraphqlClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppConfig> appConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ApolloClient get() {
    // The HTTP client and configuration are fetched from their providers on each call; this
    // factory keeps no client of its own.
    return provideGraphqlClient(okHttpClientProvider.get(), appConfigProvider.get());
  }

  public static AppModule_ProvideGraphqlClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    return new AppModule_ProvideGraphqlClientFactory(okHttpClientProvider, appConfigProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; the argument order is client
   * first, then configuration.
   */
  public static ApolloClient provideGraphqlClient(OkHttpClient okHttpClient, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGraphqlClient(okHttpClient, appConfig));
  }
}
