/*
 * Supplies FirebaseServiceImpl instances to a Provider-based injector: it holds one provider per
 * constructor dependency and, on each get, pulls a value from both and passes them to the
 * constructor.
 */
package com.calvaren.b2CFinancialApp.services.firebase;

import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;

import javax.inject.Provider;

import app.network.service.ProfileRequests;

public final class FirebaseServiceImpl_Factory implements Provider<FirebaseServiceImpl> {
  private Provider<MaslakInterface> maslakProvider;

  private Provider<ProfileRequests> profileRequestsProvider;

  public FirebaseServiceImpl_Factory(Provider<MaslakInterface> maslakProvider,
      Provider<ProfileRequests> profileRequestsProvider) {
    this.maslakProvider = maslakProvider;
    this.profileRequestsProvider = profileRequestsProvider;
  }

  @Override
  public FirebaseServiceImpl get() {
    // Both providers are queried on every call, and newInstance always constructs, so each get
    // returns a new FirebaseServiceImpl.
    return newInstance(maslakProvider.get(), profileRequestsProvider.get());
  }

  public static FirebaseServiceImpl newInstance(MaslakInterface maslak,
      ProfileRequests profileRequests) {
    return new FirebaseServiceImpl(maslak, profileRequests);
  }
}
