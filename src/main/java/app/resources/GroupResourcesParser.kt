/*
 * Extends CommonParser with the JSON Result object, read into a GroupResourcesResponse.
 */
package app.resources

import com.obredor.network.messages.cu.parser.common.CommonParser
import com.google.gson.annotations.SerializedName

data class GroupResourcesParser(
        @SerializedName("Result")
        val groupResourcesResponse: GroupResourcesResponse?
) : CommonParser()
