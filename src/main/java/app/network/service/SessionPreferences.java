/*
 * Declares persisted session and device settings. They cover the login and remember-me flags, the
 * user name, auth token and device id, and the biometric, terms, first-launch and notification
 * flags. Most come as getter and setter pairs. Language has only a setter. isBiometricPrompted and
 * isNotificationRequestPending have only getters. User name, device id and the whole session have
 * clear methods.
 */
package app.network.service;

public interface SessionPreferences {
    void setLoggedIn(boolean loggedIn);
    boolean isRememberMe();
    void setRememberMe(boolean rememberMe);
    void setUserName(String userName);
    void setBiometricEnabled(boolean enabled);
    void setDeviceId(String deviceId);
    void clearUserName();
    boolean isBiometricEnabled();
    void setAuthToken(String token);
    boolean isFirstLaunch();
    String getUserName();
    boolean isBiometricPrompted();
    void clearDeviceId();
    void setFirstLaunch(boolean firstLaunch);
    String getDeviceId();
    void setTermsAccepted(boolean accepted);
    void setLanguage(String languageCode);
    boolean isTermsAccepted();
    void clearSession();
    boolean isNotificationsEnabled();
    String getAuthToken();
    void setNotificationsEnabled(boolean enabled);
    boolean isLoggedIn();
    /** True until the notification request screen has been shown (clearUserName clears it). */
    boolean isNotificationRequestPending();
}
