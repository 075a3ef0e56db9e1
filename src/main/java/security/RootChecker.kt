package security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File

/**
 * Tells whether the device looks rooted: a build signed with test keys, an su binary in one of
 * the usual places, or an installed root manager app.
 */
class RootChecker(private val context: Context?) {

    fun check(): Boolean = isTestKeysBuild() || hasSuBinary() || hasRootManagerApp()

    private fun isTestKeysBuild(): Boolean = Build.TAGS?.contains("test-keys") == true

    private fun hasSuBinary(): Boolean = SU_PATHS.any { File(it).exists() }

    /**
     * Without a context no package can be looked up, so only the other two checks count.
     */
    private fun hasRootManagerApp(): Boolean {
        val packageManager = context?.packageManager ?: return false
        return ROOT_MANAGER_PACKAGES.any { packageName ->
            try {
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/su/bin/su"
        )

        val ROOT_MANAGER_PACKAGES = listOf(
            "com.topjohnwu.magisk",
            "eu.chainfire.supersu",
            "com.noshufou.android.su",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su"
        )
    }
}
