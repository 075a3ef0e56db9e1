/*
 * Two-constant enum separating TOUCH_ID from FACE_ID; it holds no data.
 */
package com.calvaren.b2CFinancialApp.models.login.biometric

enum class LoginBiometricRoot{
    TOUCH_ID,
    FACE_ID
}
