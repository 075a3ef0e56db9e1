/*
 * Builds the app's object graph as a chain of Dagger and Hilt style components: one
 * application-wide component, a retained component below it, and activity, fragment, view-model
 * and service components, each made by its own builder. Objects flow downward. The app component
 * caches single instances such as the database, session preferences and server config. The
 * retained component adds three MaslakInterface clients, and each view-model component builds
 * request objects from both levels and passes them into ViewModel constructors. Every provider is
 * an integer-keyed switch that looks up its dependencies only inside get(), so all provider fields
 * must be assigned in initialize before the first get().
 */
package com.calvaren.b2CFinancialApp;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.calvaren.b2CFinancialApp.retrofit.ConfigInterface;
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface;
import com.calvaren.b2CFinancialApp.room.AppDatabase;
import com.calvaren.b2CFinancialApp.services.firebase.FirebaseService;
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService;
import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignDetailFragment;
import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignDetailViewModel;
import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignListFragment;
import com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignListViewModel;
import com.calvaren.b2CFinancialApp.ui.contractupdate.ContractUpdateFragment;
import com.calvaren.b2CFinancialApp.ui.contractupdate.ContractUpdateViewModel;
import com.calvaren.b2CFinancialApp.ui.fastcredit.FastCreditFragment;
import com.calvaren.b2CFinancialApp.ui.fastcredit.FastCreditViewModel;
import com.calvaren.b2CFinancialApp.ui.forgotpassword.ForgotPasswordFragment;
import com.calvaren.b2CFinancialApp.ui.forgotpassword.ForgotPasswordViewModel;
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity;
import com.calvaren.b2CFinancialApp.ui.home.HomeViewModel;
import com.calvaren.b2CFinancialApp.ui.loanapply.LoanMainFragment;
import com.calvaren.b2CFinancialApp.ui.loanapply.LoanMainFragmentViewModel;
import com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult.LoanApplyResultFragment;
import com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult.LoanApplyResultViewModel;
import com.calvaren.b2CFinancialApp.ui.loanapply.loancalculations.LoanCalculationFragmentViewModel;
import com.calvaren.b2CFinancialApp.ui.login.biometric.LoginBiometricFragment;
import com.calvaren.b2CFinancialApp.ui.login.biometric.LoginBiometricViewModel;
import com.calvaren.b2CFinancialApp.ui.login.normal.LoginFragment;
import com.calvaren.b2CFinancialApp.ui.login.normal.LoginViewModel;
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivity;
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivityViewModel;
import com.calvaren.b2CFinancialApp.ui.mySavedBanks.MySavedBanksFragment;
import com.calvaren.b2CFinancialApp.ui.mySavedBanks.MySavedBanksFragmentViewModel;
import com.calvaren.b2CFinancialApp.ui.myanalysis.BottomSheetFragment;
import com.calvaren.b2CFinancialApp.ui.myanalysis.BottomSheetFragmentViewModel;
import com.calvaren.b2CFinancialApp.ui.myanalysis.FinancialHintDialog;
import com.calvaren.b2CFinancialApp.ui.myanalysis.FinancialHintViewModel;
import com.calvaren.b2CFinancialApp.ui.myanalysis.MyAnalysisFragment;
import com.calvaren.b2CFinancialApp.ui.myanalysis.MyAnalysisViewModel;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.MyCampaignsFragment;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.MyCampaignsViewModel;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsdetails.MyCampaignsDetailsFragment;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsdetails.MyCampaignsDetailsViewModel;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteCompanyUpdateFragment;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteCompanyUpdateViewModel;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteSectorUpdateViewModel;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoritesFragment;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoritesSectorUpdateFragment;
import com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoritesViewModel;
import com.calvaren.b2CFinancialApp.ui.mycards.MyCardsFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.MyCardsViewModel;
import com.calvaren.b2CFinancialApp.ui.mycards.carddelete.CardDeleteFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.carddelete.CardDeleteViewModel;
import com.calvaren.b2CFinancialApp.ui.mycards.carddetails.MyExistCardDetailsFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.carddetails.MyExistCardsDetailsViewModel;
import com.calvaren.b2CFinancialApp.ui.mycards.cardempty.MyCardEmptyFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.cardempty.MyCardEmptyViewModel;
import com.calvaren.b2CFinancialApp.ui.mycards.cardexist.MyExistCardFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.cardexist.MyExistCardViewModel;
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddViewModel;
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.ConnectionStepsFragment;
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.ConnectionStepsViewModel;
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification.DialogVerification;
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification.DialogVerificationViewModel;
import com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.firebasemessaging.FirebaseMessageReceiver;
import com.calvaren.b2CFinancialApp.ui.mytransactions.MyTransactionsFragment;
import com.calvaren.b2CFinancialApp.ui.mytransactions.MyTransactionsViewModel;
import com.calvaren.b2CFinancialApp.ui.mytransactions.filter.MyTransactionFilterFragment;
import com.calvaren.b2CFinancialApp.ui.notifications.NotificationFragment;
import com.calvaren.b2CFinancialApp.ui.notifications.NotificationFragmentViewModel;
import com.calvaren.b2CFinancialApp.ui.notifications.NotificationRequestFragment;
import com.calvaren.b2CFinancialApp.ui.notifications.NotificationRequestViewModel;
import com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetFragment;
import com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetViewModel;
import com.calvaren.b2CFinancialApp.ui.passwordreset.success.PasswordSuccessFragment;
import com.calvaren.b2CFinancialApp.ui.passwordreset.success.PasswordSuccessFragmentViewModel;
import com.calvaren.b2CFinancialApp.ui.popups.signup.SolveCaptchaFragment;
import com.calvaren.b2CFinancialApp.ui.popups.signup.SolveCaptchaViewModel;
import com.calvaren.b2CFinancialApp.ui.settings.SettingsFragment;
import com.calvaren.b2CFinancialApp.ui.settings.SettingsViewModel;
import com.calvaren.b2CFinancialApp.ui.settings.givefeedback.GiveFeedbackFragment;
import com.calvaren.b2CFinancialApp.ui.settings.givefeedback.GiveFeedbackViewModel;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.RemoveFreezeAccountFragment;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.RemoveFreezeAccountViewModel;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.bottomSheetFreezeAccount.BottomSheetFreezeAccountFragment;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.bottomSheetFreezeAccount.BottomSheetFreezeAccountViewModel;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.freezeaccountresult.FreezeAccountResultFragment;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount.RemoveAccountFragment;
import com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount.RemoveAccountViewModel;
import com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo.UpdatePersonalInfoFragment;
import com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo.UpdatePersonalInfoViewModel;
import com.calvaren.b2CFinancialApp.ui.signup.SignUpFragment;
import com.calvaren.b2CFinancialApp.ui.signup.SignUpViewModel;
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.LearnMoreMainFragment;
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.LearnMoreMainViewModel;
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.specialcampaigns.LearnMoreSpecialCampaignViewModel;
import com.calvaren.b2CFinancialApp.ui.signup.learnmore.userdata.LearnMoreUserDataFragmentViewModel;
import com.calvaren.b2CFinancialApp.ui.signup.signupsuccess.SignUpSuccessFragment;
import com.calvaren.b2CFinancialApp.ui.signup.signupsuccess.SignUpSuccessViewModel;
import com.calvaren.b2CFinancialApp.ui.smsverification.SmsVerificationFragment;
import com.calvaren.b2CFinancialApp.ui.smsverification.SmsVerificationViewModel;
import com.calvaren.b2CFinancialApp.ui.splash.SplashActivity;
import com.calvaren.b2CFinancialApp.ui.splash.SplashActivityFieldInjector;
import com.calvaren.b2CFinancialApp.ui.splash.SplashViewModel;

import component.AppActivityComponent;
import component.AppActivityRetainedComponent;
import component.AppComponent;
import component.AppFragmentComponent;
import component.AppServiceComponent;
import component.AppViewModelComponent;
import component.B2CFinancialApplicationInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import com.calvaren.b2CFinancialApp.ActivityComponentBuilder;
import com.calvaren.b2CFinancialApp.ActivityRetainedComponentBuilder;
import com.calvaren.b2CFinancialApp.FragmentComponentBuilder;
import com.calvaren.b2CFinancialApp.ServiceComponentBuilder;
import com.calvaren.b2CFinancialApp.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import app.di.ClientModule;
import di.ClientModule_ProvideAnalysisMaslakInterfaceFactory;
import di.ClientModule_ProvideCardMaslakInterfaceFactory;
import di.ClientModule_ProvideMaslakInterfaceFactory;
import app.di.RepositoryModule;
import di.RepositoryModule_ProvideAccountRemovalRequestsFactory;
import di.RepositoryModule_ProvideAccountsRequestsFactory;
import di.RepositoryModule_ProvideAdCampaignRequestsFactory;
import di.RepositoryModule_ProvideAnalysisRequestsFactory;
import di.RepositoryModule_ProvideAuthRequestsFactory;
import di.RepositoryModule_ProvideCampaignRequestsFactory;
import di.RepositoryModule_ProvideCardRequestsFactory;
import di.RepositoryModule_ProvideConsumerRequestsFactory;
import di.RepositoryModule_ProvideFastCreditRequestsFactory;
import di.RepositoryModule_ProvideFeedbackRequestsFactory;
import di.RepositoryModule_ProvideFirebaseServiceFactory;
import di.RepositoryModule_ProvideNotificationRequestsFactory;
import di.RepositoryModule_ProvidePersonalDetailsRequestsFactory;
import di.RepositoryModule_ProvideProfileRequestsFactory;
import di.RepositoryModule_ProvideReceiverRegistrarFactory;
import di.RepositoryModule_ProvideUserRequestsFactory;
import app.di.ServiceModule;
import di.ServiceModule_ProvideApiServiceBaseFactory;
import di.ServiceModule_ProvideAppDatabaseFactory;
import di.ServiceModule_ProvideConfigInterfaceFactory;
import di.ServiceModule_ProvideServerConfigServiceFactory;
import di.ServiceModule_ProvideSessionPreferencesFactory;
import di.ServiceModule_ProvideSplashActivityInjectorFactory;
import di.ServiceModule_ProvideWebSocketServiceFactory;

