/*
 * Gives audible and haptic feedback: one of two bundled sounds, or a short vibration. At most one
 * MediaPlayer is held at a time, because each play call tears down the previous one before
 * creating the next.
 */
package com.ellavio.mstock.di.utils.sound

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.ellavio.mstock.R

class SoundUtils(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Stops a playing or looping player, then releases it and clears the field before creating a
     * new one. MediaPlayer.create returns null when it cannot prepare the resource, so the
     * callers' start() is then skipped.
     */
    private fun prepareSound(soundResourceId: Int): MediaPlayer? {
        mediaPlayer?.let {
            if (it.isPlaying || it.isLooping) it.stop()
            it.release()
        }
        mediaPlayer = null
        return MediaPlayer.create(context, soundResourceId).also { mediaPlayer = it }
    }

    fun playSuccessSound() {
        prepareSound(R.raw.success)?.start()
    }

    fun playErrorSound() {
        prepareSound(R.raw.error)?.start()
    }

    fun vibrate() {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // A 50 ms one-shot, where -1 asks for the device's default amplitude.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, -1))
        } else {
            vibrator.vibrate(50)
        }
    }
}
