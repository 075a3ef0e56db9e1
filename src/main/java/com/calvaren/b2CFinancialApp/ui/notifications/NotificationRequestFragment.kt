/*
 * Shows a screen that asks the user to allow notifications and moves on to login once the
 * permission is held. The view model's two single-event streams are observed here. A permission
 * event clears the stored user name and opens the system notification settings if the permission
 * is missing. A login event clears the name and navigates. When the view is created, the title
 * gets a randomly picked one of three texts.
 */
package com.calvaren.b2CFinancialApp.ui.notifications

import ui.fragments.BaseFragment
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.ui.BaseActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.databinding.FragmentNotificationRequestBinding

class NotificationRequestFragment : Hilt_NotificationRequestFragment(R.layout.fragment_notification_request) {
    private lateinit var binding: FragmentNotificationRequestBinding
    private val viewModel: NotificationRequestViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checking on every resume, not only at creation, means a grant made in system settings
        // sends the user to login as soon as they come back.
        if ((requireActivity() as BaseActivity).hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            navigateToLogin(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The binding needs the view lifecycle owner so its LiveData expressions update, and
            // it needs the view model so the layout can use it.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NotificationRequestFragment.viewModel
        }

        observeLiveData(viewModel.permissionClickEvents, ::onPermissionClicked)

        observeLiveData(viewModel.loginNavigationEvents, ::navigateToLogin)

        showRandomDescription()
    }

    private fun onPermissionClicked(data: Void?) {
        viewModel.resetAppSession()
        val hasPermission = (requireActivity() as BaseActivity)
            .hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        if (!hasPermission) {
            openNotificationSettings()
        }
    }

    private fun navigateToLogin(data: Void?) {
        viewModel.resetAppSession()
        navigateWithOptionalReset(
            action = AuthNavigationDirections.toLoginFragment(),
        )
    }

    private fun showRandomDescription() {
        // (0..2).random() yields 0, 1 or 2, so each of the three texts is equally likely and the
        // else branch cannot be reached.
        val descriptionRes = when ((0..2).random()) {
            0 -> R.string.notification_request_description_first
            1 -> R.string.notification_request_description_second
            2 -> R.string.notification_request_description_third
            else -> return
        }

        binding.title.text = getString(descriptionRes)
    }

    private fun openNotificationSettings() {
        try {
            Intent().apply {
                // Both branches open the app's notification settings. From API 26 the package goes
                // in the standard extra; below that it goes in the app_package and app_uid extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                } else {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra("app_package", requireContext().packageName)
                    putExtra("app_uid", requireContext().applicationInfo.uid)
                }
            }.also(requireContext()::startActivity)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
