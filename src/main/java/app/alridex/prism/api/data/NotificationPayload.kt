/*
 * Turns a notification JSON string into a title, message, tag, image URL and list of actions, with
 * empty strings for absent text fields. fromJson builds one NotificationAction per element of the
 * actions array and uses parseDataMap for each data object. Any JSONException rejects the whole
 * payload, which is logged and returned as null.
 */
package app.alridex.prism.api.data

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogTags

data class NotificationPayload(
    val title: String,
    val message: String,
    val tag: String,
    val actions: List<NotificationAction>,
    val imageUrl: String,
) {
    companion object {
        /**
         * Copies each top-level key as it is, so nested objects and arrays stay org.json values
         * and a JSON null is stored as JSONObject.NULL rather than Kotlin null; a null object
         * yields an empty map.
         */
        private fun parseDataMap(obj: JSONObject?): Map<String, Any?> {
            if (obj == null) return emptyMap()
            val map = mutableMapOf<String, Any?>()
            for (key in obj.keys()) {
                map[key] = obj.get(key)
            }
            return map
        }

        fun fromJson(jsonString: String): NotificationPayload? {
            return try {
                val obj = JSONObject(jsonString)
                val title = obj.optString("title", "")
                val message = obj.optString("message", "")
                val tag = obj.optString("tag", "")
                // A missing or non-array actions value gives an empty action list.
                val actionsArray = obj.optJSONArray("actions") ?: JSONArray()
                val actions = mutableListOf<NotificationAction>()
                for (i in 0 until actionsArray.length()) {
                    // getJSONObject throws if an element is not an object, so one bad action makes
                    // fromJson return null.
                    val actionObj = actionsArray.getJSONObject(i)
                    // optString falls back only when the key is absent (a JSON null reads as the
                    // text "null"), so a JSON null or blank method is replaced by POST here.
                    val method = actionObj.optString("method", "POST")
                        .let { if (it.isBlank() || actionObj.isNull("method")) "POST" else it }
                    actions.add(
                        NotificationAction(
                            id = actionObj.optString("id", ""),
                            label = actionObj.optString("label", ""),
                            endpoint = actionObj.optString("endpoint", ""),
                            method = method,
                            data = parseDataMap(actionObj.optJSONObject("data")),
                        )
                    )
                }
                // The image URL is read from the key image.
                NotificationPayload(title, message, tag, actions, obj.optString("image", ""))
            } catch (e: JSONException) {
                Log.w(LogTags.tagFor(this), "Failed to parse notification payload", e)
                null
            }
        }
    }
}
