/*
 * Hands out the constant Boolean that KeyModule contributes for AccountActivationViewModel, using
 * one shared factory object because it holds no state.
 */
package com.velraria.anchortv.ui.view_models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive true is boxed to go through the null check, which throws only for null, then
    // unboxed for the return.
    return Preconditions.checkNotNullFromProvides(AccountActivationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
