/*
 * Produces LogUtils from an injected Context through the module's provides method, throwing if the
 * module hands back null. create wires a context provider in, and get resolves it only when
 * LogUtils is asked for.
 */
package com.velraria.anchortv.di;

import android.content.Context;

import com.velraria.anchortv.domain.models.LogUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLogUtilsFactory implements Factory<LogUtils> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLogUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogUtils get() {
    // No caching here: each get pulls a context and calls the module again.
    return providesLogUtils(contextProvider.get());
  }

  public static AppModule_ProvidesLogUtilsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesLogUtilsFactory(contextProvider);
  }

  public static LogUtils providesLogUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesLogUtils(context));
  }
}
