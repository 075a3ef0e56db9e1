/*
 * Adds Hilt member injection to the main activity, which sits on BaseActivity. The constructor
 * registers a context-available listener that runs injectActivity. injectActivity gets the
 * component from a lazily built ActivityComponentManager and passes the activity to
 * MainActivityGeneratedInjector. The same manager also backs generatedComponent and the view-model
 * factory.
 */
package com.calvaren.b2CFinancialApp.ui.mainactivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calvaren.b2CFinancialApp.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MainActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object>  {
   /**
    * Volatile so that a manager created under the lock is fully visible to the unlocked check in
    * getComponentManager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Makes injectActivity inject only once, even if the context-available callback fires again.
    */
   private boolean injected = false;

   // Injects as soon as the activity's context becomes available.
   private void registerInjectListener() {
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MainActivity.this.injectActivity();
         }
      });
   }

   public final ActivityComponentManager getComponentManager() {
      // The first null test avoids locking after creation. The second test, under the private
      // lock, keeps two threads from building separate managers.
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
         ((MainActivityGeneratedInjector)this.generatedComponent()).inject((MainActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   Hilt_MainActivity() {
      this.registerInjectListener();
   }

   /**
    * Hands view-model creation to Hilt, falling back on the factory BaseActivity would otherwise
    * supply.
    */
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
