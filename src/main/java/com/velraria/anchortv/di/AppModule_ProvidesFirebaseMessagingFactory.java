/*
 * Supplies the FirebaseMessaging instance for injection by calling the module's provides method
 * and failing if it returns null. It needs no inputs, so create hands every caller the same
 * factory object.
 */
package com.velraria.anchortv.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return providesFirebaseMessaging();
  }

  public static AppModule_ProvidesFirebaseMessagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging providesFirebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesFirebaseMessaging());
  }

  /**
   * The JVM loads this holder only on first use of create, so the shared factory is built lazily
   * and at most once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesFirebaseMessagingFactory INSTANCE = new AppModule_ProvidesFirebaseMessagingFactory();
  }
}
