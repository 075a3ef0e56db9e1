/*
 * Runs the settings screen: row taps and the system back press are turned into navigation,
 * dialogs, logout and notification-settings launches. Row clicks mostly call trigger methods on
 * the fragment-scoped view model, whose events come back through the observers registered in
 * onViewCreated and are dispatched to the on…Clicked handlers. The notification switch only
 * mirrors whether POST_NOTIFICATIONS is granted; that state is cached on the view model and
 * re-read on every resume. onViewCreated must register observers, bind, read arguments and only
 * then wire clicks, because several handlers read the lateinit args.
 */
package com.calvaren.b2CFinancialApp.ui.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.createViewModelLazy
import com.github.iielse.switchbutton.SwitchView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import app.databinding.SettingsBaseBinding as FragmentSettingsBinding
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.enums.DialogIconTypeEnum
import com.calvaren.b2CFinancialApp.models.passwordreset.PasswordResetRoot
import com.calvaren.b2CFinancialApp.models.retrofit.FaultModel
import com.calvaren.b2CFinancialApp.ui.BaseActivity
import ui.dialog.DialogFaultModel
import com.calvaren.b2CFinancialApp.ui.mainactivity.MainActivity
import com.calvaren.b2CFinancialApp.ui.passwordreset.PasswordResetFragmentArgs
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.show
import com.calvaren.b2CFinancialApp.utils.viewBindingDelegate
import logging.AppLogger
import app.util.PrefsStore
import viewmodel.SharedSettingsViewModel

class SettingsFragment : SettingsBaseFragment(R.layout.fragment_settings) {
    
    /**
     * Scoped to this fragment's own store with the default factory, so the view model is created
     * on the first getSettingsViewModel call and outlives view recreation.
     */
    private val viewModelLazy: Lazy<SettingsViewModel> = createViewModelLazy(
        SettingsViewModel::class,
        { viewModelStore })
    
    private val binding: FragmentSettingsBinding by viewBindingDelegate(
        FragmentSettingsBinding::bind
    )
    
