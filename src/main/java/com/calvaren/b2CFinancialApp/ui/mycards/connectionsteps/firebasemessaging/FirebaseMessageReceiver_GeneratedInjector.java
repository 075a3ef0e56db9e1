package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.firebasemessaging;

/**
 * Hilt_FirebaseMessageReceiver casts the service component to this type to fill the service's
 * fields.
 */
public interface FirebaseMessageReceiver_GeneratedInjector {
    void injectFirebaseMessageReceiver(FirebaseMessageReceiver firebaseMessageReceiver);
}
