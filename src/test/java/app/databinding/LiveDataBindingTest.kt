/*
 * Inflates the forgot-password layout inside a Robolectric activity and binds a
 * ForgotPasswordViewModel built on a do-nothing AuthRequests proxy. It then checks that the title
 * text follows the view model's forgotPasswordRoot LiveData, both at the first binding and after a
 * new value is set.
 */
package app.databinding

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.network.service.AuthRequests
import com.calvaren.b2CFinancialApp.models.forgotpassword.ForgotPasswordRoot
import com.calvaren.b2CFinancialApp.ui.forgotpassword.ForgotPasswordViewModel
import com.maslak.calvaren.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A LiveData bound in a layout reaches its view, now and when it changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveDataBindingTest {

    @Test
    fun forgotPasswordTitleFollowsTheRootLiveData() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ForgotPasswordBinding>(
            activity.layoutInflater, R.layout.fragment_forgot_password, null, false
        )
        // The screen's service isn't reached by binding; any AuthRequests will do.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRequests::class.java)) { _, _, _ -> null } as AuthRequests
        val viewModel = ForgotPasswordViewModel(service)
        // The lifecycle owner must be set for LiveData-bound expressions to observe; without it
        // the later change would not reach the view.
        binding.lifecycleOwner = activity
        binding.setViewModel(viewModel)
        // Runs the first evaluation synchronously so the initial title can be read immediately.
        binding.executePendingBindings()
        assertEquals(activity.getString(R.string.forgot_password_title), binding.textViewTitle.text.toString())

        viewModel.forgotPasswordRoot.value = ForgotPasswordRoot.ACCOUNT_FROZEN
        // Runs pending main-thread work, including the rebinding the LiveData change schedules,
        // before the title is read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.forgot_password_freeze_title), binding.textViewTitle.text.toString())
    }
}
