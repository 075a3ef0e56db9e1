/*
 * Adds Hilt member injection to the home screen activity, which sits on BaseActivity. The
 * constructor registers a listener that calls injectActivity when the context becomes available.
 * injectActivity gets the component from a lazily built ActivityComponentManager and passes this
 * activity to HomeActivityGeneratedInjector. The same manager backs generatedComponent and the
 * view-model factory.
 */
package com.calvaren.b2CFinancialApp.ui.home;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calvaren.b2CFinancialApp.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HomeActivity extends BaseActivity implements GeneratedComponentManager<Object>  {
   /**
    * Volatile so that the unlocked read in getComponentManager sees a fully built manager from any
    * thread.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Lets only the first context-available callback inject, so the fields are never assigned
    * twice.
    */
   private boolean injected = false;

   // Injects as soon as the activity's context becomes available.
   private void registerInjectListener() {
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_HomeActivity.this.injectActivity();
         }
      });
   }

   public final ActivityComponentManager getComponentManager() {
      // The outer null test skips the lock once the manager exists. The inner test stops two
      // racing threads from each creating a manager.
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectActivity() {
      if(!this.injected) {
         this.injected = true;
         ((HomeActivityGeneratedInjector)this.generatedComponent()).inject((HomeActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   Hilt_HomeActivity() {
      this.registerInjectListener();
   }

   /**
    * Wraps the default factory through Hilt so that view models this activity requests can be
    * built from its component.
    */
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
