package factory

import com.ixvoza.tobi.client.genesysclient.constants.EntryType
import com.ixvoza.tobi.client.genesysclient.model.ChatV2Message
import com.ixvoza.tobi.client.genesysclient.model.ChatV2MessageResponse

/**
 * Turns a transcript entry as the server sent it into the message the client acts on, with its
 * type parsed.
 */
object ChatMessageMapper {
    fun map(response: ChatV2MessageResponse): ChatV2Message =
        ChatV2Message().apply {
            setFrom(response.from)
            setIndex(response.index)
            setType(EntryType.fromType(response.type))
            setText(response.text)
            setUserData(response.userData)
            setUtcTime(response.utcTime)
        }
}
