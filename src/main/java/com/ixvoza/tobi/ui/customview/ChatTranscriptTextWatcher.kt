package com.ixvoza.tobi.ui.customview

import android.text.Editable
import android.text.TextWatcher

/**
 * implement [TextWatcher]
 */
class ChatTranscriptTextWatcher internal constructor(private val editText: ChatTranscriptEditTextAlt) : TextWatcher
{
    /**
     * after text changed
     */
    override fun afterTextChanged(editable: Editable?) {
        // Stored before the listener is called, so the listener can read textEditable from the
        // view.
        editText.textEditable = editable
        editText.typingListener?.onTextEdited(editable)
    }

    /**
     * check on the text changed & implement the actions according to the length of the text.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Start fires once when the text becomes non-empty and stop once when it becomes empty
        // again; other edits leave the flag alone.
        when {
            sequence != null && sequence.isNotEmpty() && !editText.isStartTyping -> {
                editText.typingListener?.onTypingStarted()
                editText.isStartTyping = true
            }
            sequence != null && sequence.isEmpty() && editText.isStartTyping -> {
                editText.typingListener?.onTypingStopped()
                editText.isStartTyping = false
            }
        }

    }

    /**
     * before text changed
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
}
