/*
 * Builds the Retrofit client from the app configuration and an OkHttpClient, both resolved from
 * providers when get is called. The two values go to the module's provides method, whose result
 * must not be null. The Retrofit client therefore depends on the HTTP client, and through it on
 * whatever the HTTP client was built with.
 */
package com.velraria.anchortv.di;

import com.velraria.anchortv.domain.models.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvidesRetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvidesRetrofitClientFactory(Provider<AppConfig> appConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.appConfigProvider = appConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The app config is resolved before the HTTP client; both must be available, or get fails
    // before the module is called.
    return providesRetrofitClient(appConfigProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvidesRetrofitClientFactory create(
      Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvidesRetrofitClientFactory(appConfigProvider, okHttpClientProvider);
  }

  public static Retrofit providesRetrofitClient(AppConfig appConfig, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws with a message naming a provides method if the module
    // returned null, rather than letting a null Retrofit reach injected code.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesRetrofitClient(appConfig, okHttpClient));
  }
}
