/*
 * Gives FastCreditFragment Hilt injection. Attaching wraps the host context and then injects the
 * fragment a single time by casting the component held by a lazily made FragmentComponentManager
 * to FastCreditInjector. The wrapper is reused by getContext, layout inflation gets its own
 * wrapped inflater, and the ViewModel factory default goes through Hilt.
 */
package com.calvaren.b2CFinancialApp.ui.fastcredit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fastcreditdi.FastCreditInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt Fragment for {@link FastCreditFragment}.
 */
public abstract class FastCreditHiltBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until first needed; getComponentManager fills it under componentManagerLock, and volatile
   * makes that write visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private final Object componentManagerLock =
      new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  FastCreditHiltBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager(
      ) {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((FastCreditInjector) generatedComponent())
          .inject((FastCreditFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Snapshot taken before initializeContext, which would otherwise set the field: a null here
    // means first attach, so no activity check applies.
    ContextWrapper currentContext = componentContext;
    Preconditions.checkState(
        currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with the flag false this returns null, and
    // with it true it returns the wrapper built at the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  /**
   * @see Fragment#onGetLayoutInflater(Bundle)
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as the fallback for ViewModels it
    // does not handle itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
