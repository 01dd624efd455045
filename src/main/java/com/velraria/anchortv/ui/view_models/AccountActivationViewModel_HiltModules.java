package com.velraria.anchortv.ui.view_models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;

public final class AccountActivationViewModel_HiltModules {
  private AccountActivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class. This key must
     * stay identical to the key KeyModule contributes.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountActivationViewModel.class)
    @HiltViewModelMap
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
    @IntoMap
    @ClassKey(AccountActivationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
