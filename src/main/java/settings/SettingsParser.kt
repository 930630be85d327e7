/*
 * Gson target that reads the JSON "Result" object into a SettingsResponse, as a CommonParser
 * subclass.
 */
package settings

import com.obredor.network.messages.cu.parser.common.CommonParser
import com.google.gson.annotations.SerializedName

data class SettingsParser(
    @SerializedName("Result")
    val response: SettingsResponse? = null
) : CommonParser()
