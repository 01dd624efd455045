/*
 * Supplies the FileDownLoader, built by AppModule from an Android Context that is fetched from its
 * provider at get() time; a null downloader is rejected.
 */
package com.velraria.anchortv.di;

import android.content.Context;

import com.velraria.anchortv.domain.bloc.file_downloader.FileDownLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDownloaderFactory implements Factory<FileDownLoader> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDownloaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDownLoader get() {
    // Each call asks the provider for the Context again rather than keeping one in this factory.
    return providesDownloader(contextProvider.get());
  }

  public static AppModule_ProvidesDownloaderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesDownloaderFactory(contextProvider);
  }

  public static FileDownLoader providesDownloader(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDownloader(context));
  }
}
