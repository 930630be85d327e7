package com.obredor.storage.cu

interface TextConstantsManagerCU {
    /**
     * initValue defaults to null when omitted; the result may still be null.
     */
    fun getText(key: String, defaultValue: String? = null): String?
    fun saveText(key: String, value: String?)
}

/** The older screens name the fallback initValue. */
fun TextConstantsManagerCU.getText(key: String, initValue: String?): String? = getText(key, defaultValue = initValue)
