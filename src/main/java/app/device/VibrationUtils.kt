/*
 * Fires one vibration at default amplitude lasting duration milliseconds, or does nothing when no
 * vibrator service is returned.
 */
package app.device

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

fun vibrate(context: Context, duration: Long = 100L) {
    @Suppress("DEPRECATION")
    val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java) ?: return
    vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
}
