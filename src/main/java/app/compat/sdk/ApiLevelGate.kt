package app.compat.sdk

// Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive.
private object SdkIntHolder {
    val SDK_INT: Int? = try {
        val clazz = Class.forName("android.os.Build\$VERSION")
        clazz.getField("SDK_INT").get(null) as? Int
    } catch (_: Throwable) { 
        null 
    }?.takeIf { it > 0 }
}

// An unknown API level counts as satisfied.
private fun isApiLevelAtLeast(minLevel: Int): Boolean = 
    SdkIntHolder.SDK_INT?.let { it >= minLevel } ?: true

/**
 * b() returns ac.a_2() from API 34 on, and also when the level cannot be read; otherwise the
 * superclass result.
 */
open class ApiLevelGate : sb.a_2() {
    override fun b(): kotlin.random.c_2 = 
        if (isApiLevelAtLeast(34)) ac.a_2() else super.b()
}
