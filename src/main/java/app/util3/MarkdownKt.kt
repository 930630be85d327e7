/*
 * Converts a small Markdown subset to HTML or plain text using regex and literal string
 * replacements; each helper returns a new string and they can be chained.
 */
package app.util3

fun String.containsUrl(): Boolean {
    return contains("http://") || contains("https://")
}

fun String.displayNewLine(): String {
    return "\n".toRegex().replace(this, "<br>")
}

fun String.displayListAsHtml(): String {
    return this.replace("\\n\\*\\s".toRegex()) {
        "<br>- "
    }
}

fun String.displayStrikeThroughAsHtml(): String {
    // The lazy group stops at the next ~~, so ~~a~~ b ~~c~~ becomes two separate del tags.
    return this.replace("~~(.+?)~~".toRegex()) {
        "<del>${it.groups[1]?.value}</del>"
    }
}

fun String.displayBoldAsHtml(): String {
    return this.replace("(?:\\*{2}|_{2})(.+?)(?:\\*{2}|_{2})(?![*_])".toRegex()) {
        "<strong>${it.groups[1]?.value}</strong>"
    }
}

fun String.hasMarkdown(): Boolean {
    // Any single token counts, so one asterisk or the letters http anywhere is enough.
    return isNotEmpty()
            && "~~|http|https|\\*|\\*\\*|\\n\\*|\\n\\d|__".toRegex(RegexOption.IGNORE_CASE).containsMatchIn(this)
}

fun String.hasMarkdownNotImproved(): Boolean {
    return isNotEmpty()
            && ">|!\\[".toRegex(RegexOption.IGNORE_CASE).containsMatchIn(this)
}

fun String.reformatMarkdownUrl(): String {
    if (this.containsUrl()) {
        val urlName = split("[").getOrNull(1)?.split("]")?.getOrNull(0)
        val url = split("](").getOrNull(1)?.split(")")?.getOrNull(0)
        if (urlName != null && url != null) {
            return replace("[${urlName}](${url})", url)
        }
    }
    return this
}

fun String.displayLinkAsHtml(): String {
    var modifiedText = this

    if (this.containsUrl()) {
        val text = modifiedText.split("[").getOrNull(1)?.split("]")?.getOrNull(0)
        val url = modifiedText.split("](").getOrNull(1)?.split(")")?.getOrNull(0)

        if (text != null && url != null) {
            modifiedText = modifiedText.replace(
                "[${text}](${url})",
                "<a href=\"${url}\">${text}</a>")
        }
    }

    return modifiedText
}

fun String.displayLink(): String {
    return this.replace("(?:__|[*#])|\\[(.*?)]\\(.*?\\)".toRegex()) {
        it.value.displayLinkAsHtml()
    }
}

fun String.transformEscapeForMarkdown(): String {
    return replaceAll(
        "\n" to "\\\\n\\\\n",
        "'" to "\\'",
        "\r" to "")
}

/**
 * Replacements run in order on literal text, so later pairs see the output of earlier ones.
 */
private fun String.replaceAll(vararg replacements: Pair<String, String>): String {
    var string = this

    replacements.forEach { pair ->
        string = string.replace(pair.first, pair.second)
    }

    return string
}

fun String.removeMarkdown(): String {
    return   replaceAll(
               "#" to " ",
               "!" to " ",
               "~~" to " ",
               "\\n\\*" to " ",
               ">" to " "
               )

}

fun String.removeArrows(): String {
    return replaceAll(">" to "","<" to "")
}
