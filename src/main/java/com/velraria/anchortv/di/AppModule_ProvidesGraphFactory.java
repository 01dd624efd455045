/*
 * Builds a GraphProvider from an injected Context by passing it to the module's provides method
 * and rejecting a null result. get is the injection entry point, and the static providesGraph lets
 * callers supply a context directly.
 */
package com.velraria.anchortv.di;

import android.content.Context;

import com.velraria.anchortv.domain.bloc.graph.GraphProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGraphFactory implements Factory<GraphProvider> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesGraphFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GraphProvider get() {
    // The context is fetched from its provider on every call, and this factory keeps no cache, so
    // repeated calls ask the module again.
    return providesGraph(contextProvider.get());
  }

  public static AppModule_ProvidesGraphFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesGraphFactory(contextProvider);
  }

  public static GraphProvider providesGraph(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesGraph(context));
  }
}
