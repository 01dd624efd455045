/*
 * Builds the DerivedDataRepository on top of the FirebaseConnectionManager, resolving that manager
 * from its provider only when get() runs and handing it to AppModule. The static provide method
 * accepts a ready manager for callers outside the provider chain.
 */
package com.velraria.anchortv.di;

import com.velraria.anchortv.domain.bloc.FirebaseConnectionManager;
import com.velraria.anchortv.domain.repositories.DerivedDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDerivedDataRepositoryFactory implements Factory<DerivedDataRepository> {
  private final Provider<FirebaseConnectionManager> fcmProvider;

  public AppModule_ProvidesDerivedDataRepositoryFactory(
      Provider<FirebaseConnectionManager> fcmProvider) {
    this.fcmProvider = fcmProvider;
  }

  @Override
  public DerivedDataRepository get() {
    // One provider lookup per call and nothing cached, so each call yields a fresh module result;
    // a null repository fails the null check in the static method.
    return providesDerivedDataRepository(fcmProvider.get());
  }

  public static AppModule_ProvidesDerivedDataRepositoryFactory create(
      Provider<FirebaseConnectionManager> fcmProvider) {
    return new AppModule_ProvidesDerivedDataRepositoryFactory(fcmProvider);
  }

  public static DerivedDataRepository providesDerivedDataRepository(
      FirebaseConnectionManager fcm) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDerivedDataRepository(fcm));
  }
}
