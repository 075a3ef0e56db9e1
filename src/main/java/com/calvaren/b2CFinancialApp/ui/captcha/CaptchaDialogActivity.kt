/*
 * Shows a dialog-themed screen with a random six-character code that the user must retype. The
 * message states how many failed logins `AppConfig` has recorded. When the presenter's
 * `genericButtonClicked` emits `true`, the typed text is compared with `captchaText`. A match
 * clears `AppConfig.captchaRequired` and closes the screen; a mismatch shows a new code.
 */
package com.calvaren.b2CFinancialApp.ui.captcha

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.ui.BaseActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.repository.AppConfig
import app.databinding.CaptchaDialogBinding
import captcha.CaptchaPresenter
import java.nio.charset.StandardCharsets
import java.util.Random

class CaptchaDialogActivity : BaseActivity() {
    private val viewModel: CaptchaPresenter by viewModels()
    private lateinit var binding: CaptchaDialogBinding
    private var captchaText = ""
    private var savedText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before `super.onCreate` so the window is built with the dialog style.
        setTheme(R.style.Theme_Dialog)
        super.onCreate(savedInstanceState)
        // Portrait is locked on every SDK level except `O`.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = CaptchaDialogBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        observeLiveData(viewModel.genericButtonClicked, ::onGenericButtonClicked)

        // Tapping outside the dialog does not close it.
        setFinishOnTouchOutside(false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        showCaptcha()
    }

    private fun showCaptcha() {
        captchaText = generateCaptchaText(6)
        binding.titleText.text = captchaText
        binding.messageText.text =
            "Şifreni ${AppConfig.failedLoginAttempts} kere yanlış girdin, robot olmadığını göstermek için captcha girişini yap."
    }

    /**
     * Fills 256 random bytes and decodes them as UTF-8, so bytes that are not valid UTF-8 never
     * become letters. The loop then keeps the first `length` ASCII letters or digits it finds, so
     * the result has at most `length` characters.
     */
    private fun generateCaptchaText(length: Int): String {
        // This local counts the slots still free and hides the `captchaText` field.
        var captchaText = length
        val characterArray = ByteArray(256)
        Random().nextBytes(characterArray)
        val erg = String(characterArray, StandardCharsets.UTF_8).toString()
        val generatedStrings = StringBuffer()
        // keep only ASCII letters and digits until the requested length is reached
        for (character in erg) {
            if (character in 'a'..'z' || character in 'A'..'Z' || character in '0'..'9') {
                if (captchaText > 0) {
                    generatedStrings.append(character)
                    captchaText--
                }
            }
        }
        return generatedStrings.toString()
    }

    private fun onGenericButtonClicked(it: Boolean?) {
        if (it == true) {
            // The comparison is exact and case-sensitive, so `aB3` does not match `ab3`.
            if (binding.captchaInput.text.toString().equals(captchaText)) {
                AppConfig.captchaRequired = false
                finish()
            } else {
                // A wrong answer gets a new code and an empty input, so the same code cannot be
                // tried twice.
                captchaText = generateCaptchaText(6)
                binding.titleText.text = captchaText
                binding.captchaInput.text.clear()
            }

        }
    }
}
