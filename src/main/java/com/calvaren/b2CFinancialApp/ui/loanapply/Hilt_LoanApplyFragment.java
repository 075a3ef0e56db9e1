/*
 * Gives a BaseFragment subclass Hilt member injection and a context wrapper tied to its component.
 * Both onAttach overloads first build the wrapper in initComponentContext and then call
 * injectFragment. injectFragment casts the component from a lazily built FragmentComponentManager
 * to LoanMainGeneratedInjector and injects this instance. getContext and onGetLayoutInflater hand
 * out wrappers of that component, so views and callers that use the fragment's context can reach
 * its bindings.
 */
package com.calvaren.b2CFinancialApp.ui.loanapply;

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

import loanmain.LoanMainGeneratedInjector;

public abstract class Hilt_LoanApplyFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object>  {
   /**
    * Created once, on the first attach that reaches initComponentContext, and kept after that.
    * onAttach(Activity) checks each later host against the activity behind it.
    */
   private ContextWrapper componentContext;
   /**
    * Read from the host context at the same moment the wrapper is built. When it is true,
    * getContext keeps returning the wrapper even after super.getContext() turns null.
    */
   private boolean disableGetContextFallback;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads call injectFragment. This flag lets only the first of those calls
    * inject.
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
         ((LoanMainGeneratedInjector)this.generatedComponent()).inject((LoanMainFragment)UnsafeCasts.unsafeCast(this));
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
      // Example: on a first attach to activity A the wrapper is null, so the check passes. A later
      // attach to A finds A behind the wrapper; it passes, and the next two calls then do nothing.
      // An attach to activity B sets sameContext to false, and checkState fails with the message
      // below.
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

   Hilt_LoanApplyFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public Context getContext() {
      // After detach, super.getContext() is null. In that case null is returned unless the
      // fallback flag is set, in which case the existing wrapper is returned.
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
      // The cloned inflater carries a wrapper of this fragment's component, so views inflated
      // through it resolve against that component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
