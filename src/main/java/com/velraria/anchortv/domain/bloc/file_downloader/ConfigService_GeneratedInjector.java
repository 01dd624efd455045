/*
 * Declares the hook the component uses to inject a ConfigService.
 */
package com.velraria.anchortv.domain.bloc.file_downloader;

public interface ConfigService_GeneratedInjector {
  void injectConfigService(ConfigService configService);
}
