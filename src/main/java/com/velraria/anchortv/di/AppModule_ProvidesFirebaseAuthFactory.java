/*
 * Supplies the FirebaseAuth instance: get() and the static providesFirebaseAuth both ask AppModule
 * for it and throw if it returns null, while create() hands every caller the one factory that
 * InstanceHolder builds on first use.
 */
package com.velraria.anchortv.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return providesFirebaseAuth();
  }

  public static AppModule_ProvidesFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth providesFirebaseAuth() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesFirebaseAuth());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesFirebaseAuthFactory INSTANCE = new AppModule_ProvidesFirebaseAuthFactory();
  }
}