import websocket.WebSocketService;

import app.network.service.AccountRemovalRequests;
import app.network.service.AccountsRequests;
import app.network.service.AdCampaignRequests;
import app.network.service.AnalysisRequests;
import app.network.service.ApiServiceBase;
import app.network.service.AuthRequests;
import app.network.service.CampaignRequests;
import app.network.service.CardRequests;
import app.network.service.ConsumerRequests;
import app.network.service.FastCreditRequests;
import app.network.service.FeedbackRequests;
import app.network.service.NotificationRequests;
import app.network.service.PersonalDetailsRequests;
import app.network.service.ProfileRequests;
import app.network.service.ReceiverRegistrar;
import app.network.service.SessionPreferences;
import app.network.service.SplashActivityInjector;
import app.network.service.UserRequests;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry point to the graph. Callers get an AppComponentBuilder from builder() and never create
 * this abstract class, which has no instance members of its own.
 */
public abstract class DaggerAppComponent {

	/**
	 * Returns a fresh builder on each call and shares nothing between builders. Two builds
	 * therefore produce two independent app graphs, each with its own cached database, preferences
	 * and server config.
	 */
	public static AppComponentBuilder builder() {
		return new AppComponentBuilder();
	}

	/**
	 * Collects the modules for the root component. Only the application context must be supplied;
	 * ServiceModule is filled in by build() because no setter for it exists.
	 */
	public static final class AppComponentBuilder {

		/**
		 * Stays null until build(), which always fills it with a new ServiceModule. Every
		 * ServiceModule factory call in AppSwitchingProvider receives this same instance.
		 */
		private ServiceModule appModule;

		/**
		 * Required input. It supplies the application Context that many providers at every level
		 * request through ApplicationContextModule_ProvideContextFactory.
		 */
		private ApplicationContextModule applicationContext;

		private AppComponentBuilder() {
		}

		/**
		 * Rejects null at once with Preconditions.checkNotNull, which throws NullPointerException.
		 * A later build() can then only fail if this setter was never called at all.
		 */
		public AppComponentBuilder applicationContext(ApplicationContextModule applicationContext) {
			this.applicationContext = Preconditions.checkNotNull(applicationContext);
			return this;
		}

		/**
		 * Creates the root component from the collected modules. Calling build() twice yields two
		 * components with separate DoubleCheck caches, so app-scoped objects such as the database
		 * would exist twice.
		 */
		public AppComponent build() {
			// Defaulting here keeps ServiceModule optional for callers. It is constructed with no
			// arguments, so nothing a caller could configure is lost.
			if (appModule == null) {
				appModule = new ServiceModule();
			}
			// Throws IllegalStateException naming ApplicationContextModule when
			// applicationContext(...) was not called. The check runs before any provider is wired,
			// so no partial component escapes.
			Preconditions.checkBuilderRequirement(applicationContext, ApplicationContextModule.class);
			return new AppComponentImpl(appModule, applicationContext);
		}
	}

	/**
	 * Builds retained components for one app component. It takes no inputs of its own; each build
	 * pairs the parent reference with a new ClientModule.
	 */
	private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {

		private final AppComponentImpl appComponent;

		private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppActivityRetainedComponent build() {
			// A fresh ClientModule per retained component means the MaslakInterface clients cached
			// inside are per retained component, not app-wide. Two retained components built from
			// the same app component each get their own clients, while both still share the app's
			// singletons.
			return new ActivityRetainedComponentImpl(appComponent, new ClientModule());
		}
	}

	/**
	 * Builds a service-level component under the app component. The Service must be set before
	 * build() or construction fails.
	 */
	private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {

		private final AppComponentImpl appComponent;

		private Service service;

		private ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ServiceComponentBuilderImpl service(Service service) {
			// Null services are rejected here with NullPointerException, so build() only has to
			// catch the case where this setter was skipped.
			this.service = Preconditions.checkNotNull(service);
			return this;
		}

		@Override
		public AppServiceComponent build() {
			// Throws IllegalStateException naming Service when service(...) was never called. A
			// service component is only created once its Service is set.
			Preconditions.checkBuilderRequirement(service, Service.class);
			return new ServiceComponentImpl(appComponent, service);
		}
	}

	/**
	 * Builds an activity component and carries both the app and the retained parent. Fragment
	 * builders and ViewModel factories made from the result need both levels: app singletons and
	 * retained clients.
	 */
	private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

		private final AppComponentImpl appComponent;

		private final ActivityRetainedComponentImpl activityRetainedComponent;

		private Activity activity;

		private ActivityComponentBuilderImpl(AppComponentImpl appComponent,
				ActivityRetainedComponentImpl activityRetainedComponent) {
			this.appComponent = appComponent;
			this.activityRetainedComponent = activityRetainedComponent;
		}

		@Override
		public ActivityComponentBuilderImpl activity(Activity activity) {
			// Null is rejected at once; build() separately checks that this setter was called
			// before it creates the component.
			this.activity = Preconditions.checkNotNull(activity);
			return this;
		}

