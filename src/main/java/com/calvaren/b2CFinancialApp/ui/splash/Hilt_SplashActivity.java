/*
 * Activity base that injects SplashActivity's dependencies through a lazily created
 * ActivityComponentManager. The constructor registers a context-available listener, so inject runs
 * once the activity has a context, and the injected flag stops any later callback from injecting
 * again. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.calvaren.b2CFinancialApp.ui.splash;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calvaren.b2CFinancialApp.ui.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void addContextListener() {
        // Registered from the constructor, before onCreate, so the callback fires as soon as the
        // activity's context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SplashActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without the lock, and only the first
        // caller to find it null under the lock creates the manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SplashActivityInjector)generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    Hilt_SplashActivity() {
        addContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
