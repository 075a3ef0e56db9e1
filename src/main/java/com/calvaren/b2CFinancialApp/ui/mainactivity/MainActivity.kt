/*
 * Hosts the navigation graph and hands a six-digit code from SMS retriever results to
 * MainViewModel.resultLiveData. The current BroadcastReceiver lives in
 * receiverViewModel.loadingLiveData, and each value posted there is passed to registerSmsReceiver.
 * The receiver is unregistered and cleared when the result for request code 2 arrives or the
 * activity is destroyed. Onboarding is shown only on a fresh start, and only when its preference
 * flag is unset.
 */
package com.calvaren.b2CFinancialApp.ui.mainactivity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.Navigation
import app.databinding.ActivityMainBinding
import app.util.AppUtils
import app.util.PrefsStore
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.maslak.calvaren.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity()  {
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainActivityViewModel by viewModels()
    private val receiverViewModel: MainViewModel by viewModels()

    /**
     * Clearing the value after unregistering turns a later call into a no-op, since unregistering
     * the same receiver twice would throw.
     */
    private fun unregisterCurrentReceiver() {
        val currentReceiver = receiverViewModel.loadingLiveData.value as BroadcastReceiver?
        currentReceiver?.let {
            unregisterReceiver(it)
            receiverViewModel.loadingLiveData.value = null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2) {
            // The receiver is released for every result code, including a cancelled one, before
            // the returned data is read.
            unregisterCurrentReceiver()
            if (resultCode == RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {
                    val extractedCode = AppUtils.extractSixDigitCode(message)
                    // Handle the extracted code
                    receiverViewModel.resultLiveData.value = extractedCode
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Touch the lazy view model so it is created together with the activity
        viewModel
        // The observer is bound to this activity's lifecycle and forwards whatever receiver value
        // is posted, null included.
        receiverViewModel.loadingLiveData.observe(this) { receiver ->
            registerSmsReceiver(receiver as BroadcastReceiver?)
        }

        // A saved state exists after recreation, such as rotation, so the onboarding check runs on
        // first launch only.
        if (savedInstanceState == null) {
            showOnboardingIfNeeded()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterCurrentReceiver()
    }

    private fun showOnboardingIfNeeded() {

        val prefsStore = PrefsStore(applicationContext)
        // A missing key reads as false, so onboarding opens. This class only reads the flag and
        // never sets it.
        val onboardingDisplayed = prefsStore.getBoolean("ONBOARDING_DISPLAYED", false)
        val navController =
            Navigation.findNavController(this@MainActivity, R.id.nav_host_fragment)
        if (!onboardingDisplayed) {
            navController.navigate(R.id.onBoardingViewPagerFragment)
        }
    }
}
