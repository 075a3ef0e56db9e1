/*
 * Declares the authentication requests: sign-up, login, logout, OTP sending and checking,
 * forgotten-password and password updates, and session refresh. It also declares a lookup of an
 * error message by numeric code and language. All of them return void and report through an
 * ApiCallback.
 */
package app.network.service;

import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordOtpCheckModel;
import com.calvaren.b2CFinancialApp.models.retrofit.forgotpassword.ForgotPasswordUpdateModel;
import com.calvaren.b2CFinancialApp.models.retrofit.login.LoginModel;
import com.calvaren.b2CFinancialApp.models.retrofit.logout.LogOutModel;
import com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel;
import com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel;
import com.calvaren.b2CFinancialApp.models.retrofit.updateuserinformation.updatepassword.UpdatePasswordModel;

import callback.ApiCallback;

public interface AuthRequests {
    void signUp(SignUpModel body, ApiCallback callback);
    void logOut(LogOutModel body, ApiCallback callback);
    void updateForgottenPassword(ForgotPasswordUpdateModel body, ApiCallback callback);
    void fetchErrorMessage(int code, String language, ApiCallback callback);
    void updatePassword(UpdatePasswordModel body, ApiCallback callback);
    void checkForgotPasswordOtp(ForgotPasswordOtpCheckModel body, ApiCallback callback);
    void login(LoginModel body, ApiCallback callback);
    /**
     * Takes the same LoginModel as login, so any difference between the two lies in the
     * implementation.
     */
    void loginWithBiometrics(LoginModel body, ApiCallback callback);
    /**
     * Takes no body, only the callback.
     */
    void refreshSession(ApiCallback callback);
    void sendOtp(SendOtpModel body, ApiCallback callback);
}
