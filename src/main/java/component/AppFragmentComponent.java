package component;

import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignDetailFragment;
import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignListFragment;
import com.calvaren.b2CFinancialApp.ui.contractupdate.ContractUpdateFragment;
import com.calvaren.b2CFinancialApp.ui.fastcredit.FastCreditFragment;
import com.calvaren.b2CFinancialApp.ui.forgotpassword.ForgotPasswordFragment;
import com.calvaren.b2CFinancialApp.ui.loanapply.LoanMainFragment;
import com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult.LoanApplyResultFragment;
import com.calvaren.b2CFinancialApp.ui.login.biometric.LoginBiometricFragment;
import com.calvaren.b2CFinancialApp.ui.login.normal.LoginFragment;
import com.calvaren.b2CFinancialApp.ui.mySavedBanks.MySavedBanksFragment;
import com.calvaren.b2CFinancialApp.ui.myanalysis.BottomSheetFragment;
import com.calvaren.b2CFinancialApp.ui.myanalysis.FinancialHintDialog;
import com.calvaren.b2CFinancialApp.ui.myanalysis.MyAnalysisFragment;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsdetails.MyCampaignsDetailsFragment;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteCompanyUpdateFragment;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoritesFragment;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoritesSectorUpdateFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.MyCardsFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.carddelete.CardDeleteFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.cardempty.MyCardEmptyFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification.DialogVerification;
import com.calvaren.b2CFinancialApp.ui.mytransactions.MyTransactionsFragment;
import com.calvaren.b2CFinancialApp.ui.mytransactions.filter.MyTransactionFilterFragment;
import com.calvaren.b2CFinancialApp.ui.notifications.NotificationFragment;
import com.calvaren.b2CFinancialApp.ui.notifications.NotificationRequestFragment;
import com.calvaren.b2CFinancialApp.ui.popups.signup.SolveCaptchaFragment;
import com.calvaren.b2CFinancialApp.ui.settings.givefeedback.GiveFeedbackFragment;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.RemoveFreezeAccountFragment;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.bottomSheetFreezeAccount.BottomSheetFreezeAccountFragment;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.freezeaccountresult.FreezeAccountResultFragment;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount.RemoveAccountFragment;
import com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo.UpdatePersonalInfoFragment;
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.LearnMoreMainFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment. The fragments' Hilt bases cast it to their injector types (the
 * interfaces below); Hilt's fragment view model factory reads the view model keys from it.
 */
