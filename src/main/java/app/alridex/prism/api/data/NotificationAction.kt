/*
 * One notification action with its id, label, endpoint, request method and data map.
 */
package app.alridex.prism.api.data

data class NotificationAction(
    val id: String,
    val label: String,
    val endpoint: String,
    val method: String,
    val data: Map<String, Any?>,
)