    /**
     * Set only by readArguments; any handler that reads fromBottomNavigation before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: SettingsFragmentArgs
    
    /**
     * Activity-scoped, so the confirm-message flag read in onResume can be set by other screens of
     * the same activity before this fragment resumes.
     */
    private val sharedViewModelLazy: Lazy<SharedSettingsViewModel> = createViewModelLazy(
        SharedSettingsViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private fun getSettingsViewModel(): SettingsViewModel = viewModelLazy.value

    private fun getSharedViewModel(): SharedSettingsViewModel = sharedViewModelLazy.value

    // Pre-release version names ("Alpha", "RC") are turned into a dotted form for display
    private val appVersion: String
        get() {
            // With the literal "1.0.40" neither " Alpha" nor " RC" is found, so the getter returns
            // "1.0.40" unchanged.
            var version = "1.0.40"
            if ("1.0.40".contains(" Alpha")) {
                version = "1.0.40".replace(" Alpha", ".")
            } else if ("1.0.40".contains(" RC")) {
                // Replaces " RC" plus the single following character with "." and 4015, so "1.0.40
                // RC1" would become "1.0.40.4015".
                version = Regex(" RC[A-Z0-9<\\n]").replace("1.0.40", "." + 4015)
            }
            return version
        }

    private fun readArguments() {
        // requireArguments throws IllegalStateException when the fragment was created without a
        // bundle.
        val argBundle = requireArguments()
        args = SettingsFragmentArgs.fromBundle(argBundle)
    }

    private fun setupClickListeners() {
        // Each row's handler, not the row id, decides the action: most rows only call a view model
        // trigger and the real work happens in the observer for the event it raises.
        binding.includedRowContact.rowContainer.setOnClickListener { handleProfileClick(it) }
        binding.includedRowLanguage.rowContainer.setOnClickListener { handleSecurityClick(it) }
        binding.includedRowAbout.rowContainer.setOnClickListener { handleDocumentsClick(it) }
        binding.includedRowProfile.rowContainer.setOnClickListener { handleTermsClick(it) }
        binding.includedRowHelp.rowContainer.setOnClickListener { handleAboutClick(it) }
        binding.includedRowNotifications.rowContainer.setOnClickListener { handleLanguageClick(it) }
        binding.includedRowTerms.rowContainer.setOnClickListener { handleDeleteDataClick(it) }
        binding.includedRowPrivacy.rowContainer.setOnClickListener { handleProfileInfoClick(it) }
        context?.let { PrefsStore(it).getBoolean("SETTINGS_FACE_TOUCH_ID", false) }
        // The result is stored on the view model so onResume and the failure path in
        // openNotificationSettings can restore the switch to the real permission state.
        getSettingsViewModel().enabled = (requireActivity() as BaseActivity).hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        binding.includedRowSecurity.switchView.setOpened(getSettingsViewModel().enabled)
        // Both directions open the system notification page; the switch is re-synced from the
        // permission when the user comes back and onResume runs.
        binding.includedRowSecurity.switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(toggleSwitch: SwitchView?) {
                toggleSwitch?.toggleSwitch(true)
                openNotificationSettings()
            }

            override fun toggleToOff(toggleSwitch: SwitchView?) {
                toggleSwitch?.toggleSwitch(false)
                openNotificationSettings()
            }
        })

    }

    private fun handleDeleteDataClick(view: View) {
        getSettingsViewModel().triggerDelete()
    }

    private fun handleLanguageClick(view: View) {
        getSettingsViewModel().triggerClearCache()
    }
    
    private fun handleAboutClick(view: View) {
        // fromBottomNavigation is forwarded so the destination also knows which tab the user came
        // from.
        navigateWithOptionalReset(SettingsFragmentDirections.actionToContractManager(fromBottomNavigation = args.fromBottomNavigation))
    }
    private fun handleTermsClick(view: View) {
        navigateWithOptionalReset((SettingsFragmentDirections.actionToStoreEvaluationDialog()))
    }
    private fun handleDocumentsClick(view: View) {
        getSettingsViewModel().triggerLanguage()
    }
    private fun handleSecurityClick(view: View) {
        getSettingsViewModel().triggerCredentials()
    }
    private fun handleProfileClick(view: View) {
        getSettingsViewModel().triggerAccount()
    }

    private fun handleProfileInfoClick(view: View) {
        navigateWithOptionalReset((SettingsFragmentDirections.actionToMySavedBanks(fromBottomNavigation = args.fromBottomNavigation)))
    }

    
    private fun onBackNavigationClicked(backNavigationClicked: Boolean?) {
        // null and false are ignored, since only a true event means the user asked to go back.
        if (backNavigationClicked == true) {
            navigateWithOptionalReset(
                when (args.fromBottomNavigation) {
                BottomNavigationEnum.MY_CARDS -> SettingsFragmentDirections.actionToMyCards()
                BottomNavigationEnum.MY_TRANSACTIONS -> SettingsFragmentDirections.actionToMyTransactions()
                BottomNavigationEnum.ANALYSIS -> SettingsFragmentDirections.actionToMyAnalysis()
                BottomNavigationEnum.MY_CAMPAIGNS -> SettingsFragmentDirections.actionToMyCampaigns()
                BottomNavigationEnum.CREDIT -> SettingsFragmentDirections.actionToCredit()
                else -> return
            })
        }
    }
    
    private fun onChangePasswordClicked(changePasswordClicked: Boolean?) {
        if (changePasswordClicked == true) {
            // Uses an action id into the password reset graph with a hand-built bundle marking the
            // entry point as settings.
            navigateToId(
                actId = R.id.action_to_password_reset_graph,
                args = PasswordResetFragmentArgs(passwordResetRoot = PasswordResetRoot.FROM_SETTINGS).toBundle()
            )
        }
    }
    
    
    private fun onCheckSoftUpdate(shouldReview: Boolean?) {
        // The description is set for every value, including null; only true or false change the
        // title.
        binding.includedHeader.description.setText(getString(R.string.new_feature_description, appVersion))
        if (shouldReview == true) {
            binding.includedHeader.run {
                title.setText(getString(R.string.new_feature_title))
                updateButton.show()
                updateButton.setOnClickListener { openStoreListing(it) }
            }
        } else if (shouldReview == false) {
            binding.includedHeader.title.setText(getString(R.string.new_feature_title_your_app_updated))
            // MarginLayoutParams values are in pixels, so this is 15 px, not 15 dp.
            binding.includedHeader.title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 15
            }
        }
    }
    
    private fun openStoreListing(view: View) {
        // The first attempt uses the fixed package id; if starting it throws, for example
        // ActivityNotFoundException when nothing handles the link, the fallback retries with the
        // running package name.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.maslak.calvaren")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback builds the store link from the running package name. An exception here
            // is only recorded.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                    )
                )
            } catch (e2: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e2)
            }
        }
    }
    
    private fun onGiveFeedbackClicked(giveFeedbackClicked: Boolean?) {
        if (giveFeedbackClicked == true)
            navigateWithOptionalReset(SettingsFragmentDirections.actionSettingsToGiveFeedback())
    }
    
    private fun onLogoutClicked(logoutClicked: Boolean?) {
        if (logoutClicked == true) {
            // Only starts logout; leaving the screen waits for logoutDoneEvent to reach
            // onLogoutSuccess.
            getSettingsViewModel().logout()
        }
    }
    
    private fun onLogoutSuccess(logoutSuccess: Boolean?) {
        if (logoutSuccess == true) {
            // The intent carries the clear-top and clear-task flags and is handed to
            // finishAndStartActivity, which starts it and finishes the current activity.
            Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.also { mainIntent ->
                finishAndStartActivity(intent = mainIntent)
            }
        }
    }
    
    private fun onOfficialLineClicked(officialLineClicked: Boolean?) {
        if (officialLineClicked == true) {

            // A cancelable dialog whose positive button opens the chat link; the negative button
            // has no listener here.
            showDialogSafely(DialogFaultModel(
                faultModel = FaultModel(description = getString(R.string.settings_official_line_description)),
                positiveButtonMessageResId = R.string.settings_official_line_positive_text,
                negativeButtonMessageResId = R.string.settings_official_line_negative_text,
                positiveListener = View.OnClickListener(::openWhatsApp),
                iconType = DialogIconTypeEnum.OFFICIAL_LINE_ICON,
                cancelable = true))
            
        }
    }
    private fun openWhatsApp(view : View) {
        try {
            // If no app can open the link, the failure is only logged and the user sees nothing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/905550000000")))
        } catch (e: Exception) {
            AppLogger.log("Whatsapp not installed.")
        }
    }
    
    private fun onRemoveFreezeAccountClicked(removeFreezeAccountClicked: Boolean?) {
        if (removeFreezeAccountClicked == true) {
            navigateWithOptionalReset((SettingsFragmentDirections.actionToRemoveFreezeAccount()))
        }
    }
    
    private fun onUpdatePersonalInfoClicked(updatePersonalInfoClicked: Boolean?) {
        if (updatePersonalInfoClicked == true) {
            navigateWithOptionalReset((SettingsFragmentDirections.actionToUpdatePersonalInfo()))
        }
    }
    override fun onResume() {
        super.onResume()
        AppLogger.log("On Resume Running!")
        // Re-read on every resume because the user may have changed the permission on the system
        // page opened by the switch.
        getSettingsViewModel().enabled = (requireActivity() as BaseActivity).hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        binding.includedRowSecurity.switchView.setOpened(getSettingsViewModel().enabled)
        // The flag is cleared before navigating so the redirect to My Cards happens once per
        // confirmation, not on every later resume.
        if (getSharedViewModel().getConfirmMessageReceived()) {
            getSharedViewModel().setConfirmMessageReceived(false)
            navigateWithOptionalReset((SettingsFragmentDirections.actionToMyCards()))
        }
    }
    
    private fun openNotificationSettings() {
        try {
            val intent = Intent().apply {
                // From O on the documented package extra is used; older releases get the
                // "app_package" and "app_uid" extras under the same action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                } else {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra("app_package", requireContext().packageName)
                    putExtra("app_uid", requireContext().applicationInfo.uid)
                }
            }
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // The switch already flipped on tap, so on failure it is put back to the last known
            // permission state.
            binding.includedRowSecurity.switchView.setOpened(getSettingsViewModel().enabled)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Pairing is by this list, not by names: for example privacyEvent drives the logout path
        // and forceUpdateEvent drives back navigation.
        getSettingsViewModel().apply {
            this@SettingsFragment.observeLiveData(privacyEvent, ::onLogoutClicked)
            this@SettingsFragment.observeLiveData(clearCacheEvent, ::onChangePasswordClicked)
            this@SettingsFragment.observeLiveData(credentialsEvent, ::onGiveFeedbackClicked)
            this@SettingsFragment.observeLiveData(logoutDoneEvent, ::onLogoutSuccess)
            this@SettingsFragment.observeLiveData(forceUpdateEvent, ::onBackNavigationClicked)
            this@SettingsFragment.observeLiveData(accountEvent, ::onUpdatePersonalInfoClicked)
            this@SettingsFragment.observeLiveData(deleteEvent, ::onRemoveFreezeAccountClicked)
            this@SettingsFragment.observeLiveData(languageEvent, ::onOfficialLineClicked)
            this@SettingsFragment.observeLiveData(faultEvent, ::showDialogSafely)
            this@SettingsFragment.observeLiveData(versionEvent, ::onCheckSoftUpdate)
        }
    
        // Needed so LiveData used in the layout's binding expressions updates while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getSettingsViewModel()
        
        // Must come before setupClickListeners, since row handlers read args.fromBottomNavigation.
        readArguments()
        
        setupClickListeners()
        
        // Results of these calls come back through the events observed above, such as versionEvent
        // to onCheckSoftUpdate.
        getSettingsViewModel().fetchAccesses()
        getSettingsViewModel().checkForceUpdate()
        // The system back press follows the same tab-based route as a true back-navigation event.
        setBackPressHandler { onBackNavigationClicked(true) }
    }
}
