package app.network

import android.app.Application
import android.os.Looper
import app.network.service.TokenManager
import backend.Backend
import callback.ApiCallback
import com.calvaren.b2CFinancialApp.models.retrofit.FailureModel
import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigServiceImpl
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's data layer wired as the app wires it (config client, server config, Maslak client,
 * TokenManager, Room), pointed at the backend stand-in through the "backend.url" setting.
 */
class BackendRig(val backend: Backend = Backend.start(0)) {
    val context: Application = RuntimeEnvironment.getApplication()
    val serverConfig: ServerConfigServiceImpl
    val client: MaslakInterface
    val db: AppDatabase = AppDatabase.create(context)
    val tokenManager: TokenManager

    init {
        answerOnMainThread()
        System.setProperty("backend.url", "http://127.0.0.1:${backend.port()}/")
        serverConfig = ServerConfigServiceImpl(ApiClients.createConfigClient(context))
        serverConfig.applyServerConfig()
        client = ApiClients.createMaslakClient(context)
        tokenManager = TokenManager(context, serverConfig, client, db)
    }

    /** The database stays open: TokenManager's writes run on Dispatchers.IO after the answers. */
    fun stop() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    /** Runs the request and waits for its result (running the main looper, where Android answers land). */
    fun call(request: (ApiCallback<Any?>) -> Unit): Result {
        var result: Result? = null
        request(object : ApiCallback<Any?> {
            override fun onSuccess(response: Any?) {
                result = Result(response, null, true)
            }

            override fun onFailure(model: FailureModel?) {
                result = Result(null, model, false)
            }
        })
        await("no answer from the backend stand-in") { result != null }
        return result!!
    }

    fun await(message: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail(message)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Gets a gateway token as the app does before its first request. */
    fun fetchGatewayToken() {
        val r = call { tokenManager.fetchProfile(it) }
        if (r.body != true) fail("no gateway token: $r")
    }

    companion object {
        /**
         * On a device Retrofit hands answers to the main thread; it tells a device by the VM's name,
         * once per class loader (Robolectric's sandbox, which test classes share).
         */
        fun answerOnMainThread() {
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                Class.forName("retrofit2.Platform")
            } finally {
                System.setProperty("java.vm.name", vm)
            }
        }
    }

    data class Result(val body: Any?, val failure: FailureModel?, val success: Boolean) {
        val code: Int? get() = failure?.fault?.code
    }

    /** Signs a new consumer up through AuthApiClient with the OTP code the stand-in logs; returns its session. */
    fun signUp(phone: String): com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpResponseModel {
        val auth = app.network.service.AuthApiClient(context, client, tokenManager)
        call { auth.sendOtp(com.calvaren.b2CFinancialApp.models.retrofit.sendotp.SendOtpModel(phone, 1), it) }
        val r = call { auth.signUp(com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpModel(password = "Secret12", phoneNumber = phone, smsCode = backend.otp(phone)), it) }
        return r.body as? com.calvaren.b2CFinancialApp.models.retrofit.signup.SignUpResponseModel ?: throw AssertionError("sign-up failed: $r")
    }
}
