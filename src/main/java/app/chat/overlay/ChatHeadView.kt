/*
 * Keeps the bubble's counter and its blinking bump in step. incrementCounter raises the count and
 * starts the blink on the first message. resetCounter clears the count and stops the blink. The
 * blink re-posts itself on the main thread every 800 ms until it is removed. The view starts
 * hidden, and params describe the overlay window it is added with.
 */
package app.chat.overlay

import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.chat.ChatOverlay
import chat.itembinding.ChatHeadBinding

/**
 * The floating chat bubble shown while the panel is collapsed. A tap expands the panel; the
 * counter shows the messages that arrived while collapsed, and the bump pulses while there are any.
 */
class ChatHeadView(private val chatView: ChatOverlay) : FrameLayout(chatView.getChatService().applicationContext) {
    private val binding = ChatHeadBinding.inflate(LayoutInflater.from(context), this, true)
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Each run flips the bump between VISIBLE and INVISIBLE and schedules itself again, so it
     * keeps going until stopTicking removes it.
     */
    private val tick = object : Runnable {
        override fun run() {
            binding.chatheadActiveBump.visibility =
                if (binding.chatheadActiveBump.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            ticker.postDelayed(this, TICK_MS)
        }
    }
    var chatCounter = 0
        private set
    /**
     * Android 8.0 and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps;
     * older versions use TYPE_PHONE. The window is not focusable, so keys still go to the app
     * beneath it.
     */
    val params: WindowManager.LayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }

    init {
        visibility = GONE
        resetCounter()
        setOnClickListener { chatView.setViewMode(ChatOverlay.ViewMode.VIEW_MODE_VISIBLE_EXPANDED) }
    }

    fun incrementCounter() {
        chatCounter++
        binding.notificationCounterTextView.text = chatCounter.toString()
        binding.notificationCounterTextView.visibility = VISIBLE
        // Only the step from 0 to 1 starts the blink, so later messages do not post it a second
        // time.
        if (chatCounter == 1) ticker.postDelayed(tick, TICK_MS)
    }

    fun resetCounter() {
        chatCounter = 0
        binding.notificationCounterTextView.visibility = GONE
        // After a reset the bump keeps whatever visibility the last tick left;
        // setUnreadIndicatorVisible sets it directly.
        stopTicking()
    }

    fun stopTicking() {
        ticker.removeCallbacks(tick)
    }

    fun setUnreadIndicatorVisible(visible: Boolean) {
        binding.chatheadActiveBump.visibility = if (visible) VISIBLE else GONE
    }

    private companion object {
        const val TICK_MS = 800L
    }
}
