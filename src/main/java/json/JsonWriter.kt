/*
 * Builds text in which each value is wrapped in braces after its key, and nested JsonObject values
 * recurse through writeTo. Braces inside string values are replaced so they cannot be mistaken for
 * the framing. For example, key "a" with value 5 followed by key "b" with true yields a{5}b{1}.
 */
package json

class JsonWriter
{

    private val out : StringBuilder
    private var indentLevel = 0
    private var indentUnit: String? = null

    init {
        out = StringBuilder()
    }

    // braces are replaced by markers, control characters by \\u escapes
    private fun writeEscaped(s: String) {
        val length = s.length
        for (i in 0 until length) {
            val c = s[i]
            if (c == '{') {
                out.append("#\$b1\$#")
            } else if (c == '}') {
                out.append("#\$b2\$#")
            } else if (c <= '\u001f') {
                val t = String.format("\\u%04x", c.toInt())
                out.append(t)
            } else {
                out.append(c)
            }
        }
    }

    private fun closeObject() {
        out.append("}")
        newlineIndent()
    }

    // Adds a newline and indentLevel copies of indentUnit only when indentUnit is set; otherwise
    // the output stays on one line.
    private fun newlineIndent() {
        if (indentUnit != null) {
            out.append("\n")
            val i = indentLevel
            if (i > 0) {
                var n = 0
                do {
                    n++
                    out.append(indentUnit)
                } while (n < i)
            }
        }
    }

    fun write(o: Any?): JsonWriter {
        openObject()
        // The indent is raised around the nested entries and lowered before the closing brace.
        if (o is JsonObject) {
            incrementIndent()
            newlineIndent()
            o.writeTo(this)
            decrementIndent()
        } else if (o is Boolean) {
            writeBoolean(o)
        } else if (o is Number) {
            writeNumber(o)
        } else if (o == null) {
            out.append("null")
        } else {
            // Strings, ValueJoiner and other objects go through toString and escaping.
            writeEscaped(o.toString())
        }
        closeObject()
        return this
    }

    fun writeKey(key: String): JsonWriter {
        out.append(key)
        return this
    }

    private fun decrementIndent() {
        indentLevel--
    }

    private fun writeNumber(number: Number) {
        out.append(number)
    }

    private fun writeBoolean(value: Boolean) {
        out.append(if (value) "1" else "0")
    }

    private fun incrementIndent() {
        indentLevel++
    }

    private fun openObject() {
        out.append("{")
    }

    override fun toString(): String {
        return out.toString()
    }
}
