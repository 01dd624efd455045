/*
 * Declares the hook the component uses to inject MainActivity.
 */
package com.velraria.anchortv.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
