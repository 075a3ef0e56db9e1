/*
 * Adds Hilt member injection to the normal login fragment base, which extends BaseFragment. On
 * attach it builds one component context wrapper and then injects this instance. The instance is
 * cast to LoginFragment and passed to LoginGeneratedInjector, obtained from a lazily created
 * FragmentComponentManager. The wrapper is then shared by getContext and the cloned layout
 * inflater, and the view-model factory is routed through Hilt for this fragment.
 */
package com.calvaren.b2CFinancialApp.ui.login.normal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import login.LoginGeneratedInjector;

public abstract class Hilt_LoginFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object>  {
   /**
    * Stays null until the first attach. After that, the same wrapper serves getContext and the
    * activity check in onAttach(Activity).
    */
   private ContextWrapper componentContext;
   /**
    * Computed from the host context when the wrapper is made. When true, getContext returns the
    * wrapper even after super.getContext() becomes null.
    */
   private boolean disableGetContextFallback;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set before the inject call, so the second onAttach overload skips injection and fields are
    * assigned only once.
    */
   private boolean injected = false;

   private void initComponentContext() {
      // Skipping when a wrapper exists keeps the first host's wrapper across repeated attaches.
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectFragment() {
      if(!this.injected) {
         this.injected = true;
         ((LoginGeneratedInjector)this.generatedComponent()).inject((LoginFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameContext;
      // Example: no wrapper yet gives true. A wrapper from activity A with A as the new host gives
      // true. A wrapper from A with activity B gives false, and checkState then fails.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectFragment();
   }

   public final FragmentComponentManager getComponentManager() {
      // The volatile field plus double-checked locking on a private lock object creates exactly
      // one manager even if two threads call this at once.
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.injectFragment();
   }

   Hilt_LoginFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public Context getContext() {
      // Returns null while detached unless the fallback flag is set, in which case the existing
      // wrapper is returned instead.
      if(super.getContext() != null || this.disableGetContextFallback) {
         this.initComponentContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the framework inflater onto a component wrapper so views inflated for this fragment
      // resolve against its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
