/*
 * Creates the FileDownloadApi from a Retrofit instance through AppModule, looking up the Retrofit
 * only when get() is called and rejecting a null API.
 */
package com.velraria.anchortv.di;

import com.velraria.anchortv.domain.repositories.FileDownloadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesDownLoadApiFactory implements Factory<FileDownloadApi> {
  private final Provider<Retrofit> retrofitClientProvider;

  public AppModule_ProvidesDownLoadApiFactory(Provider<Retrofit> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public FileDownloadApi get() {
    return providesDownLoadApi(retrofitClientProvider.get());
  }

  public static AppModule_ProvidesDownLoadApiFactory create(
      Provider<Retrofit> retrofitClientProvider) {
    return new AppModule_ProvidesDownLoadApiFactory(retrofitClientProvider);
  }

  /**
   * Usable without the factory when a Retrofit is already built; it takes the same Retrofit type
   * as the DataDog API factory.
   */
  public static FileDownloadApi providesDownLoadApi(Retrofit retrofitClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDownLoadApi(retrofitClient));
  }
}
