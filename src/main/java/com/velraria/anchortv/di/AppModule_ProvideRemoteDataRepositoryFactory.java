/*
 * Assembles the RemoteDataRepository from seven dependencies: the Apollo GraphQL client, the
 * RemoteConfigurationManager, the FileDownLoader, the FileDownloadApi, the DataDogApi, LogUtils
 * and the AppConfig. Each dependency sits behind its own Provider, so lookup waits until get(),
 * which resolves all seven and hands them to AppModule's provide method. A null repository from
 * the module is rejected.
 */
package com.velraria.anchortv.di;

import com.apollographql.apollo3.ApolloClient;
import com.velraria.anchortv.domain.bloc.RemoteConfigurationManager;
import com.velraria.anchortv.domain.bloc.file_downloader.FileDownLoader;
import com.velraria.anchortv.domain.models.AppConfig;
import com.velraria.anchortv.domain.models.LogUtils;
import com.velraria.anchortv.domain.repositories.DataDogApi;
import com.velraria.anchortv.domain.repositories.FileDownloadApi;
import com.velraria.anchortv.domain.repositories.RemoteDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteDataRepositoryFactory implements Factory<RemoteDataRepository> {
  /**
   * Fields follow the same order as the constructor and the module method's parameters, which
   * get() relies on when forwarding them.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<RemoteConfigurationManager> rcmProvider;

  private final Provider<FileDownLoader> fdProvider;

  private final Provider<FileDownloadApi> fdaProvider;

  private final Provider<DataDogApi> ddApiProvider;

  private final Provider<LogUtils> luProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AppModule_ProvideRemoteDataRepositoryFactory(
      Provider<ApolloClient> apolloClientProvider,
      Provider<RemoteConfigurationManager> rcmProvider, Provider<FileDownLoader> fdProvider,
      Provider<FileDownloadApi> fdaProvider, Provider<DataDogApi> ddApiProvider,
      Provider<LogUtils> luProvider, Provider<AppConfig> appConfigProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.rcmProvider = rcmProvider;
    this.fdProvider = fdProvider;
    this.fdaProvider = fdaProvider;
    this.ddApiProvider = ddApiProvider;
    this.luProvider = luProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteDataRepository get() {
    // All seven providers are resolved on every call, left to right, so a provider that throws
    // stops construction before AppModule is reached.
    return provideRemoteDataRepository(apolloClientProvider.get(), rcmProvider.get(), fdProvider.get(), fdaProvider.get(), ddApiProvider.get(), luProvider.get(), appConfigProvider.get());
  }

  public static AppModule_ProvideRemoteDataRepositoryFactory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<RemoteConfigurationManager> rcmProvider, Provider<FileDownLoader> fdProvider,
      Provider<FileDownloadApi> fdaProvider, Provider<DataDogApi> ddApiProvider,
      Provider<LogUtils> luProvider, Provider<AppConfig> appConfigProvider) {
    return new AppModule_ProvideRemoteDataRepositoryFactory(apolloClientProvider, rcmProvider, fdProvider, fdaProvider, ddApiProvider, luProvider, appConfigProvider);
  }

  /**
   * Static form lets callers pass ready instances and skip the providers; a null return surfaces
   * as a NullPointerException.
   */
  public static RemoteDataRepository provideRemoteDataRepository(ApolloClient apolloClient,
      RemoteConfigurationManager rcm, FileDownLoader fd, FileDownloadApi fda, DataDogApi ddApi,
      LogUtils lu, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteDataRepository(apolloClient, rcm, fd, fda, ddApi, lu, appConfig));
  }
}
