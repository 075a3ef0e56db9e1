/*
 * Turns acceleration readings into shake callbacks: each event's three axes are scaled to
 * multiples of gravity, the vector's length is taken, and the set listener is told of a shake when
 * it exceeds 2.3 g.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    interface OnShakeListener { fun onShake() }

    private var listener: OnShakeListener? = null
    fun setListener(l: OnShakeListener?) { listener = l }

    override fun onSensorChanged(event: SensorEvent) {
        // Without a listener, readings are dropped.
        val currentListener = listener ?: return
        val x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
        val y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
        val z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
        // Total acceleration measured in multiples of g
        val acceleration = sqrt(x * x + y * y + z * z)

        // At rest the length is about 1 g; axes of 2, 1 and 1 g give sqrt(6), about 2.45, so
        // onShake runs.
        if (acceleration > 2.3) currentListener.onShake()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    companion object
}
