/*
 * Turns a chat JSON object whose "content" field holds a JSON string into a GenesysChat. Gson's
 * context fills the outer fields, then that string is parsed twice: once into MessageContent, and
 * once as a tree to reach its inner "content" array. The contentType chooses the element type that
 * array is read as. For carousels, attachCardDetails then walks the same raw array by index and
 * parses each card's "desc" string into a bundle or an event.
 */
package com.ixvoza.tobi.client

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ixvoza.tobi.client.model.Card
import com.ixvoza.tobi.client.model.CardBundle
import com.ixvoza.tobi.client.model.CardEvent
import com.ixvoza.tobi.client.model.Content
import com.ixvoza.tobi.client.model.GenesysChat
import com.ixvoza.tobi.client.model.GenesysChatType
import com.ixvoza.tobi.client.model.MessageContent
import com.ixvoza.tobi.client.model.QuickReplyContent
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

class ChatMessageContentDeserializer : JsonDeserializer<GenesysChat> {
    companion object {
        private const val KEY_CONTENT = "content"
        private const val KEY_DESC = "desc"
    }

    // Parses the "desc" payload of bundle and event cards into the matching Card fields.
    private fun attachCardDetails(contentElement: JsonElement, list: List<Content>?) {
        // A null list leaves nothing to enrich. This happens when the inner "content" was missing
        // or JSON null.
        if (list == null) return

        // Index i of the list is element i of the raw array, because Gson built the list from that
        // same array in order. That alignment lets each Card be paired with its raw object.
        list.forEachIndexed { index, content ->
            when (content.cardType) {
                GenesysChatType.BUNDLE.value ->
                    contentElement
                        .asJsonArray[index]
                        .asJsonObject.let { elem ->
                            elem.get(KEY_DESC)?.let { desc ->
                                val bundleData = Gson().fromJson(desc.asString, CardBundle::class.java)
                                (list[index] as Card).bundle = bundleData
                            }
                        }

                // Event cards follow the same path but fill event. Cards of any other type are
                // left as Gson built them.
                GenesysChatType.EVENT.value ->
                    contentElement
                        .asJsonArray[index]
                        .asJsonObject.let { elem ->
                            elem.get(KEY_DESC)?.let { desc ->
                                val cardEvent = Gson().fromJson(desc.asString, CardEvent::class.java)
                                (list[index] as Card).event = cardEvent
                            }
                        }
            }
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): GenesysChat {
        // Builds the GenesysChat from the whole object through the deserialization context. The
        // messageContent and content fields are then overwritten below.
        val genesysChat = context.deserialize<GenesysChat>(json, GenesysChat::class.java)
        // The "content" member must be a JSON string primitive, or getAsJsonPrimitive/asString
        // fail. Its text is parsed as MessageContent.
        genesysChat.messageContent =
            Gson().fromJson(
                json.asJsonObject.getAsJsonPrimitive(KEY_CONTENT).asString,
                MessageContent::class.java,
            )
        // The same text is parsed again as a tree, and its own "content" member is kept raw.
        // Example: {"content":"{\"contentType\":…,\"content\":[…]}"} yields the inner array.
        val contentAsJsonObject =
            JsonParser
                .parseString(
                    json
                        .asJsonObject
                        .getAsJsonPrimitive(KEY_CONTENT)
                        .asString,
                ).asJsonObject
                .get(KEY_CONTENT)

        // A TypeToken keeps the List element type that erasure would drop. Without it, Gson would
        // build maps instead of QuickReplyContent or Card. Any other contentType keeps what
        // MessageContent parsing produced.
        when (genesysChat.messageContent?.contentType) {
            GenesysChatType.QUICK_REPLY.value -> {
                val listType =
                    object : TypeToken<List<QuickReplyContent>>() {}
                        .type
                genesysChat.messageContent?.content = Gson().fromJson(contentAsJsonObject, listType)
            }

            GenesysChatType.CAROUSEL.value -> {
                val listType =
                    object : TypeToken<List<Card>>() {}
                        .type
                genesysChat.messageContent?.content = Gson().fromJson(contentAsJsonObject, listType)
                // Carousel cards need this second pass, because their "desc" strings are not
                // decoded by the list parse.
                attachCardDetails(contentAsJsonObject, genesysChat.messageContent?.content)
            }

            else -> Unit
        }

        return genesysChat
    }
}
