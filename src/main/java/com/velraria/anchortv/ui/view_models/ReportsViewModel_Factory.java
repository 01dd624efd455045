package com.velraria.anchortv.ui.view_models;

import dagger.internal.Factory;

/**
 * ReportsViewModel takes nothing, so one shared factory serves all callers; each get() returns a
 * new view model.
 */
public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  @Override
  public ReportsViewModel get() {
    return newInstance();
  }

  public static ReportsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsViewModel newInstance() {
    return new ReportsViewModel();
  }

  private static final class InstanceHolder {
    private static final ReportsViewModel_Factory INSTANCE = new ReportsViewModel_Factory();
  }
}
