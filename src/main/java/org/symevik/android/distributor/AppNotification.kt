/*
 * Builds, posts, refreshes and cancels one app notification under a fixed id, with a shared
 * AtomicBoolean recording whether it should be visible. showSingle sets the flag and posts a
 * big-text version, update reposts a plain version only while the flag is set, and delete clears
 * the flag and cancels. Every post goes through create, which registers the channel, makes a
 * PendingIntent that opens the app's launch activity, and builds the notification.
 */
package org.symevik.android.distributor

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import unnamed.AnimationSpecs
import unnamed.NotificationPoster
import unnamed.SideChannelDispatcher
import unnamed.SideChannelTask
import java.util.concurrent.atomic.AtomicBoolean

abstract class AppNotification constructor(
    private val context: Context,
    private val shown: AtomicBoolean,
    private val notificationId: Int,
    private val notificationData: NotificationData,
    private val channelData: ChannelData,
) {
    /**
     * forSingle chooses the big-text style; the channel is registered before the notification is
     * built.
     */
    open fun create(forSingle: Boolean = false): Notification {
        createNotificationChannel()
        val intent = createIntentToActivity()
        return createNotification(intent, forSingle)
    }

    /**
     * Returns null when the package has no launch intent, and the notification then has no tap
     * action.
     */
    private fun createIntentToActivity(): PendingIntent? {
        val intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())

        // Reuses the activity if it is on top and clears activities above it rather than stacking
        // another copy.
        intent?.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        )

        return intent?.let {
            PendingIntent.getActivity(
                context,
                0,
                it,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    fun createNotification(intent: PendingIntent?, forBigEntry: Boolean): Notification {
        val builder: Notification.Builder =
            Notification.Builder(context, channelData.id)
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.text)
                .setSmallIcon(notificationData.smallIcon)
                .setTicker(notificationData.ticker)
                .setOngoing(notificationData.ongoing)
                .setPriority(notificationData.priority)

        if (intent != null) {
            builder.setContentIntent(intent)
        }

        // Only showSingle passes true here, so updates keep the default collapsed style.
        if (forBigEntry) {
            val bigTextStyle: Notification.BigTextStyle = Notification.BigTextStyle()
                .bigText(notificationData.text)
            builder.setStyle(bigTextStyle)
        }

        return builder.build()
    }

    /**
     * cancel(id) uses the null tag, the same tag show posts with, so it removes that entry.
     */
    private fun deleteNotification(notificationId: Int) {
        val mgr =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mgr.cancel(notificationId)
    }

    private fun show(notificationId: Int, notification: Notification) {
        val notificationManager: NotificationPoster = NotificationPoster(context)
        // Without the permission nothing is posted and shown is left unchanged, so later updates
        // post nothing either.
        val shouldShowNotification: Boolean =
            AnimationSpecs.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        if (shouldShowNotification) {
            // Notifications flagged for the side channel are handed to it instead of the system manager
            if (notification.extras != null && notification.extras.getBoolean("android.support.useSideChannel")) {
                val task = SideChannelTask(
                    context.getPackageName(),
                    notificationId,
                    notification
                )
                // The dispatcher is created once, lazily, with the application context, and each
                // task reaches its handler as message 0.
                synchronized(NotificationPoster.lock) {
                    if (NotificationPoster.sideChannel == null) {
                        NotificationPoster.sideChannel = SideChannelDispatcher(context.getApplicationContext())
                    }
                    NotificationPoster.sideChannel!!.handler.obtainMessage(0, task)
                        .sendToTarget()
                }
                // Also cancels any system-posted entry with this id so the notification is not
                // shown through both paths.
                notificationManager.manager.cancel(null, notificationId)
            } else {
                notificationManager.manager.notify(null, notificationId, notification)
            }
        }
    }

    /**
     * Runs on every create; re-creating an existing channel id updates that channel instead of
     * adding a second one.
     */
    fun createNotificationChannel() {
        val mgr =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel: NotificationChannel =
            NotificationChannel(channelData.id, channelData.name, channelData.importance)
        channel.setDescription(channelData.description)
        mgr.createNotificationChannel(channel)
    }

    fun delete() {
        // getAndSet makes delete cancel at most once per show, even when callers share the flag
        // concurrently; the lock keeps an update from reposting in between.
        synchronized(shown) {
            if (shown.getAndSet(false)) {
                deleteNotification(notificationId)
            }
        }
    }

    /**
     * Posts only on the false-to-true change of shown, so repeated calls while it is shown do
     * nothing.
     */
    fun showSingle() {
        if (!shown.getAndSet(true)) {
            show(notificationId, create(true))
        }
    }

    /**
     * Never makes the notification appear by itself: it reposts only while shown is true, under
     * the same lock as delete, so a cancel cannot fall between the check and the post.
     */
    fun update() {
        synchronized(shown) {
            if (shown.get()) {
                show(notificationId, create(false))
            }
        }
    }

    abstract class NotificationData(
        val smallIcon: Int,
        val title: String,
        val text: String,
        val ticker: String,
        val priority: Int,
        val ongoing: Boolean
    )

    open class ChannelData(
        val id: String,
        val name: String,
        val importance: Int,
        val description: String,
    )
}
