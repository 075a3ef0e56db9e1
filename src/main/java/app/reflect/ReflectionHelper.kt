package app.reflect

import android.content.Context

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Lookups here return null instead of throwing when a class or method is missing, so callers must
 * null-check every result.
 */
object ReflectionHelper {
    @JvmStatic
    fun classForName(className: String): Class<*>? = try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        null
    }

    @JvmStatic
    fun loadClassWithContext(context: Context, className: String): Class<*>? = try {
        // Resolves through the context's class loader rather than the loader of this helper, as
        // Class.forName does.
        context.classLoader.loadClass(className)
    } catch (e: ClassNotFoundException) {
        null
    }

    @JvmStatic
    fun getDeclaredMethodOrNull(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? = try {
        // Finds a method of any visibility declared on clazz itself; inherited methods are not
        // searched.
        clazz.getDeclaredMethod(methodName, *args)
    } catch (e: NoSuchMethodException) {
        null
    }

    @JvmStatic
    fun getPublicMethodOrNull(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? = try {
        // Finds only public methods, including inherited ones.
        clazz.getMethod(methodName, *args)
    } catch (e: NoSuchMethodException) {
        null
    }

    @JvmStatic
    fun invokeMethodSafely(clazz: Class<*>, method: Method, receiver: Any?, vararg args: Any?): Any? = try {
        // A null result can mean the method returned null, returned nothing, or threw. A receiver
        // that is not a clazz instance makes cast throw, and that is not caught.
        method.invoke(receiver?.let { clazz.cast(it) }, *args)
    } catch (e: IllegalAccessException) {
        null
    } catch (e: InvocationTargetException) {
        null
    }
}
