/*
 * An abstract foreground service whose subclass supplies the callback factories, the registration
 * counter, the shared instance reference, the worker scheduler and the sync step. Each start
 * command shows or updates the status notification and publishes this instance in staticRef. It
 * registers the network and battery callbacks once, schedules the periodic worker and calls sync.
 * onDestroy undoes these steps in reverse, closing the socket before clearing the reference and
 * removing the notification.
 */
package org.symevik.android.distributor.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import org.symevik.android.distributor.AppNotification
import org.symevik.android.distributor.RegistrationCounter
import org.symevik.android.distributor.WorkerCompanion
import org.symevik.android.distributor.callback.CallbackFactory
import unnamed.SourceManager
import unnamed.MessageDelivery
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * A service that stays in the foreground with a status notification while it keeps the push
 * connection; each start command (re)connects through sync.
 */
abstract class ForegroundService : Service() {
    abstract val networkCallbackFactory: CallbackFactory
    abstract val batteryCallbackFactory: CallbackFactory
    abstract val registrationCounter: RegistrationCounter
    /**
     * Holds the running instance so other code can tell whether the service is up.
     */
    abstract val staticRef: AtomicReference<ForegroundService?>
    abstract val workerCompanion: WorkerCompanion

    /** Connects to the push server; the distributor hands on what arrives. */
    abstract fun sync(distributor: MessageDelivery)

    val distributor: MessageDelivery by lazy { MessageDelivery(this) }
    private val shown = AtomicBoolean(false)
    /**
     * shares the shown flag with the notification, so both agree on whether it has been posted.
     */
    private val notification by lazy { StatusNotification(this, shown) }
    private var callbacksRegistered = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForeground runs only on the first start command of an instance; later starts only
        // refresh the posted notification.
        if (shown.get()) {
            notification.update()
        } else {
            startForeground(StatusNotification.ID, notification.create(true))
            shown.set(true)
        }
        staticRef.set(this)
        // Start commands repeat, but the flag keeps each callback registered once per instance, so
        // onDestroy unregisters it exactly once.
        if (!callbacksRegistered) {
            networkCallbackFactory.register(this)
            batteryCallbackFactory.register(this)
            callbacksRegistered = true
        }
        workerCompanion.startPeriodic(this)
        sync(distributor)
        // START_STICKY has the system recreate the service after killing it, with a null intent,
        // which is why intent is nullable.
        return START_STICKY
    }

    override fun onDestroy() {
        if (callbacksRegistered) {
            networkCallbackFactory.unregister(this)
            batteryCallbackFactory.unregister(this)
            callbacksRegistered = false
        }
        // Dropping the socket first keeps its failure callback from reconnecting.
        SourceManager.INSTANCE.close()
        // compareAndSet clears the reference only if it still points at this instance, so a newer
        // instance stays published.
        staticRef.compareAndSet(this, null)
        notification.delete()
        super.onDestroy()
    }

    /** The ongoing notification a foreground service must show. */
    class StatusNotification(context: Context, shown: AtomicBoolean) :
        AppNotification(context, shown, ID, Data(context), Channel) {

        class Data(context: Context) : NotificationData(
            android.R.drawable.stat_notify_sync,
            context.applicationInfo.loadLabel(context.packageManager).toString(),
            "Keeping the push connection open",
            "Push service running",
            Notification.PRIORITY_LOW,
            true,
        )

        object Channel : ChannelData(
            "push_service",
            "Push service",
            NotificationManager.IMPORTANCE_LOW,
            "Shown while the push connection is kept open",
        )

        companion object {
            /**
             * The id that startForeground posts with.
             */
            const val ID = 51
        }
    }
}
