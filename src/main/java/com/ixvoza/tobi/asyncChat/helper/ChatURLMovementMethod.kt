/*
 * A single shared link movement method that sends taps on URL spans in a chat TextView to a
 * registered listener instead of opening them. On finger-up it maps the touch point to a character
 * offset. If a URLSpan covers that offset, the first span's URL goes to the listener; otherwise
 * the base class handles the event. The listener is one shared field, so setting a new one
 * replaces the old one.
 */
package com.ixvoza.tobi.asyncChat.helper

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

object ChatURLMovementMethod : LinkMovementMethod() {
    private var urlClickListener: ChatURLClickListener? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Removes padding and adds scroll so the point is in layout coordinates, which the
            // line and offset lookups below expect.
            val scrolledX = x - widget.totalPaddingLeft + widget.scrollX
            val scrolledY = y - widget.totalPaddingTop + widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(scrolledY)
            val off = layout.getOffsetForHorizontal(line, scrolledX.toFloat())

            val urlSpans = buffer.getSpans(off, off, URLSpan::class.java)

            if (urlSpans.isNotEmpty()) {
                val clickedUrl = urlSpans[0].url

                urlClickListener?.onUrlClicked(clickedUrl)
                // The tap is consumed even when no listener is set, so the base class never
                // handles the release over a URL span.
                return true
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }

    interface ChatURLClickListener {
        fun onUrlClicked(url: String)
    }

    fun getUrlClickListener(): ChatURLClickListener? {
        return urlClickListener
    }

    fun setUrlClickListener(urlClickListener: ChatURLClickListener?) {
        this.urlClickListener = urlClickListener
    }

    fun clearUrlClickListener() {
        this.urlClickListener = null
    }
}
