/*
 * Adds Hilt member injection to the biometric login fragment base, built on BaseFragment. Either
 * onAttach overload wraps the host context with FragmentComponentManager once and then calls
 * injectFragment. injectFragment casts the component to LoginBiometricGeneratedInjector and
 * injects this instance. The wrapper is what getContext returns and what the layout inflater is
 * cloned onto, and the view-model factory is wrapped through Hilt with this fragment.
 */
package com.calvaren.b2CFinancialApp.ui.login.biometric;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.fragments.BaseFragment;

import biometriclogin.LoginBiometricGeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginBiometricFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object>  {
   /**
    * Built once by initComponentContext from the host context. onAttach(Activity) uses it to check
    * that a later host is the same activity.
    */
   private ContextWrapper componentContext;
   /**
    * Set at the same time as the wrapper. When true, getContext returns the wrapper even after the
    * fragment loses its host context.
    */
   private boolean disableGetContextFallback;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Keeps injection to the first of the onAttach calls, since both overloads call injectFragment.
    */
   private boolean injected = false;

   private void initComponentContext() {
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
         ((LoginBiometricGeneratedInjector)this.generatedComponent()).inject((LoginBiometricFragment)UnsafeCasts.unsafeCast(this));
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
      // Example: wrapper null on the first attach gives true. A re-attach to the same activity
      // gives true, and both following calls do nothing. A different activity gives false, and
      // checkState fails with the retained-fragment message.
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
      // The outer unlocked test returns fast once built. The inner test under componentManagerLock
      // keeps racing threads from creating two managers; the volatile field publishes the built
      // one.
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

   Hilt_LoginBiometricFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public Context getContext() {
      // A detached fragment returns null here unless the fallback flag set at wrapper creation
      // says to keep returning the wrapper.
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
      // Views inflated through the returned inflater see a context wrapping this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
