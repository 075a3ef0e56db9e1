package com.calvaren.b2CFinancialApp;

import android.app.Application;

import androidx.annotation.CallSuper;

import component.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for B2CFinancialApplication: holds the application component, which DaggerAppComponent
 * builds on first use, and fills the application's fields before its own onCreate work runs.
 */
public abstract class Hilt_B2CFinancialApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContext(new ApplicationContextModule(Hilt_B2CFinancialApplication.this))
                    .build();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    /**
     * The flag makes the application's fields be filled only once.
     */
    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).inject((B2CFinancialApplication) UnsafeCasts.unsafeCast(this));
        }
    }
}