		@Override
		public AppActivityComponent build() {
			// Throws IllegalStateException naming Activity when activity(...) was skipped, so an
			// activity component is never created without its activity.
			Preconditions.checkBuilderRequirement(activity, Activity.class);
			return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
		}
	}

	/**
	 * Builds a fragment component under a given activity component. It carries all three
	 * ancestors, because fragment code reads app providers directly and passes ViewModel lookups
	 * up to the activity component.
	 */
	private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {

		private final AppComponentImpl appComponent;

		private final ActivityRetainedComponentImpl activityRetainedComponent;

		private final ActivityComponentImpl activityComponent;

		private Fragment fragment;

		private FragmentComponentBuilderImpl(AppComponentImpl appComponent,
				ActivityRetainedComponentImpl activityRetainedComponent,
				ActivityComponentImpl activityComponent) {
			this.appComponent = appComponent;
			this.activityRetainedComponent = activityRetainedComponent;
			this.activityComponent = activityComponent;
		}

		@Override
		public FragmentComponentBuilderImpl fragment(Fragment fragment) {
			// Null fragments are rejected here with NullPointerException; build() then only checks
			// that the setter ran.
			this.fragment = Preconditions.checkNotNull(fragment);
			return this;
		}

		@Override
		public AppFragmentComponent build() {
			// Throws IllegalStateException naming Fragment if fragment(...) was never called,
			// before the component is constructed.
			Preconditions.checkBuilderRequirement(fragment, Fragment.class);
			return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
		}
	}

	/**
	 * Builds the component that supplies ViewModels. Both a SavedStateHandle and a
	 * ViewModelLifecycle must be set before build(), or it throws.
	 */
	private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

		private final AppComponentImpl appComponent;

		private final ActivityRetainedComponentImpl activityRetainedComponent;

		private SavedStateHandle savedStateHandle;

		private ViewModelLifecycle viewModelLifecycle;

		private ViewModelComponentBuilderImpl(AppComponentImpl appComponent,
				ActivityRetainedComponentImpl activityRetainedComponent) {
			this.appComponent = appComponent;
			this.activityRetainedComponent = activityRetainedComponent;
		}

		@Override
		public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
			// Null is rejected here; the matching build() check only covers the case where this
			// setter was skipped.
			this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
			return this;
		}

		@Override
		public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
			// Same rule as the handle setter: null throws now, and a missing call throws at
			// build().
			this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
			return this;
		}

		@Override
		public AppViewModelComponent build() {
			// Each check throws IllegalStateException naming the missing type. They run in this
			// order, so when both inputs are absent, the missing SavedStateHandle is reported
			// first.
			Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
			Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
			// A new RepositoryModule per ViewModel component means every request object cached in
			// ViewModelComponentImpl lives per component. ViewModels created from one component
			// share, for example, one AuthRequests, while a second component builds its own
			// AuthRequests from the same retained client.
			return new ViewModelComponentImpl(appComponent, activityRetainedComponent, new RepositoryModule(), savedStateHandle, viewModelLifecycle);
		}
	}

	/**
	 * Root component holding the application-lifetime providers. Each is a DoubleCheck around an
	 * AppSwitchingProvider, so every object is built on first request and the same instance is
	 * returned for the life of this component, to all child components.
	 */
	private static final class AppComponentImpl extends AppComponent {

		/**
		 * Passed to every ServiceModule factory method in AppSwitchingProvider. The switch reads
		 * it through the appComponent reference at get() time.
		 */
		private final ServiceModule appModule;

		/**
		 * Self reference handed to the static nested providers, which have no implicit outer
		 * instance. Through it they reach sibling provider fields and the two modules.
		 */
		private final AppComponentImpl appComponent = this;

		/**
		 * The provider fields use raw Provider types. Every caller casts the result of get() to
		 * the type it expects, so pairing a field with the wrong switch id would surface only as a
		 * ClassCastException when get() first runs.
		 */
		private Provider configInterfaceProvider;

		private Provider serverConfigServiceProvider;

		private Provider sessionPreferencesProvider;

		private Provider splashActivityInjectorProvider;

		private Provider databaseProvider;

		private Provider webSocketServiceProvider;

		private Provider apiServiceBaseProvider;

		/**
		 * Read by several switch cases, at every level below, to obtain the application Context on
		 * demand. The Context itself is not cached in this component.
		 */
		private final ApplicationContextModule applicationContext;

		/**
		 * The modules are stored before initialize() runs. The switch cases read
		 * appComponent.appModule and applicationContext later, when a provider is first resolved.
		 */
		private AppComponentImpl(ServiceModule appModule, ApplicationContextModule applicationContextParam) {

			this.appModule = appModule;
			this.applicationContext = applicationContextParam;
			initialize(appModule, applicationContextParam);

		}

		@SuppressWarnings("unchecked")
		private void initialize(final ServiceModule appModule, final ApplicationContextModule applicationContextParam) {

			// The ConfigInterface is cached app-wide, so ServerConfigService and any later user
			// share one client built from the application Context.
			this.configInterfaceProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponent, 1));

			// Server config is cached here once and reused by application injection, by
			// SplashActivity injection and by every ProfileRequests construction.
			this.serverConfigServiceProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponent, 0));

			// Session preferences are cached here once; ViewModels, fragments and the splash
			// activity all receive this same instance.
			this.sessionPreferencesProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponent, 2));

			this.splashActivityInjectorProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponent, 3));

			// The database is cached app-wide. Most ViewModel cases and ProfileRequests read this
			// one instance, so every ViewModel component sees the same AppDatabase.
			this.databaseProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponent, 4));

			// One WebSocketService for the whole app. Home, ConnectionSteps and RemoveAccount
			// ViewModels all receive it even when they come from different ViewModel components.
			this.webSocketServiceProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponent, 5));

			// One ApiServiceBase for the app; in this component only the ConsumerRequests case
			// depends on it.
			this.apiServiceBaseProvider = DoubleCheck.provider(new AppSwitchingProvider(appComponent, 6));

		}

		/**
		 * Each call returns a new builder bound to this root. Service components made from it
		 * share this component's cached singletons.
		 */
		@Override
		public ServiceComponentBuilder serviceComponentBuilder() {
			return new ServiceComponentBuilderImpl(appComponent);
		}

		@Override
		public void inject(B2CFinancialApplication application) {
			injectApplication(application);
		}

		@Override
		public Set getInjectorEntryPoints() {
			// Returns an empty immutable set: this root component contributes no injector entry
			// points.
			return ImmutableSet.of();
		}

		@Override
		public ActivityRetainedComponentBuilder retainedComponentBuilder() {
			// Each call gives a new builder. See ActivityRetainedComponentBuilderImpl for why each
			// retained component gets its own clients.
			return new ActivityRetainedComponentBuilderImpl(appComponent);
		}

		private B2CFinancialApplication injectApplication(B2CFinancialApplication instance) {
			// Resolves ServerConfigService through the DoubleCheck cache. The same instance is
			// later handed to SplashActivity and to ProfileRequests, so any state it holds is
			// shared by all of them.
			B2CFinancialApplicationInjector.injectServerConfigService(instance, (ServerConfigService) serverConfigServiceProvider.get());

			// Returns the same application instance, so the helper can be used in an expression as
			// well as a statement.
			return instance;
		}

		/**
		 * Maps an integer id to the factory call for one app-scoped object. It caches nothing
		 * itself; caching comes from the DoubleCheck wrapper in initialize. A bare
		 * AppSwitchingProvider would build a new object on every get().
		 */
		private static final class AppSwitchingProvider implements Provider {

			private final AppComponentImpl appComponent;

			/**
			 * Fixed at construction and expected to be 0 to 6, the cases handled in get().
			 * initialize assigns each of these ids exactly once.
			 */
			private final int id;

			AppSwitchingProvider(AppComponentImpl appComponent, int id) {
				this.appComponent = appComponent;
				this.id = id;
			}

			@SuppressWarnings("unchecked")
			@Override
			public Object get() {

				// Trace for id 0: get() calls configInterfaceProvider.get(). On first use that
				// runs case 1 with the application Context and caches the ConfigInterface. The
				// ConfigInterface is then passed to provideServerConfigService, and the result is
				// cached by the DoubleCheck wrapping id 0. Later calls for either id return the
				// cached objects without running the switch.
				switch (id) {

					case 0:
					// Takes the cached ConfigInterface instead of building one, so server config
					// shares its client with any other ConfigInterface user.
					return ServiceModule_ProvideServerConfigServiceFactory.provideServerConfigService(appComponent.appModule, (ConfigInterface) appComponent.configInterfaceProvider.get());

					case 1:
					// The Context is fetched from the module on each call, but this case runs only
					// once because of the DoubleCheck wrapper.
					return ServiceModule_ProvideConfigInterfaceFactory.provideConfigInterface(appComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext));

					case 2:
					// Needs only the module, so session preferences can be created before any
					// other app-scoped object exists.
					return ServiceModule_ProvideSessionPreferencesFactory.provideSessionPreferences(appComponent.appModule);

					case 3:
					// Built from the module and the application Context; SplashActivity injection
					// receives this cached instance.
					return ServiceModule_ProvideSplashActivityInjectorFactory.provideSplashActivityInjector(appComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext));

					case 4:
					// The database is opened from the application Context, not an activity
					// Context, so the cached instance does not hold on to any activity.
					return ServiceModule_ProvideAppDatabaseFactory.provideAppDatabase(appComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext));

					case 5:
					return ServiceModule_ProvideWebSocketServiceFactory.provideWebSocketService(appComponent.appModule);

					case 6:
					return ServiceModule_ProvideApiServiceBaseFactory.provideApiServiceBase(appComponent.appModule);

					default:
				// Reached only for an id outside 0 to 6. initialize never passes such an id, so
				// the error marks a provider wired with a wrong id.
				throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * Middle layer that lives per retained activity scope. It owns the retained lifecycle and
	 * three MaslakInterface clients built from its ClientModule and the app Context. Activities
	 * and ViewModel components under it share these cached objects.
	 */
	private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {

		/**
		 * Passed to each ClientModule factory call in the switch below. It is a new instance for
		 * every retained component.
		 */
		private final ClientModule activityRetainedModule;

		private final AppComponentImpl appComponent;

		/**
		 * Self reference given to the nested switch provider and to activity builders, so children
		 * can read this component's client providers.
		 */
		private final ActivityRetainedComponentImpl activityRetainedComponent = this;

		/**
		 * Cached so every caller within this retained component gets the same
		 * ActivityRetainedLifecycle object.
		 */
		private Provider activityRetainedLifecycleProvider;

		/**
		 * Plain client. Most request objects in ViewModelComponentImpl read this one; card
		 * requests also read the card client below, and analysis requests read only the analysis
		 * client.
		 */
		private Provider maslakInterfaceProvider;

		/**
		 * Card-specific client. Only the CardRequests case reads it, together with the plain
		 * client.
		 */
		private Provider cardMaslakInterfaceProvider;

		/**
		 * Analysis-specific client. Only the AnalysisRequests case reads it, in place of the plain
		 * client.
		 */
		private Provider analysisMaslakInterfaceProvider;

		@SuppressWarnings("unchecked")
		private ActivityRetainedComponentImpl(AppComponentImpl appComponent,
				ClientModule activityRetainedModule) {
			this.appComponent = appComponent;
			this.activityRetainedModule = activityRetainedModule;
			initialize(activityRetainedModule);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final ClientModule activityRetainedModule) {

			this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(appComponent,activityRetainedComponent, 0));

			this.maslakInterfaceProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(appComponent,activityRetainedComponent, 1));

			this.cardMaslakInterfaceProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(appComponent,activityRetainedComponent, 2));

			this.analysisMaslakInterfaceProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(appComponent,activityRetainedComponent, 3));

		}

		@Override
		public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
			// Returns the same cached lifecycle object on every call for this retained component.
			return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
		}

		@Override
		public ActivityComponentBuilder activityComponentBuilder() {
			// Each call makes a new activity builder. All activities built under this retained
			// component share its clients through the builder's parent reference.
			return new ActivityComponentBuilderImpl(appComponent, activityRetainedComponent);
		}

		/**
		 * Same scheme as the app-level switch. It reads the ClientModule from the retained
		 * component and the Context from the app component, and it caches nothing itself.
		 */
		private static final class ActivityRetainedSwitchingProvider implements Provider {

			private final AppComponentImpl appComponent;

			private final ActivityRetainedComponentImpl activityRetainedComponent;

			private final int id;

			ActivityRetainedSwitchingProvider(AppComponentImpl appComponent,
					ActivityRetainedComponentImpl activityRetainedComponent, int id) {
				this.appComponent = appComponent;
				this.activityRetainedComponent = activityRetainedComponent;
				this.id = id;
			}

			@SuppressWarnings("unchecked")
			@Override
			public Object get() {
				// Ids 1 to 3 all take the module and the application Context; only the
				// ClientModule method differs, so each id yields a separately configured client.
				switch (id) {

					case 0:
					// Needs nothing from either component, so it can be built before any client
					// exists.
					return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

					case 1:
					// The client most request objects use. With DoubleCheck caching, all ViewModel
					// components under this retained component share one instance.
					return ClientModule_ProvideMaslakInterfaceFactory.provideMaslakInterface(activityRetainedComponent.activityRetainedModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext));

					case 2:
					// Card client: built like the plain client, but through a different
					// ClientModule factory method.
					return ClientModule_ProvideCardMaslakInterfaceFactory.provideCardMaslakInterface(activityRetainedComponent.activityRetainedModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext));

					case 3:
					// Analysis client: built the same way through its own ClientModule factory
					// method.
					return ClientModule_ProvideAnalysisMaslakInterfaceFactory.provideAnalysisMaslakInterface(activityRetainedComponent.activityRetainedModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext));

					default:
				// Reached only for ids outside 0 to 3; initialize never passes one.
				throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * Activity-level component. It caches nothing itself, sets the splash activity's fields from
	 * app-scoped caches, and routes ViewModel creation to new view-model components under the same
	 * retained parent.
	 */
	private static final class ActivityComponentImpl extends AppActivityComponent {

		private final AppComponentImpl appComponent;

		private final ActivityRetainedComponentImpl activityRetainedComponent;

		/**
		 * Self reference passed to fragment builders, so fragment components can forward
		 * getHiltInjectorMap to this component.
		 */
		private final ActivityComponentImpl activityComponent = this;

		/**
		 * Takes the activity, but stores only the two parent references; everything it hands out
		 * comes from them.
		 */
		private ActivityComponentImpl(AppComponentImpl appComponent,
				ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {

			this.appComponent = appComponent;
			this.activityRetainedComponent = activityRetainedComponent;

		}

		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInjectorMap() {
			// Each call builds a fresh key set and a fresh ViewModelComponentBuilderImpl and pairs
			// them in an InternalFactoryFactory. ViewModels made through it draw from the retained
			// component's clients and the app's singletons.
			return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getInjectorSet(),
					new ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent));
		}

		@Override
		public void injectMainActivity(MainActivity mainActivity) {
		}

		@Override
		public void onSplashInject(SplashActivity activity) {
			// Delegates to injectSplashActivity2, which sets three fields from app-scoped caches.
			injectSplashActivity2(activity);
		}

		@Override
		public void injectHomeActivity(HomeActivity homeActivity) {
		}

		@Override
		public FragmentComponentBuilder fragmentComponentBuilder() {
			// Passes this activity component along with both ancestors. Fragments built here share
			// this activity's retained parent and therefore its clients.
			return new FragmentComponentBuilderImpl(appComponent, activityRetainedComponent,activityComponent);
		}

		public Set getInjectorSet() {
			// Builds an ImmutableSet of ViewModel key strings from six leading arguments plus a
			// varargs array: 6 plus 42, 48 keys in all. That is the same count, over the same
			// ViewModel types, as the entries in getViewModelFactoryMap. ImmutableSet drops
			// repeated elements, so a duplicated key would shrink the set instead of throwing.
			return ImmutableSet.of(adcampaign.AdCampaignDetailViewModelKey.key(),adcampaign.AdCampaignListViewModelKey.key(),myanalysis.BottomSheetFragmentViewModelKey.key(),bottomsheetfreezeaccount.BottomSheetFreezeAccountViewModelKey.key(),carddelete.CardDeleteViewModelKey.key(),cardinfoadd.CardInfoAddViewModelKey.key(),new String[]{connectionsteps.ConnectionStepsViewModelKey.key(),contractupdate.ContractUpdateViewModelKey.key(),dialogverification.DialogVerificationViewModelKey.key(),fastcredit.FastCreditViewModelKey.key(),myanalysis.FinancialHintViewModelKey.key(),forgotpassword.ForgotPasswordViewModelKey.key(),givefeedback.GiveFeedbackViewModelKey.key(),com.calvaren.b2CFinancialApp.ui.home.HomeViewModelKey.key(),learnmore.LearnMoreMainViewModelKey.key(),specialcampaigns.LearnMoreSpecialCampaignViewModelKey.key(),userdata.LearnMoreUserDataFragmentViewModelKey.key(),loanapplyresult.LoanApplyResultViewModelKey.key(),loancalculations.LoanCalculationFragmentViewModelKey.key(),loanapply.LoanMainFragmentViewModelKey.key(),biometric.LoginBiometricViewModelKey.key(),login.LoginViewModelKey.key(),com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivityViewModelKey.key(),myanalysis.MyAnalysisViewModelKey.key(),mycampaignsdetails.MyCampaignsDetailsViewModelKey.key(),mycampaigns.MyCampaignsViewModelKey.key(),cardempty.MyCardEmptyViewModelKey.key(),mycards.MyCardsViewModelKey.key(),cardexist.MyExistCardViewModelKey.key(),carddetails.MyExistCardsDetailsViewModelKey.key(),myfavs.MyFavoriteCompanyUpdateViewModelKey.key(),myfavs.MyFavoriteSectorUpdateViewModelKey.key(),myfavs.MyFavoritesViewModelKey.key(),mysavedbanks.MySavedBanksFragmentViewModelKey.key(),mytransactions.MyTransactionsViewModelKey.key(),notifications.NotificationFragmentViewModelKey.key(),notifications.NotificationRequestViewModelKey.key(),passwordreset.PasswordResetViewModelKey.key(),passwordsuccess.PasswordSuccessFragmentViewModelKey.key(),removeaccount.RemoveAccountViewModelKey.key(),removefreezeaccount.RemoveFreezeAccountViewModelKey.key(),settings.SettingsViewModelKey.key(),signupsuccess.SignUpSuccessViewModelKey.key(),signup.SignUpViewModelKey.key(),smsverification.SmsVerificationViewModelKey.key(),solvecaptcha.SolveCaptchaViewModelKey.key(),com.calvaren.b2CFinancialApp.ui.splash.SplashViewModelKey.key(),updatepersonalinfo.UpdatePersonalInfoViewModelKey.key()});
		}

		/**
		 * Each setter reads a DoubleCheck cache. The first call may create SessionPreferences,
		 * ServerConfigService with its ConfigInterface, and the SplashActivityInjector; later
		 * users then get these same instances. Returns the same activity for chaining.
		 */
		private SplashActivity injectSplashActivity2(SplashActivity instance) {
			SplashActivityFieldInjector.setSessionPreferences(instance,
					(SessionPreferences) appComponent.sessionPreferencesProvider.get());
			SplashActivityFieldInjector.setServerConfigService(instance,
					(ServerConfigService) appComponent.serverConfigServiceProvider.get());
			SplashActivityFieldInjector.setSplashActivityInjector(instance,
					(SplashActivityInjector) appComponent.splashActivityInjectorProvider.get());

			return instance;
		}
	}

	/**
	 * Fragment component. Its own helpers inject session preferences into three fragments, and it
	 * forwards ViewModel factory lookups to the parent activity component.
	 */
	private static final class FragmentComponentImpl extends AppFragmentComponent {

		private final AppComponentImpl appComponent;

		private final ActivityRetainedComponentImpl activityRetainedComponent;

		private final ActivityComponentImpl activityComponent;

		/**
		 * Self reference kept for symmetry with the other components; the fragment-level methods
		 * read appComponent and activityComponent.
		 */
		private final FragmentComponentImpl fragmentComponent = this;

		/**
		 * Keeps all three ancestors. The fragment argument is checked by the builder but not
		 * stored here.
		 */
		private FragmentComponentImpl(AppComponentImpl appComponent,
				ActivityRetainedComponentImpl activityRetainedComponent,
				ActivityComponentImpl activityComponent, Fragment fragmentParam) {
			this.appComponent = appComponent;
			this.activityRetainedComponent = activityRetainedComponent;
			this.activityComponent = activityComponent;

		}

		/**
		 * Gives the fragment the app-wide session preferences instance, the same one its
		 * ViewModels receive, so both sides read one store.
		 */
		private AdCampaignDetailFragment injectAdCampaignDetailFragment(AdCampaignDetailFragment instance) {
			adcampaign.AdCampaignDetailFragmentInjector.injectSessionPreferences(instance, (SessionPreferences) appComponent.sessionPreferencesProvider.get());

			return instance;
		}

		/**
		 * Same single injection as the detail fragment: the app-cached SessionPreferences, created
		 * on first use if no one requested it earlier.
		 */
		private AdCampaignListFragment injectAdCampaignListFragment(AdCampaignListFragment instance) {
			adcampaign.AdCampaignListFragmentInjector.injectSessionPreferences(instance, (SessionPreferences) appComponent.sessionPreferencesProvider.get());

			return instance;
		}

		/**
		 * Sets the login fragment's SessionPreferences from the app cache; LoginViewModel receives
		 * the same instance through its constructor.
		 */
		private LoginFragment injectLoginFragment(LoginFragment instance) {
			login.LoginFragmentInjector.injectSessionPreferences(instance, (SessionPreferences) appComponent.sessionPreferencesProvider.get());

			return instance;
		}

		@Override
		public void injectMyTransactionFilterFragment(MyTransactionFilterFragment myTransactionFilterFragment) {

		}

		@Override
		public void injectLoanMainFragment(LoanMainFragment loanMainFragment) {

		}

		@Override
		public void injectFreezeAccountResultFragment(FreezeAccountResultFragment freezeAccountResultFragment) {

		}

		@Override
		public void injectNotificationFragment(NotificationFragment notificationFragment) {

		}

		@Override
		public void injectSignUpFragment(SignUpFragment signUpFragment) {

		}

		@Override
		public void injectPasswordSuccessFragment(PasswordSuccessFragment passwordSuccessFragment) {

		}

		@Override
		public void injectCardInfoAddFragment(CardInfoAddFragment cardInfoAddFragment) {

		}

		@Override
		public void injectConnectionStepsFragment(ConnectionStepsFragment connectionStepsFragment) {

		}

		@Override
		public void injectBottomSheetFragment(BottomSheetFragment bottomSheetFragment) {

		}

		@Override
		public void injectFinancialHintDialog(FinancialHintDialog financialHintDialog) {

		}

		@Override
		public void injectFastCreditFragment(FastCreditFragment fastCreditFragment) {

		}

		@Override
		public void injectIntoAdCampaignListFragment(AdCampaignListFragment fragment) {
			// Public entry point that forwards to the private helper, which sets session
			// preferences on the list fragment.
			injectAdCampaignListFragment(fragment);
		}

		@Override
		public void injectIntoAdCampaignDetailFragment(AdCampaignDetailFragment adCampaignDetailFragment) {
			// Public entry point for the detail fragment; it forwards to the helper that sets
			// session preferences.
			injectAdCampaignDetailFragment(adCampaignDetailFragment);
		}

		@Override
		public void injectMyExistCardFragment(MyExistCardFragment myExistCardFragment) {

		}

		@Override
		public void injectMyCardEmptyFragment(MyCardEmptyFragment myCardEmptyFragment) {

		}

		@Override
		public void injectSettingsFragment(SettingsFragment settingsFragment) {

		}

		@Override
		public void injectGiveFeedbackFragment(GiveFeedbackFragment giveFeedbackFragment) {

		}

		@Override
		public void injectNotificationRequestFragment(NotificationRequestFragment notificationRequestFragment) {

		}

		@Override
		public void injectContractUpdateFragment(ContractUpdateFragment contractUpdateFragment) {

		}

		@Override
		public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {

		}

		@Override
		public void injectSpecialLoanFragment(app.specialloan.SpecialLoanFragment specialLoanFragment) {

		}

		@Override
		public void injectMyCardsFragment(MyCardsFragment myCardsFragment) {

		}

		@Override
		public void injectLoanCalculationFragment(velderio.LoanCalculationFragment loanCalculationFragment) {

		}

		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInjectorMap() {
			// Delegates, so fragment ViewModels draw from the activity's retained parent. Each
			// call still builds a new key set and a new ViewModel component builder.
			return activityComponent.getHiltInjectorMap();
		}

		@Override
		public void injectMyAnalysisFragment(MyAnalysisFragment myAnalysisFragment) {

		}

		@Override
		public void injectLearnMoreMainFragment(LearnMoreMainFragment learnMoreMainFragment) {

		}

		@Override
		public void injectLearnMoreSpecialCampaignFragment(signup.specialcampaigns.LearnMoreSpecialCampaignFragment learnMoreSpecialCampaignFragment) {

		}

		@Override
		public void injectUpdatePersonalInfoFragment(UpdatePersonalInfoFragment updatePersonalInfoFragment) {

		}

		@Override
		public void injectCardDeleteFragment(CardDeleteFragment cardDeleteFragment) {

		}

		@Override
		public void injectSmsVerificationFragment(SmsVerificationFragment smsVerificationFragment) {

		}

		@Override
		public void injectBottomSheetFreezeAccountFragment(BottomSheetFreezeAccountFragment bottomSheetFreezeAccountFragment) {

		}

		@Override
		public void injectSignUpSuccessFragment(SignUpSuccessFragment signUpSuccessFragment) {

		}

		@Override
		public void injectMyTransactionsFragment(MyTransactionsFragment myTransactionsFragment) {

		}

		@Override
		public void injectSolveCaptchaFragment(SolveCaptchaFragment solveCaptchaFragment) {

		}

		@Override
		public void injectMySavedBanksFragment(MySavedBanksFragment mySavedBanksFragment) {

		}

		@Override
		public void injectDialogVerification(DialogVerification dialogVerification) {

		}

		@Override
		public void injectMyExistCardDetailsFragment(MyExistCardDetailsFragment myExistCardDetailsFragment) {

		}

		@Override
		public void injectMyFavoriteCompanyUpdateFragment(MyFavoriteCompanyUpdateFragment myFavoriteCompanyUpdateFragment) {

		}

		@Override
		public void injectIntoLoginFragment(LoginFragment fragment) {
			// Forwards to injectLoginFragment, which sets the fragment's session preferences from
			// the app cache.
			injectLoginFragment(fragment);
		}

		@Override
		public void injectLearnMoreUserDataFragment(ui.signup.email.LearnMoreUserDataFragment learnMoreUserDataFragmentFragment) {

		}

		@Override
		public void injectMyCampaignsDetailsFragment(MyCampaignsDetailsFragment myCampaignsDetailsFragment) {

		}

		@Override
		public void injectPasswordResetFragment(PasswordResetFragment passwordResetFragment) {

		}

		@Override
		public void injectLoginBiometricFragment(LoginBiometricFragment loginBiometricFragment) {

		}

		@Override
		public void injectRemoveAccountFragment(RemoveAccountFragment removeAccountFragment) {

		}

		@Override
		public void injectMyFavoritesSectorUpdateFragment(MyFavoritesSectorUpdateFragment myFavoritesSectorUpdateFragment) {

		}

		@Override
		public void injectRemoveFreezeAccountFragment(RemoveFreezeAccountFragment removeFreezeAccountFragment) {

		}

		@Override
		public void injectMyFavoritesFragment(MyFavoritesFragment myFavoritesFragment) {

		}

		@Override
		public void injectLoanApplyResultFragment(LoanApplyResultFragment loanApplyResultFragment) {

		}

		@Override
		public void injectMyCampaignsFragment(MyCampaignsFragment myCampaignsFragment) {

		}
	}

	/**
	 * ViewModel component with two kinds of providers. ViewModel providers are bare switch
	 * providers, so each get() constructs a new ViewModel. Request providers are wrapped in
	 * DoubleCheck, or SingleCheck for ProfileRequests, so every ViewModel from this component
	 * shares one instance of each request object.
	 */
	private static final class ViewModelComponentImpl extends AppViewModelComponent {

		/**
		 * A new RepositoryModule for each component, passed to every RepositoryModule factory call
		 * in the switch.
		 */
		private final RepositoryModule repositoryModule;

		private final AppComponentImpl appComponent;

		private final ActivityRetainedComponentImpl activityRetainedComponent;

		/**
		 * Self reference given to each switch provider. Cases read the cached request providers
		 * through it, so a ViewModel and the request objects it uses come from the same component.
		 */
		private final ViewModelComponentImpl viewModelComponent = this;

		/**
		 * Bare provider: each lookup builds a new AdCampaignDetailViewModel from the app's cached
		 * session preferences.
		 */
		private Provider adCampaignDetailViewModelProvider;

		private Provider adCampaignListViewModelProvider;

		private Provider bottomSheetFragmentViewModelProvider;

		/**
		 * SingleCheck caches after the first get() without taking a lock. Every request provider
		 * except ReceiverRegistrar takes ProfileRequests, so once built, this instance is shared
		 * by all of them.
		 */
		private Provider profileRequestsProvider;

		/**
		 * Cached per component. CardDelete, BottomSheetFreezeAccount, LoanMain, MyCards,
		 * MyExistCard, MyExistCardsDetails, RemoveAccount and RemoveFreezeAccount ViewModels all
		 * share it.
		 */
		private Provider accountRemovalRequestsProvider;

		private Provider bottomSheetFreezeAccountViewModelProvider;

		private Provider cardDeleteViewModelProvider;

		/**
		 * Cached per component; CardInfoAdd, ConnectionSteps and DialogVerification ViewModels
		 * share one CardRequests.
		 */
		private Provider cardRequestsProvider;

		private Provider userRequestsProvider;

		private Provider cardInfoAddViewModelProvider;

		/**
		 * Cached per component and shared by many ViewModels, among them ConnectionSteps, Home,
		 * Login, SignUp, Splash and SmsVerification.
		 */
		private Provider authRequestsProvider;

		private Provider connectionStepsViewModelProvider;

		/**
		 * Cached per component. It is the most widely shared request object, passed to more
		 * ViewModels than any other request provider.
		 */
		private Provider consumerRequestsProvider;

		private Provider contractUpdateViewModelProvider;

		/**
		 * Cached per component; DialogVerification and SmsVerification ViewModels receive the same
		 * ReceiverRegistrar.
		 */
		private Provider receiverRegistrarProvider;

		private Provider dialogVerificationViewModelProvider;

		private Provider fastCreditRequestsProvider;

		private Provider fastCreditViewModelProvider;

		private Provider financialHintViewModelProvider;

		private Provider forgotPasswordViewModelProvider;

		private Provider feedbackRequestsProvider;

		private Provider giveFeedbackViewModelProvider;

		/**
		 * Cached per component; Home and RemoveAccount ViewModels share it.
		 */
		private Provider firebaseServiceProvider;

		private Provider adCampaignRequestsProvider;

		private Provider homeViewModelProvider;

		private Provider learnMoreMainViewModelProvider;

		private Provider learnMoreSpecialCampaignViewModelProvider;

		private Provider learnMoreUserDataFragmentViewModelProvider;

		private Provider campaignRequestsProvider;

		private Provider loanApplyResultViewModelProvider;

		private Provider loanCalculationFragmentViewModelProvider;

		private Provider notificationRequestsProvider;

		private Provider loanMainFragmentViewModelProvider;

		private Provider loginBiometricViewModelProvider;

		private Provider loginViewModelProvider;

		private Provider mainActivityViewModelProvider;

		private Provider analysisRequestsProvider;

		private Provider myAnalysisViewModelProvider;

		private Provider myCampaignsDetailsViewModelProvider;

		private Provider myCampaignsViewModelProvider;

		private Provider myCardEmptyViewModelProvider;

		private Provider myCardsViewModelProvider;

		private Provider accountsRequestsProvider;

		private Provider myExistCardViewModelProvider;

		private Provider myExistCardsDetailsViewModelProvider;

		private Provider myFavoriteCompanyUpdateViewModelProvider;

		private Provider myFavoriteSectorUpdateViewModelProvider;

		private Provider myFavoritesViewModelProvider;

		private Provider mySavedBanksFragmentViewModelProvider;

		private Provider personalDetailsRequestsProvider;

		private Provider myTransactionsViewModelProvider;

		private Provider notificationFragmentViewModelProvider;

		private Provider notificationRequestViewModelProvider;

		private Provider passwordResetViewModelProvider;

		private Provider passwordSuccessFragmentViewModelProvider;

		private Provider removeAccountViewModelProvider;

		private Provider removeFreezeAccountViewModelProvider;

		private Provider settingsViewModelProvider;

		private Provider signUpSuccessViewModelProvider;

		private Provider signUpViewModelProvider;

		private Provider smsVerificationViewModelProvider;

		private Provider solveCaptchaViewModelProvider;

		private Provider splashViewModelProvider;

		private Provider updatePersonalInfoViewModelProvider;

		/**
		 * Stores the parents and module before initialize(), because switch cases read
		 * repositoryModule and both parents at get() time.
		 */
		private ViewModelComponentImpl(AppComponentImpl appComponent,
				ActivityRetainedComponentImpl activityRetainedComponent, RepositoryModule repositoryModuleParam,
				SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
			this.appComponent = appComponent;
			this.activityRetainedComponent = activityRetainedComponent;
			this.repositoryModule = repositoryModuleParam;
			initialize(repositoryModuleParam, savedStateHandleParam, viewModelLifecycleParam);

		}

		@SuppressWarnings("unchecked")
		private void initialize(final RepositoryModule repositoryModuleParam,
				final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {

			// ViewModel providers like this one stay unwrapped, so two lookups of the same key
			// produce two ViewModel instances.
			this.adCampaignDetailViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,0);

			this.adCampaignListViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,1);

			this.bottomSheetFragmentViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,2);

			// The only SingleCheck in this component; all other request providers use DoubleCheck.
			this.profileRequestsProvider = SingleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,5));

			this.accountRemovalRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,4));

			this.bottomSheetFreezeAccountViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,3);

			this.cardDeleteViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,6);

			// DoubleCheck around id 8, so CardRequests and the two clients it reads are resolved
			// once per component.
			this.cardRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,8));

			this.userRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,9));

			this.cardInfoAddViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,7);

			this.authRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,11));

			this.connectionStepsViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,10);

			this.consumerRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,13));

			this.contractUpdateViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,12);

			this.receiverRegistrarProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,15));

			this.dialogVerificationViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,14);

			this.fastCreditRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,17));

			this.fastCreditViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,16);

			this.financialHintViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,18);

			this.forgotPasswordViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,19);

			this.feedbackRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,21));

			this.giveFeedbackViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,20);

			this.firebaseServiceProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,23));

			this.adCampaignRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,24));

			this.homeViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,22);

			this.learnMoreMainViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,25);

			this.learnMoreSpecialCampaignViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,26);

			this.learnMoreUserDataFragmentViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,27);

			this.campaignRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,29));

			this.loanApplyResultViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,28);

			this.loanCalculationFragmentViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,30);

			this.notificationRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,32));

			this.loanMainFragmentViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,31);

			this.loginBiometricViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,33);

			this.loginViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,34);

			this.mainActivityViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,35);

			// Analysis requests cached per component; only MyAnalysisViewModel uses them.
			this.analysisRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,37));

			this.myAnalysisViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,36);

			this.myCampaignsDetailsViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,38);

			this.myCampaignsViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,39);

			this.myCardEmptyViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,40);

			this.myCardsViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,41);

			this.accountsRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,43));

			this.myExistCardViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,42);

			this.myExistCardsDetailsViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,44);

			this.myFavoriteCompanyUpdateViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,45);

			this.myFavoriteSectorUpdateViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,46);

			this.myFavoritesViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,47);

			this.mySavedBanksFragmentViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,48);

			// Personal details requests cached per component; only MyTransactionsViewModel uses
			// them.
			this.personalDetailsRequestsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,50));

			this.myTransactionsViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,49);

			this.notificationFragmentViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,51);

			this.notificationRequestViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,52);

			this.passwordResetViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,53);

			this.passwordSuccessFragmentViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,54);

			this.removeAccountViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,55);

			this.removeFreezeAccountViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,56);

			this.settingsViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,57);

			this.signUpSuccessViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,58);

			this.signUpViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,59);

			this.smsVerificationViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,60);

			this.solveCaptchaViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,61);

			this.splashViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,62);

			this.updatePersonalInfoViewModelProvider = new ViewModelSwitchingProvider(appComponent,activityRetainedComponent,viewModelComponent,63);

		}

		@Override
		public Map getViewModelFactoryMap() {
			return ImmutableMap.builderWithExpectedSize(48)
			.put("com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignDetailViewModel", adCampaignDetailViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.adcampaign.AdCampaignListViewModel", adCampaignListViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.myanalysis.BottomSheetFragmentViewModel", bottomSheetFragmentViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.bottomSheetFreezeAccount.BottomSheetFreezeAccountViewModel", bottomSheetFreezeAccountViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycards.carddelete.CardDeleteViewModel", cardDeleteViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycards.cardinfoadd.CardInfoAddViewModel", cardInfoAddViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.ConnectionStepsViewModel", connectionStepsViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.contractupdate.ContractUpdateViewModel", contractUpdateViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycards.connectionsteps.dialogVerification.DialogVerificationViewModel", dialogVerificationViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.fastcredit.FastCreditViewModel", fastCreditViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.myanalysis.FinancialHintViewModel", financialHintViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.forgotpassword.ForgotPasswordViewModel", forgotPasswordViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.settings.givefeedback.GiveFeedbackViewModel", giveFeedbackViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.home.HomeViewModel", homeViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.signup.learnmore.LearnMoreMainViewModel", learnMoreMainViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.signup.learnmore.specialcampaigns.LearnMoreSpecialCampaignViewModel", learnMoreSpecialCampaignViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.signup.learnmore.userdata.LearnMoreUserDataFragmentViewModel", learnMoreUserDataFragmentViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.loanapply.loanapplyresult.LoanApplyResultViewModel", loanApplyResultViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.loanapply.loancalculations.LoanCalculationFragmentViewModel", loanCalculationFragmentViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.loanapply.LoanMainFragmentViewModel", loanMainFragmentViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.login.biometric.LoginBiometricViewModel", loginBiometricViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.login.normal.LoginViewModel", loginViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivityViewModel", mainActivityViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.myanalysis.MyAnalysisViewModel", myAnalysisViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycampaigns.mycampaignsdetails.MyCampaignsDetailsViewModel", myCampaignsDetailsViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycampaigns.MyCampaignsViewModel", myCampaignsViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycards.cardempty.MyCardEmptyViewModel", myCardEmptyViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycards.MyCardsViewModel", myCardsViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycards.cardexist.MyExistCardViewModel", myExistCardViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycards.carddetails.MyExistCardsDetailsViewModel", myExistCardsDetailsViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteCompanyUpdateViewModel", myFavoriteCompanyUpdateViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoriteSectorUpdateViewModel", myFavoriteSectorUpdateViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mycampaigns.myfavs.MyFavoritesViewModel", myFavoritesViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mySavedBanks.MySavedBanksFragmentViewModel", mySavedBanksFragmentViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.mytransactions.MyTransactionsViewModel", myTransactionsViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.notifications.NotificationFragmentViewModel", notificationFragmentViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.notifications.NotificationRequestViewModel", notificationRequestViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetViewModel", passwordResetViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.passwordreset.success.PasswordSuccessFragmentViewModel", passwordSuccessFragmentViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.removeaccount.RemoveAccountViewModel", removeAccountViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.settings.removefreezeaccount.RemoveFreezeAccountViewModel", removeFreezeAccountViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.settings.SettingsViewModel", settingsViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.signup.signupsuccess.SignUpSuccessViewModel", signUpSuccessViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.signup.SignUpViewModel", signUpViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.smsverification.SmsVerificationViewModel", smsVerificationViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.popups.signup.SolveCaptchaViewModel", solveCaptchaViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.splash.SplashViewModel", splashViewModelProvider)
			.put("com.calvaren.b2CFinancialApp.ui.settings.updatepersonalinfo.UpdatePersonalInfoViewModel", updatePersonalInfoViewModelProvider)
			.build();
		}

		/**
		 * Maps ids 0 to 63 to object creation: 48 ids construct ViewModels and 16 build request or
		 * service objects through RepositoryModule. It caches nothing; caching comes only from the
		 * DoubleCheck or SingleCheck wrappers chosen in initialize.
		 */
		private static final class ViewModelSwitchingProvider implements Provider {

			private final AppComponentImpl appComponent;

			private final ActivityRetainedComponentImpl activityRetainedComponent;

			private final ViewModelComponentImpl viewModelComponent;

			/**
			 * Expected to be 0 to 63, the cases handled by get(); initialize uses each value
			 * exactly once.
			 */
			private final int id;

			ViewModelSwitchingProvider(AppComponentImpl appComponent,
					ActivityRetainedComponentImpl activityRetainedComponent,
					ViewModelComponentImpl viewModelComponent, int id) {
				this.appComponent = appComponent;
				this.activityRetainedComponent = activityRetainedComponent;
				this.viewModelComponent = viewModelComponent;
				this.id = id;
			}

			@SuppressWarnings("unchecked")
			@Override
			public Object get() {
				// Trace for id 7: get() reads the app's cached AppDatabase, then
				// cardRequestsProvider.get(), which on first use runs case 8. Case 8 pulls the
				// plain and card clients from the retained component and ProfileRequests via case
				// 5. Case 5 in turn resolves ServerConfigService, its ConfigInterface and the
				// database from app caches. Case 7 then calls userRequestsProvider.get(), which
				// reuses that ProfileRequests and plain client in case 9.
				switch (id) {

					case 0:
					// Uses only the app-wide SessionPreferences, so this ViewModel shares
					// preference state with fragments injected above.
					return new AdCampaignDetailViewModel((SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 1:
					return new AdCampaignListViewModel((SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 2:
					// Needs only the app database; no request objects are created for it.
					return new BottomSheetFragmentViewModel((AppDatabase) appComponent.databaseProvider.get());

					case 3:
					// The database is app-wide, while AccountRemovalRequests is cached in this
					// component.
					return new BottomSheetFreezeAccountViewModel((AppDatabase) appComponent.databaseProvider.get(), (AccountRemovalRequests) viewModelComponent.accountRemovalRequestsProvider.get());

					case 4:
					// AccountRemovalRequests is built from the module, the Context, the plain
					// client and the shared ProfileRequests, then cached so all of its ViewModel
					// users share it.
					return RepositoryModule_ProvideAccountRemovalRequestsFactory.provideAccountRemovalRequests(viewModelComponent.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 5:
					// The first ProfileRequests call may set off creation of ServerConfigService
					// and its ConfigInterface at app level, and of the plain client at retained
					// level.
					return RepositoryModule_ProvideProfileRequestsFactory.provideProfileRequests(viewModelComponent.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (ServerConfigService) appComponent.serverConfigServiceProvider.get(), (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (AppDatabase) appComponent.databaseProvider.get());

					case 6:
					// Depends only on the cached AccountRemovalRequests, so it sees the same
					// instance as the other account-removal screens.
					return new CardDeleteViewModel((AccountRemovalRequests) viewModelComponent.accountRemovalRequestsProvider.get());

					case 7:
					// Receives the Context, the database and two cached request objects; see the
					// trace above for the order in which they resolve.
					return new CardInfoAddViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (AppDatabase) appComponent.databaseProvider.get(), (CardRequests) viewModelComponent.cardRequestsProvider.get(), (UserRequests) viewModelComponent.userRequestsProvider.get());

					case 8:
					// The only request provider given both the plain and the card client.
					return RepositoryModule_ProvideCardRequestsFactory.provideCardRequests(viewModelComponent.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (MaslakInterface) activityRetainedComponent.cardMaslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 9:
					return RepositoryModule_ProvideUserRequestsFactory.provideUserRequests(viewModelComponent.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 10:
					// Mixes three levels: database and WebSocketService from the app, AuthRequests
					// and CardRequests from this component, plus the app's session preferences.
					return new ConnectionStepsViewModel((AppDatabase) appComponent.databaseProvider.get(), (AuthRequests) viewModelComponent.authRequestsProvider.get(), (CardRequests) viewModelComponent.cardRequestsProvider.get(), (WebSocketService) appComponent.webSocketServiceProvider.get(), (SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 11:
					return RepositoryModule_ProvideAuthRequestsFactory.provideAuthRequests(viewModelComponent.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 12:
					return new ContractUpdateViewModel((AppDatabase) appComponent.databaseProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get(), (SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 13:
					// Unlike the other request providers, ConsumerRequests takes ApiServiceBase
					// from the app component in place of a Context.
					return RepositoryModule_ProvideConsumerRequestsFactory.provideConsumerRequests(viewModelComponent.repositoryModule, (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ApiServiceBase) appComponent.apiServiceBaseProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 14:
					return new DialogVerificationViewModel((CardRequests) viewModelComponent.cardRequestsProvider.get(), (ReceiverRegistrar) viewModelComponent.receiverRegistrarProvider.get());

					case 15:
					// Needs only the module. It is the one request-level provider that does not
					// take ProfileRequests.
					return RepositoryModule_ProvideReceiverRegistrarFactory.provideReceiverRegistrar(viewModelComponent.repositoryModule);

					case 16:
					return new FastCreditViewModel((FastCreditRequests) viewModelComponent.fastCreditRequestsProvider.get(), (AppDatabase) appComponent.databaseProvider.get());

					case 17:
					return RepositoryModule_ProvideFastCreditRequestsFactory.provideFastCreditRequests(viewModelComponent.repositoryModule, (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 18:
					return new FinancialHintViewModel((SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 19:
					return new ForgotPasswordViewModel((AuthRequests) viewModelComponent.authRequestsProvider.get());

					case 20:
					return new GiveFeedbackViewModel((AppDatabase) appComponent.databaseProvider.get(), (FeedbackRequests) viewModelComponent.feedbackRequestsProvider.get());

					case 21:
					return RepositoryModule_ProvideFeedbackRequestsFactory.provideFeedbackRequests(viewModelComponent.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 22:
					return new HomeViewModel((AppDatabase) appComponent.databaseProvider.get(), (WebSocketService) appComponent.webSocketServiceProvider.get(), (FirebaseService) viewModelComponent.firebaseServiceProvider.get(), (AuthRequests) viewModelComponent.authRequestsProvider.get(), (SessionPreferences) appComponent.sessionPreferencesProvider.get(), (AdCampaignRequests) viewModelComponent.adCampaignRequestsProvider.get());

					case 23:
					return RepositoryModule_ProvideFirebaseServiceFactory.provideFirebaseService(viewModelComponent.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 24:
					return RepositoryModule_ProvideAdCampaignRequestsFactory.provideAdCampaignRequests(viewModelComponent.repositoryModule, (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 25:
					return new LearnMoreMainViewModel((AppDatabase) appComponent.databaseProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					case 26:
					return new LearnMoreSpecialCampaignViewModel((AppDatabase) appComponent.databaseProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					case 27:
					return new LearnMoreUserDataFragmentViewModel((ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					case 28:
					return new LoanApplyResultViewModel((CampaignRequests) viewModelComponent.campaignRequestsProvider.get());

					case 29:
					return RepositoryModule_ProvideCampaignRequestsFactory.provideCampaignRequests(viewModelComponent.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 30:
					// No dependencies, so creating it triggers no other provider.
					return new LoanCalculationFragmentViewModel();

					case 31:
					// Five dependencies, four of them request objects cached per component;
					// AccountRemovalRequests and AdCampaignRequests are shared with MyCards and
					// other screens.
					return new LoanMainFragmentViewModel((AppDatabase) appComponent.databaseProvider.get(), (AccountRemovalRequests) viewModelComponent.accountRemovalRequestsProvider.get(), (CampaignRequests) viewModelComponent.campaignRequestsProvider.get(), (NotificationRequests) viewModelComponent.notificationRequestsProvider.get(), (AdCampaignRequests) viewModelComponent.adCampaignRequestsProvider.get());

					case 32:
					return RepositoryModule_ProvideNotificationRequestsFactory.provideNotificationRequests(viewModelComponent.repositoryModule, (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 33:
					return new LoginBiometricViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (AppDatabase) appComponent.databaseProvider.get(), (AuthRequests) viewModelComponent.authRequestsProvider.get());

					case 34:
					// Receives the app-wide SessionPreferences, the same instance LoginFragment
					// gets through field injection.
					return new LoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (AppDatabase) appComponent.databaseProvider.get(), (AuthRequests) viewModelComponent.authRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get(), (SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 35:
					return new MainActivityViewModel((SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 36:
					return new MyAnalysisViewModel((AppDatabase) appComponent.databaseProvider.get(), (AnalysisRequests) viewModelComponent.analysisRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get(), (SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 37:
					// Takes the analysis client instead of the plain one; every other client-using
					// request provider here reads the plain client.
					return RepositoryModule_ProvideAnalysisRequestsFactory.provideAnalysisRequests(viewModelComponent.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (MaslakInterface) activityRetainedComponent.analysisMaslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 38:
					return new MyCampaignsDetailsViewModel((CampaignRequests) viewModelComponent.campaignRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					case 39:
					return new MyCampaignsViewModel((AppDatabase) appComponent.databaseProvider.get(), (CampaignRequests) viewModelComponent.campaignRequestsProvider.get(), (NotificationRequests) viewModelComponent.notificationRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get(), (AdCampaignRequests) viewModelComponent.adCampaignRequestsProvider.get());

					case 40:
					return new MyCardEmptyViewModel((NotificationRequests) viewModelComponent.notificationRequestsProvider.get(), (AdCampaignRequests) viewModelComponent.adCampaignRequestsProvider.get());

					case 41:
					return new MyCardsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (AppDatabase) appComponent.databaseProvider.get(), (AccountRemovalRequests) viewModelComponent.accountRemovalRequestsProvider.get(), (SessionPreferences) appComponent.sessionPreferencesProvider.get(), (AdCampaignRequests) viewModelComponent.adCampaignRequestsProvider.get());

					case 42:
					// The widest constructor, with eight dependencies. Six are request objects
					// cached per component, so creating it may build several request objects on
					// first use.
					return new MyExistCardViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (AppDatabase) appComponent.databaseProvider.get(), (AccountsRequests) viewModelComponent.accountsRequestsProvider.get(), (UserRequests) viewModelComponent.userRequestsProvider.get(), (AccountRemovalRequests) viewModelComponent.accountRemovalRequestsProvider.get(), (NotificationRequests) viewModelComponent.notificationRequestsProvider.get(), (AdCampaignRequests) viewModelComponent.adCampaignRequestsProvider.get(), (SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 43:
					return RepositoryModule_ProvideAccountsRequestsFactory.provideAccountsRequests(viewModelComponent.repositoryModule, (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 44:
					return new MyExistCardsDetailsViewModel((AppDatabase) appComponent.databaseProvider.get(), (AccountRemovalRequests) viewModelComponent.accountRemovalRequestsProvider.get(), (AccountsRequests) viewModelComponent.accountsRequestsProvider.get(), (UserRequests) viewModelComponent.userRequestsProvider.get());

					case 45:
					return new MyFavoriteCompanyUpdateViewModel((AppDatabase) appComponent.databaseProvider.get(), (CampaignRequests) viewModelComponent.campaignRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					case 46:
					return new MyFavoriteSectorUpdateViewModel((AppDatabase) appComponent.databaseProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					case 47:
					return new MyFavoritesViewModel((AppDatabase) appComponent.databaseProvider.get(), (CampaignRequests) viewModelComponent.campaignRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					case 48:
					return new MySavedBanksFragmentViewModel((AppDatabase) appComponent.databaseProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					case 49:
					// The only ViewModel that takes PersonalDetailsRequests.
					return new MyTransactionsViewModel((AppDatabase) appComponent.databaseProvider.get(), (PersonalDetailsRequests) viewModelComponent.personalDetailsRequestsProvider.get(), (NotificationRequests) viewModelComponent.notificationRequestsProvider.get(), (AdCampaignRequests) viewModelComponent.adCampaignRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					case 50:
					return RepositoryModule_ProvidePersonalDetailsRequestsFactory.providePersonalDetailsRequests(viewModelComponent.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (MaslakInterface) activityRetainedComponent.maslakInterfaceProvider.get(), (ProfileRequests) viewModelComponent.profileRequestsProvider.get());

					case 51:
					return new NotificationFragmentViewModel((NotificationRequests) viewModelComponent.notificationRequestsProvider.get());

					case 52:
					return new NotificationRequestViewModel((SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 53:
					return new PasswordResetViewModel((AppDatabase) appComponent.databaseProvider.get(), (AuthRequests) viewModelComponent.authRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get(), (SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 54:
					return new PasswordSuccessFragmentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (AppDatabase) appComponent.databaseProvider.get(), (AuthRequests) viewModelComponent.authRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					case 55:
					// Combines per-component requests and FirebaseService with the app-wide
					// WebSocketService and database.
					return new RemoveAccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (AppDatabase) appComponent.databaseProvider.get(), (AccountRemovalRequests) viewModelComponent.accountRemovalRequestsProvider.get(), (FirebaseService) viewModelComponent.firebaseServiceProvider.get(), (WebSocketService) appComponent.webSocketServiceProvider.get());

					case 56:
					return new RemoveFreezeAccountViewModel((AppDatabase) appComponent.databaseProvider.get(), (AccountRemovalRequests) viewModelComponent.accountRemovalRequestsProvider.get());

					case 57:
					return new SettingsViewModel((AppDatabase) appComponent.databaseProvider.get(), (AccountsRequests) viewModelComponent.accountsRequestsProvider.get(), (AuthRequests) viewModelComponent.authRequestsProvider.get());

					case 58:
					return new SignUpSuccessViewModel((SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 59:
					return new SignUpViewModel((AuthRequests) viewModelComponent.authRequestsProvider.get());

					case 60:
					// Shares ReceiverRegistrar with DialogVerificationViewModel when both come
					// from the same component.
					return new SmsVerificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (AppDatabase) appComponent.databaseProvider.get(), (AuthRequests) viewModelComponent.authRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get(), (ReceiverRegistrar) viewModelComponent.receiverRegistrarProvider.get());

					case 61:
					// Needs only the application Context.
					return new SolveCaptchaViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext));

					case 62:
					// Reads ProfileRequests directly, and AuthRequests and ConsumerRequests each
					// hold ProfileRequests too. Through the one cached ProfileRequests, all three
					// refer to the same instance.
					return new SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContext), (ProfileRequests) viewModelComponent.profileRequestsProvider.get(), (AuthRequests) viewModelComponent.authRequestsProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get(), (SessionPreferences) appComponent.sessionPreferencesProvider.get());

					case 63:
					return new UpdatePersonalInfoViewModel((AppDatabase) appComponent.databaseProvider.get(), (ConsumerRequests) viewModelComponent.consumerRequestsProvider.get());

					default:
				// Reached only for ids outside 0 to 63; initialize never passes such an id.
				throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * Service-level component. It keeps only the app component reference and caches nothing of its
	 * own.
	 */
	private static final class ServiceComponentImpl extends AppServiceComponent {

		private final AppComponentImpl appComponent;

		private final ServiceComponentImpl serviceComponent = this;

		private ServiceComponentImpl(AppComponentImpl appComponent, Service serviceParam) {
			// Stores only the app component; the Service argument is required by the builder but
			// not kept here.
			this.appComponent = appComponent;

		}

		@Override
		public void injectFirebaseMessageReceiver(FirebaseMessageReceiver firebaseMessageReceiver) {

		}
	}
}
