/*
 * Adds Hilt member injection to a BaseFragment subclass for the loan-apply result screen. On
 * either onAttach overload it wraps the host context once and then injects this instance.
 * Injection casts the component from a lazily created FragmentComponentManager to
 * LoanApplyResultGeneratedInjector. getContext, the inflater and the view-model factory all route
 * through that wrapper and component, so initComponentContext must run before any of them is used.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import loanresult.LoanApplyResultGeneratedInjector;

public abstract class Hilt_LoanApplyResultFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object>  {
   /**
    * Null until the first attach builds it; after that it is reused for every getContext and
    * compared against new hosts in onAttach(Activity).
    */
   private ContextWrapper componentContext;
   /**
    * Captured together with the wrapper. When true, getContext hands back the wrapper even once
    * the fragment has no host context.
    */
   private boolean disableGetContextFallback;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Both attach callbacks call injectFragment. The flag makes only the first call inject, so
    * fields are assigned once.
    */
   private boolean injected = false;

   private void initComponentContext() {
      // The null test makes a repeat call a no-op, so a second attach reuses the first wrapper
      // instead of replacing it.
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
         ((LoanApplyResultGeneratedInjector)this.generatedComponent()).inject((LoanApplyResultFragment)UnsafeCasts.unsafeCast(this));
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
      // A retained fragment reattached to a new activity would hold a wrapper for the old one.
      // This test catches that case: for example, a wrapper built on activity A seen with activity
      // B gives false, and checkState fails.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectFragment();
   }

   public final FragmentComponentManager getComponentManager() {
      // Double-checked creation: the outer test avoids locking after the first build, and the
      // inner test under the private lock makes two racing callers share one manager.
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

   Hilt_LoanApplyResultFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public Context getContext() {
      // If the fragment is detached and the fallback is not disabled, null is returned instead of
      // the retained wrapper.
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
      // Clones the inflater onto a component wrapper so views inflated by this fragment can reach
      // its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
