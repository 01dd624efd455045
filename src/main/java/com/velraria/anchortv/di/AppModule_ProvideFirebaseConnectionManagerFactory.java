/*
 * Builds the FirebaseConnectionManager by pulling a FirebaseAuth and a FirebaseMessaging from
 * their providers and passing both, in that order, to AppModule's provide method. The static
 * provide method can be called directly with ready instances; the factory instance only defers the
 * lookups until get().
 */
package com.velraria.anchortv.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velraria.anchortv.domain.bloc.FirebaseConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseConnectionManagerFactory implements Factory<FirebaseConnectionManager> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public AppModule_ProvideFirebaseConnectionManagerFactory(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public FirebaseConnectionManager get() {
    // Both providers are asked on every call and nothing is cached here, so each get() yields
    // whatever AppModule returns for that pair.
    return provideFirebaseConnectionManager(firebaseAuthProvider.get(), firebaseMessagingProvider.get());
  }

  public static AppModule_ProvideFirebaseConnectionManagerFactory create(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new AppModule_ProvideFirebaseConnectionManagerFactory(firebaseAuthProvider, firebaseMessagingProvider);
  }

  public static FirebaseConnectionManager provideFirebaseConnectionManager(FirebaseAuth firebaseAuth,
      FirebaseMessaging firebaseMessaging) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseConnectionManager(firebaseAuth, firebaseMessaging));
  }
}
