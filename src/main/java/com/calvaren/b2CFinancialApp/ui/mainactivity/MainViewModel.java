/*
 * Holds state for a main-activity screen: two MutableLiveData holders and one SignUpModel created
 * in the constructor. Each getter returns the same instance every time it is called.
 */
package com.calvaren.b2CFinancialApp.ui.mainactivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel;
import com.calvaren.b2CFinancialApp.utils.AppExtensionsKt;

public final class MainViewModel extends ViewModel {
   /**
    * Each holder is passed, with null, through AppExtensionsKt.setValue, and the returned object
    * is what the getters hand out.
    */
   private MutableLiveData loadingLiveData = AppExtensionsKt.setValue(new MutableLiveData(), null);
   private MutableLiveData resultLiveData = AppExtensionsKt.setValue(new MutableLiveData(), null);
   private SignUpModel signUpModel;

   public MainViewModel() {
      // SignUpModel's no-argument constructor leaves all nine fields at their defaults.
      this.signUpModel = new SignUpModel();
   }

   public final SignUpModel getSignUpModel() {
      return this.signUpModel;
   }

   public final MutableLiveData getResultLiveData() {
      return this.resultLiveData;
   }

   public final MutableLiveData getLoadingLiveData() {
      return this.loadingLiveData;
   }
}
