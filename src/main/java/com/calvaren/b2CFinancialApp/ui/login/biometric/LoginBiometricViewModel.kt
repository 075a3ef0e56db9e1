/*
 * Runs biometric login: it checks whether the device can use the chosen face or fingerprint root,
 * then shows a BiometricPrompt that is bound on API 23 and up to an AES cipher from the Android
 * keystore. When the prompt succeeds, it sends a biometric login request for the current
 * phoneNumber value. The outcome reaches the UI through LiveData fields: authenticationResult, the
 * inherited faultDialog, firebaseToken and loading. A successful response is converted and written
 * to Room together with a user record for the same phone number. phoneNumber must be set before
 * the prompt succeeds, and checkBiometricStatus with ACTION is what starts the prompt.
 */
package com.calvaren.b2CFinancialApp.ui.login.biometric

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ApiCallback
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.login.biometric.LoginBiometricAction
import com.calvaren.b2CFinancialApp.models.login.biometric.LoginBiometricRoot
import com.calvaren.b2CFinancialApp.models.login.biometric.LoginBiometricState
import com.calvaren.b2CFinancialApp.models.login.normal.AuthenticationResultState
import com.calvaren.b2CFinancialApp.models.retrofit.ErrorResult
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginAction
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginFailureResponseModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginModel
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginResponseModel
import com.calvaren.b2CFinancialApp.models.room.Models
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.utils.loginToLoginResult
import com.calvaren.b2CFinancialApp.utils.setValue as withDefault
import app.repository.AppConfig
import ui.dialog.DialogFaultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.network.service.AuthRequests
import app.util.AppUtils
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.SecretKey

