/*
 * Adapts the system AudioManager to PriorityController. getPriority reports the current audio
 * mode, and setPriority sets a stream's volume. Both return MODE_INVALID or do nothing when the
 * manager is null.
 */
package app.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import platform.services.PriorityController

@SuppressLint("SystemServiceDetected")
class AudioSource(private val context: Context) : PriorityController {
    private val audioManager: AudioManager? by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    override fun getPriority(): Int {
        return audioManager?.mode ?: AudioManager.MODE_INVALID
    }

    override fun setPriority(streamType: Int, index: Int, flags: Int) {
        audioManager?.setStreamVolume(streamType, index, flags)
    }
}
