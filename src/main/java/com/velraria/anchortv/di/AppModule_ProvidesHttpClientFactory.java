/*
 * Supplies the OkHttpClient by handing an injected Interceptor to the module's provides method,
 * which must not return null. get resolves the interceptor lazily, so the interceptor is only
 * built when a client is requested.
 */
package com.velraria.anchortv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class AppModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  public AppModule_ProvidesHttpClientFactory(Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves the interceptor and builds through the module anew; any sharing of the
    // client comes from how this factory is scoped elsewhere.
    return providesHttpClient(interceptorProvider.get());
  }

  public static AppModule_ProvidesHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new AppModule_ProvidesHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesHttpClient(Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesHttpClient(interceptor));
  }
}
