/*
 * Turns a Retrofit instance into the DataDogApi through AppModule. The Retrofit comes from its
 * provider on each get(), and a null API object is rejected.
 */
package com.velraria.anchortv.di;

import com.velraria.anchortv.domain.repositories.DataDogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesDataDogApiFactory implements Factory<DataDogApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesDataDogApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataDogApi get() {
    return providesDataDogApi(retrofitProvider.get());
  }

  public static AppModule_ProvidesDataDogApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesDataDogApiFactory(retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit; returns the module's result unchanged
   * unless it is null.
   */
  public static DataDogApi providesDataDogApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDataDogApi(retrofit));
  }
}
