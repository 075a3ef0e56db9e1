/*
 * Fragment base that ties dependency injection to the attach lifecycle. Each onAttach overload
 * wraps the host context through FragmentComponentManager and then runs the injector once. The
 * injector gets the generated component from a lazily built component manager and fills the
 * SmsVerificationFragment. getContext and onGetLayoutInflater return wrapped contexts, so views
 * the fragment inflates see the wrapper, and the default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package com.calvaren.b2CFinancialApp.ui.smsverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.SmsVerificationFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SmsVerificationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean hiltGetContextFix;
    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built on the first call and then kept; when called from onAttach, super.getContext()
            // is already the host context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null here, unless the flag reports the fix disabled, in which
        // case the cached wrapper is still returned.
        if (super.getContext() == null && !hiltGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    protected void inject() {
        // Both onAttach overloads can run for one attach, because the androidx Fragment's Context
        // overload calls the Activity one; this flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            ((SmsVerificationFragment_GeneratedInjector) generatedComponent()).injectSmsVerificationFragment((SmsVerificationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects a reattach to a different activity than the one the cached wrapper was built
        // for, since that wrapper and the injected objects belong to the first.
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    Hilt_SmsVerificationFragment(int layoutId) {
        super(layoutId);
    }
}
