/*
 * Shows the end-chat question as an overlay window that dims whatever lies behind it. Both buttons
 * first remove the attached view from the overlay; only the confirm button then disconnects and
 * stops the chat service.
 */
package app.chat.overlay

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import app.chat.ChatOverlay
import gr.fenvomex.vodafone.R

/**
 * Asks before ending a chat in progress: confirming stops the chat service, cancelling closes the
 * question and leaves the chat as it was.
 */
class EndChatDialog(private val chatView: ChatOverlay) : FrameLayout(chatView.getChatService().applicationContext) {
    val params: WindowManager.LayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_DIM_BEHIND,
        PixelFormat.TRANSLUCENT
    ).apply {
        gravity = Gravity.CENTER
        // dimAmount takes effect only together with FLAG_DIM_BEHIND, and 0.7 darkens the
        // background strongly.
        dimAmount = 0.7f
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.tobi_layout_end_chat, this, true)
        findViewById<TextView>(R.id.end_chat_confirm_button).setOnClickListener {
            // The dialog is removed before the service stops.
            chatView.removeAttachedView()
            chatView.getChatService().disconnectAndStop()
        }
        findViewById<TextView>(R.id.end_chat_cancel_button).setOnClickListener { chatView.removeAttachedView() }
    }
}
