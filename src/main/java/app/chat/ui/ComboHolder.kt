/*
 * Binds one combo entry, a title and a type icon, into a ComboItemBinding for use inside a
 * RecyclerView. bindCombo turns the title into HTML with every run of digits in bold, then chooses
 * an icon by the combo's type string. create inflates the layout for a given parent.
 */
package app.chat.ui

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.vodafone.R
import chat.itembinding.ComboItemBinding
import app.util3.setDrawableOrHide
import app.util3.setTextOrHide
import com.ixvoza.tobi.ui.adapter.model.Combo

class ComboHolder(private val binding: ComboItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun setHtmlText(textView: TextView, text: String) {
        // every number in the text is shown in bold
        val bolded = "[0-9]+".toRegex().replace(text) { "<strong>${it.value}</strong>" }
        // setTextOrHide receives the raw markup first, and the next assignment then replaces the
        // text with the parsed HTML.
        textView.setTextOrHide(bolded)
        // API 24 and above use the flags overload; older versions fall back to the single-argument
        // fromHtml.
        textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(bolded, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(bolded)
        }
    }

    fun bindCombo(item: Combo) {
        setHtmlText(binding.comboTitle, item.title)

        // Matching is exact and case-sensitive, so any other type, including differently cased
        // ones, gets the tobi_vdf icon.
        val iconRes = when (item.type) {
            "sms"       -> R.drawable.tobi_sms
            "internet"  -> R.drawable.tobi_data
            "voice"     -> R.drawable.tobi_voice
            else        -> R.drawable.tobi_vdf
        }
        binding.comboIcon.setDrawableOrHide(iconRes)
    }

    companion object {
        fun create(parent: ViewGroup): ComboHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ComboItemBinding.inflate(inflater, parent, false)
            return ComboHolder(binding)
        }
    }
}
