package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountActivationViewModel_HiltModules {
  private AccountActivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its fully qualified class name. This key must
     * stay identical to the string KeyModule contributes.
     */
    @Binds
    @IntoMap
    @StringKey("com.velraria.anchortv.ui.view_models.AccountActivationViewModel")
    public abstract ViewModel binds(AccountActivationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to a set of keys. Renaming the class means updating both
     * strings together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.velraria.anchortv.ui.view_models.AccountActivationViewModel";
    }
  }
}
