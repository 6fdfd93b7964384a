package app.alridex.prism.api.data

import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject

/** The messages this client sends to the Web Push server, as the push service's JSON. */
sealed class ClientMessage {
    abstract fun toJson(): JSONObject

    fun send(socket: WebSocket): Boolean = socket.send(toJson().toString())

    /** Opens the session; a stored uaid asks the server to keep this device's channels. */
    class Hello @JvmOverloads constructor(
        val uaid: String?,
        val channelIDs: List<String>? = null,
        val useWebPush: Boolean = true,
    ) : ClientMessage() {
        override fun toJson(): JSONObject = JSONObject()
            .put("messageType", "hello")
            .put("uaid", uaid)
            .put("use_webpush", useWebPush)
            .also { if (channelIDs != null) it.put("channelIDs", JSONArray(channelIDs)) }
    }

    /** Asks for a push endpoint for the channel; key is the app server's VAPID key, if any. */
    class Register(val channelID: String, val key: String?) : ClientMessage() {
        override fun toJson(): JSONObject = JSONObject()
            .put("messageType", "register")
            .put("channelID", channelID)
            .also { if (key != null) it.put("key", key) }
    }

    class Unregister(val channelID: String) : ClientMessage() {
        override fun toJson(): JSONObject = JSONObject()
            .put("messageType", "unregister")
            .put("channelID", channelID)
    }

    /** Confirms a notification so the server does not send it again. */
    class Ack(val channelID: String, val version: String) : ClientMessage() {
        override fun toJson(): JSONObject = JSONObject()
            .put("messageType", "ack")
            .put("updates", JSONArray().put(JSONObject().put("channelID", channelID).put("version", version)))
    }
}