class LoginBiometricViewModel(
    private val context: Context,
    private val db: AppDatabase,
    private val userManagementService: AuthRequests
) : BaseViewModel() {
    /**
     * Written only by selectRoot, so outside code can read the chosen root but not replace it
     * directly.
     */
    var selectedRoot: LoginBiometricRoot? = null
        private set
    /**
     * Set to true by selectRoot; nothing in this class sets it back to false.
     */
    val rootSelected = MutableLiveData<Boolean>().withDefault(false)
    val dismissRequested = MutableLiveData<Boolean>().withDefault(false)
    /**
     * Starts at NONE and only checkBiometricStatus moves it to BIOMETRIC. Nothing sets it back, so
     * a later failed check still returns BIOMETRIC.
     */
    private var state = LoginBiometricState.NONE
    private val pendingMessage = MutableLiveData<String>().withDefault("")
    /**
     * Posted true after a failed login and after a successful result has been saved; this class
     * never posts false.
     */
    val loading = MutableLiveData<Boolean>().withDefault(false)
    /**
     * Read on prompt success as the login identifier and again when saving the user record; a null
     * value means no login is sent.
     */
    val phoneNumber = MutableLiveData<String>().withDefault("")
    val authenticationResult =
        MutableLiveData<AuthenticationResultState>().withDefault(AuthenticationResultState.NONE)
    val biometricMessage = MutableLiveData<String>().withDefault("")
    /**
     * Filled from the login response body on success.
     */
    val firebaseToken = MutableLiveData<String>()

    private fun startBiometricPrompt(activity: FragmentActivity) {
        // A new IO scope that is not tied to the view model; the callbacks below launch into the
        // same scope.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.async {
            // The main executor makes the prompt callbacks run on the main thread, which is what
            // lets them assign LiveData values directly.
            val executor = ContextCompat.getMainExecutor(activity)

            // SDK dependent setup
            val cipher: Cipher? = if (AppUtils.isSdkAtLeast(Build.VERSION_CODES.M)) {
                try {
                    newCipher().apply {
                        // Load secret key from keystore
                        val key = loadSecretKey()
                        init(Cipher.ENCRYPT_MODE, key)
                    }
                } catch (e: Exception) {
                    AppLogger.log("Cipher init error: ${e.message}")
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, "Authentication error", Toast.LENGTH_SHORT)
                            .show()
                    }
                    // Ends the coroutine, so no prompt is shown when the cipher cannot be set up.
                    return@async
                }
            } else {
                null
            }
            val biometricPrompt =
                BiometricPrompt(activity, executor, object :
                    BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        AppLogger.log("Authentication error: $errString || Error code: $errorCode")
                        // Handle lockout after too many failed attempts
                        if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                            scope.launch {
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(context, "Authentication error", Toast.LENGTH_SHORT)
                                        .show()

                                }
                            }
                        }
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        scope.launch {
                            withContext(Dispatchers.Main) {
                            }
                        }
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // The returned cipher is only logged; the login request below does not use
                        // it.
                        val cryptoObject = result.cryptoObject
                        AppLogger.log("Biometric_output:${cryptoObject?.cipher}")
                        phoneNumber.value?.let {
                            performLogin(it)
                        }

                    }
                })

            // A negative button text is required by the prompt builder when device credentials are
            // not allowed as a fallback.
            val promptInfo: BiometricPrompt.PromptInfo =
                BiometricPrompt.PromptInfo.Builder().setTitle(context.getString(R.string.login_page_biometric_dialog_title))
                    .setDescription(context.getString(R.string.login_page_biometric_dialog_description))
                    .setNegativeButtonText(context.getString(R.string.login_page_biometric_dialog_account_password))
                    .build()

            // authenticate is called on the main thread because the prompt shows UI.
            withContext(Dispatchers.Main) {
                if (AppUtils.isSdkAtLeast(Build.VERSION_CODES.M)) {
                    if (cipher != null)
                        biometricPrompt.authenticate(
                            promptInfo,
                            BiometricPrompt.CryptoObject(cipher)
                        )
                } else {
                    biometricPrompt.authenticate(promptInfo)
                }
            }
        }
    }

    private fun newCipher(): Cipher {
        // The transformation must match the block mode and padding the keystore key was created
        // with, otherwise init in startBiometricPrompt throws.
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        return cipher
    }

    private fun loadSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // An AndroidKeyStore instance must be loaded, here with no parameters, before keys can be
        // read from it.
        keyStore.load(null)
        val key = keyStore.getKey("BiometricAESKey", null) as SecretKey
        return key
    }


    /**
     * Saves the converted login result, then a user record holding the current phone number, in
     * that order on an IO coroutine. It posts loading only after both writes.
     */
    fun storeLoginResult(loginResultResponseModel: Models.LoginResultResponseModel) {
        CoroutineScope(Dispatchers.IO).async {
            db.getDao().saveLoginResult(loginResultResponseModel)
            db.getDao().saveUser(
                Models.UserResponseModel(
                    phoneNumber = phoneNumber.value
                )
            )
            loading.postValue(true)
        }
    }

    /**
     * Sends a biometric login request for the given number, with an empty first field, the
     * BIOMETRIC action state and the app's Android id key. The callback then maps the response
     * onto the LiveData fields.
     */
    fun performLogin(phoneNumber: String) {
        CoroutineScope(Dispatchers.IO).async {
            userManagementService.loginWithBiometrics(
                LoginModel(
                    "",
                    phoneNumber,
                    LoginAction.BIOMETRIC.state,
                    AppConfig.androidIdKey
                ),
                object : ApiCallback<LoginResponseModel?> {

                    override fun onError(result: ErrorResult) {
                        // Leaves error handling to the ApiCallback default; no LiveData changes
                        // here.
                        super.onError(result)
                    }

                    override fun onFailure(model: FailureModel?) {
                        // For example, a fault whose code equals CONSUMER_FROZEN's code sets
                        // FROZEN, and a code equal to CONSUMER_NOT_FOUND's code sets NOT_FOUND.
                        // Any other code is shown through the inherited faultDialog.
                        if (model?.fault?.code == LoginFailureResponseModel.CONSUMER_FROZEN.code) {
                            authenticationResult.value = AuthenticationResultState.FROZEN
                        } else if (model?.fault?.code == LoginFailureResponseModel.CONSUMER_NOT_FOUND.code) {
                            authenticationResult.value = AuthenticationResultState.NOT_FOUND
                        } else {
                            faultDialog.value = DialogFaultModel(model?.fault)
                        }
                        loading.postValue(true)
                    }

                    override fun onSuccess(body: LoginResponseModel?) {
                        // A null body changes nothing, and loading is not posted.
                        if (body !== null) {
                            AppLogger.log("body_login")
                            authenticationResult.value = AuthenticationResultState.SUCCESS
                            // toString turns a null token into the text "null".
                            firebaseToken.value = body.firebaseDatabaseAuthToken.toString()
                            // loginToLoginResult is an extension called on a fresh
                            // LoginResponseModel that receives the body; its result is what gets
                            // stored.
                            storeLoginResult(LoginResponseModel().loginToLoginResult(body))
                        }
                    }

                }
            )
        }
    }


    /**
     * Checks whether biometric login can run for the given root and returns the resulting state.
     * With ACTION it also starts the prompt or the enrollment screen. It assigns LiveData values
     * directly, so it is called on the main thread.
     */
    fun checkBiometricStatus(
        action: LoginBiometricAction,
        root: LoginBiometricRoot?,
        activity: FragmentActivity
    ): LoginBiometricState {
        // Cleared first so that a message from an earlier check does not block this one.
        biometricMessage.value = ""
        val biometricManager = BiometricManager.from(context)
        // For example, FACE_ID on a device without FEATURE_FACE sets the face message. The
        // availability check below is then skipped and the current state is returned.
        if (root == LoginBiometricRoot.FACE_ID && !context.packageManager.hasSystemFeature(
                PackageManager.FEATURE_FACE
            )
        ) biometricMessage.value =
            context.resources.getString(R.string.login_page_biometric_face_id_not_supported)
        else if (root == LoginBiometricRoot.TOUCH_ID && !context.packageManager.hasSystemFeature(
                PackageManager.FEATURE_FINGERPRINT
            )
        ) biometricMessage.value =
            context.resources.getString(R.string.login_page_biometric_touch_id_not_supported)

        // Remains -1 when the root's feature is missing or the root is null, and the enrollment
        // screen is then not launched.
        var REQUEST_CODE = -1
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE) && root == LoginBiometricRoot.FACE_ID) {
            REQUEST_CODE = 1002 // Request code for face biometric
        }

        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) && root == LoginBiometricRoot.TOUCH_ID) {
            REQUEST_CODE = 1001 // Request code for fingerprint biometric
        }

        // Runs only when neither unsupported message was set.
        if (biometricMessage.value.isNullOrEmpty())
        // Check if biometric features are available
            when (biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            )) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    // Biometric features are available
                    AppLogger.log("App can authenticate using biometrics.")
                    state = LoginBiometricState.BIOMETRIC
                    // Any other action only records the state without prompting.
                    if (action == LoginBiometricAction.ACTION)
                    // Start biometric prompt
                        startBiometricPrompt(activity)
                }

                // This outcome, like the other log-only branches below, leaves state unchanged.
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> AppLogger.log("No biometric features available on this device.")

                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> AppLogger.log("Biometric features are currently unavailable.")

                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    // Biometric features are not enrolled
                    if (action == LoginBiometricAction.ACTION) {
                        // Prompt user to enroll biometric
                        val dialogIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                        else
                            Intent(Settings.ACTION_SECURITY_SETTINGS)
                        // Specify the authenticators to use (biometric)
                        dialogIntent.putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                        )
                        // Start the activity for result
                        if (REQUEST_CODE != -1)
                            // The result returns to the activity with request code 1001 for
                            // fingerprint or 1002 for face.
                            activity.startActivityForResult(dialogIntent, REQUEST_CODE)
                    }
                }

                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> AppLogger.log("Biometric security update required.")

                BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> AppLogger.log("Biometric status unknown.")

                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> AppLogger.log("Biometric unsupported.")
            }
        // May be BIOMETRIC from an earlier call even if this check failed.
        return state
    }


    /**
     * Uses postValue, so it can be called from any thread.
     */
    fun selectRoot(root: LoginBiometricRoot) {
        selectedRoot = root
        rootSelected.postValue(true)
    }

    /**
     * Only posts a dismiss flag; the observer does the actual dismissal.
     */
    fun dismiss() {
        dismissRequested.postValue(true)
    }

}
