package com.ixvoza.tobi.ui.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * This class extends from AppCompatEditText.
 * onFinishInflate method is overridden to add a textWatcher to the edit text.
 * A listener is defined as an interface, which can be implemented to listen the
 * startTyping & stopTyping state. A setter method to set the typing listener,
 * when text changed & some getter, setter methods
 */
class ChatTranscriptEditTextAlt(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(
        context, attrs
    )
{
    /**
     * The watcher holds this view and writes isStartTyping and textEditable back into it on every
     * edit.
     */
    private val textWatcher: TextWatcher = ChatTranscriptTextWatcher(this)

    /**
     * Returns true if the typing started
     */
    var isStartTyping = false
    var textEditable: Editable? = null

    /**
     * May stay null; the typing state is still tracked, but no one is notified.
     */
    var typingListener: TypingListener? = null

    protected override fun onFinishInflate() {
        super.onFinishInflate()
        // Attached only after XML inflation, so an instance created in code never reports typing
        // events.
        addTextChangedListener(textWatcher)
    }

    interface TypingListener {
        fun onTypingStarted()
        fun onTextEdited(editable: Editable?)
        fun onTypingStopped()
    }
}