public abstract class AppFragmentComponent implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.mycards.MyCardsInjector,
        com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragment_GeneratedInjector,
        com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.ConnectionStepsFragment_GeneratedInjector,
        contractupdatedi.ContractUpdateInjector,
        fastcreditdi.FastCreditInjector,
        forgotpassworddi.ForgotPasswordInjector,
        adcampaigndi.AdCampaignRepository,
        adcampaigndi.AdCampaignListInjector,
        login.LoginGeneratedInjector,
        loanresult.LoanApplyResultGeneratedInjector,
        velderio.LoanCalculationFragment_GeneratedInjector,
        loanmain.LoanMainGeneratedInjector,
        biometriclogin.LoginBiometricGeneratedInjector,
        com.calvaren.b2CFinancialApp.ui.mycampaigns.MyCampaignsFragment_GeneratedInjector,
        com.calvaren.b2CFinancialApp.ui.mycards.carddetails.MyExistCardDetailsFragment_GeneratedInjector,
        com.calvaren.b2CFinancialApp.ui.mycards.cardexist.MyExistCardFragment_GeneratedInjector,
        com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetFragment_GeneratedInjector,
        com.calvaren.b2CFinancialApp.ui.passwordreset.success.PasswordSuccessFragment_GeneratedInjector,
        com.calvaren.b2CFinancialApp.ui.settings.SettingsFragment_GeneratedInjector,
        com.calvaren.b2CFinancialApp.ui.signup.SignUpFragment_GeneratedInjector,
        com.calvaren.b2CFinancialApp.ui.signup.signupsuccess.SignUpSuccessFragment_GeneratedInjector,
        injection.SmsVerificationFragment_GeneratedInjector {

    /**
     * The factory that builds the fragment's Hilt view models; the same as its activity's.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInjectorMap();

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltInjectorMap();
    }

    public abstract void injectBottomSheetFragment(BottomSheetFragment bottomSheetFragment);

    public abstract void injectBottomSheetFreezeAccountFragment(BottomSheetFreezeAccountFragment bottomSheetFreezeAccountFragment);

    public abstract void injectCardDeleteFragment(CardDeleteFragment cardDeleteFragment);

    public abstract void injectContractUpdateFragment(ContractUpdateFragment contractUpdateFragment);

    public abstract void injectDialogVerification(DialogVerification dialogVerification);

    public abstract void injectFastCreditFragment(FastCreditFragment fastCreditFragment);

    public abstract void injectFinancialHintDialog(FinancialHintDialog financialHintDialog);

    public abstract void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);

    public abstract void injectFreezeAccountResultFragment(FreezeAccountResultFragment freezeAccountResultFragment);

    public abstract void injectGiveFeedbackFragment(GiveFeedbackFragment giveFeedbackFragment);

    public abstract void injectIntoAdCampaignDetailFragment(AdCampaignDetailFragment adCampaignDetailFragment);

    public abstract void injectIntoAdCampaignListFragment(AdCampaignListFragment adCampaignListFragment);

    public abstract void injectIntoLoginFragment(LoginFragment loginFragment);

    public abstract void injectLearnMoreMainFragment(LearnMoreMainFragment learnMoreMainFragment);

    public abstract void injectLearnMoreSpecialCampaignFragment(signup.specialcampaigns.LearnMoreSpecialCampaignFragment learnMoreSpecialCampaignFragment);

    public abstract void injectLearnMoreUserDataFragment(ui.signup.email.LearnMoreUserDataFragment learnMoreUserDataFragment);

    public abstract void injectLoanApplyResultFragment(LoanApplyResultFragment loanApplyResultFragment);

    public abstract void injectLoanMainFragment(LoanMainFragment loanMainFragment);

    public abstract void injectLoginBiometricFragment(LoginBiometricFragment loginBiometricFragment);

    public abstract void injectMyAnalysisFragment(MyAnalysisFragment myAnalysisFragment);

    public abstract void injectMyCampaignsDetailsFragment(MyCampaignsDetailsFragment myCampaignsDetailsFragment);

    public abstract void injectMyCardEmptyFragment(MyCardEmptyFragment myCardEmptyFragment);

    public abstract void injectMyCardsFragment(MyCardsFragment myCardsFragment);

    public abstract void injectMyFavoriteCompanyUpdateFragment(MyFavoriteCompanyUpdateFragment myFavoriteCompanyUpdateFragment);

    public abstract void injectMyFavoritesFragment(MyFavoritesFragment myFavoritesFragment);

    public abstract void injectMyFavoritesSectorUpdateFragment(MyFavoritesSectorUpdateFragment myFavoritesSectorUpdateFragment);

    public abstract void injectMySavedBanksFragment(MySavedBanksFragment mySavedBanksFragment);

    public abstract void injectMyTransactionFilterFragment(MyTransactionFilterFragment myTransactionFilterFragment);

    public abstract void injectMyTransactionsFragment(MyTransactionsFragment myTransactionsFragment);

    public abstract void injectNotificationFragment(NotificationFragment notificationFragment);

    public abstract void injectNotificationRequestFragment(NotificationRequestFragment notificationRequestFragment);

    public abstract void injectRemoveAccountFragment(RemoveAccountFragment removeAccountFragment);

    public abstract void injectRemoveFreezeAccountFragment(RemoveFreezeAccountFragment removeFreezeAccountFragment);

    public abstract void injectSolveCaptchaFragment(SolveCaptchaFragment solveCaptchaFragment);

    public abstract void injectSpecialLoanFragment(app.specialloan.SpecialLoanFragment specialLoanFragment);

    public abstract void injectUpdatePersonalInfoFragment(UpdatePersonalInfoFragment updatePersonalInfoFragment);

    @Override
    public void inject(ContractUpdateFragment contractUpdateFragment) {
        injectContractUpdateFragment(contractUpdateFragment);
    }

    @Override
    public void inject(FastCreditFragment fastCreditFragment) {
        injectFastCreditFragment(fastCreditFragment);
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
        injectForgotPasswordFragment(forgotPasswordFragment);
    }

    @Override
    public void inject(AdCampaignDetailFragment adCampaignDetailFragment) {
        injectIntoAdCampaignDetailFragment(adCampaignDetailFragment);
    }

    @Override
    public void inject(AdCampaignListFragment adCampaignListFragment) {
        injectIntoAdCampaignListFragment(adCampaignListFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        injectIntoLoginFragment(loginFragment);
    }

    @Override
    public void inject(LoanApplyResultFragment loanApplyResultFragment) {
        injectLoanApplyResultFragment(loanApplyResultFragment);
    }

    @Override
    public void inject(LoanMainFragment loanMainFragment) {
        injectLoanMainFragment(loanMainFragment);
    }

    @Override
    public void inject(LoginBiometricFragment loginBiometricFragment) {
        injectLoginBiometricFragment(loginBiometricFragment);
    }

    /**
     * The cards screen's base injects through MyCardsInjector; it is the same as injectMyCardsFragment.
     */
    @Override
    public void inject(MyCardsFragment fragment) {
        injectMyCardsFragment(fragment);
    }
}
