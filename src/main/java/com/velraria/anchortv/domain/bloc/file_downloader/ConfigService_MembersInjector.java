/*
 * Fills a ConfigService's pcm field with a PropertyConfigManager taken from a provider.
 * injectMembers fetches the manager at injection time, and injectPcm assigns it directly, so the
 * field must be visible to this package.
 */
package com.velraria.anchortv.domain.bloc.file_downloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigService_MembersInjector implements MembersInjector<ConfigService> {
  private final Provider<PropertyConfigManager> pcmProvider;

  public ConfigService_MembersInjector(Provider<PropertyConfigManager> pcmProvider) {
    this.pcmProvider = pcmProvider;
  }

  public static MembersInjector<ConfigService> create(
      Provider<PropertyConfigManager> pcmProvider) {
    return new ConfigService_MembersInjector(pcmProvider);
  }

  @Override
  public void injectMembers(ConfigService instance) {
    injectPcm(instance, pcmProvider.get());
  }

  public static void injectPcm(ConfigService instance, PropertyConfigManager pcm) {
    // A plain field write: whatever pcm held before is replaced.
    instance.pcm = pcm;
  }
}
