package com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.firebasemessaging;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FirebaseMessageReceiver that builds its service component and fills the service's
 * fields when the service is created.
 */
public abstract class Hilt_FirebaseMessageReceiver extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Fields are filled before the service's own onCreate work runs.
     */
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    /**
     * Double-checked locking on a volatile field creates the manager at most once.
     */
    public final ServiceComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((FirebaseMessageReceiver_GeneratedInjector) generatedComponent()).injectFirebaseMessageReceiver((FirebaseMessageReceiver) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
