/*
 * Sends Message objects to a service inside the same app package through an android.os.Messenger
 * taken from a shared flow. The companion's flow binds to the service by intent action, emits a
 * Messenger once it connects and unbinds when collection ends. shareIn lets every caller reuse one
 * binding while collectors exist, plus one second after the last one leaves. Each send waits for
 * that Messenger and puts the opcode's ordinal in what. The list request also adds a replyTo
 * Messenger on the main looper and suspends until one reply or an error arrives.
 */
package org.symevik.android.distributor.ipc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.util.Log
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn

class InternalMessenger(
    private val flow: Flow<Messenger>
) {

    constructor(
        context: Context,
        action: String = "org.symevik.distributor.internal.service"
    ) : this(bindMessengerFlow(context, action))

    suspend fun sendIMessage(opcode: InternalOpcode, data: Pair<String, Any?>) {
        sendIMessage(opcode, null, bundleOf(data))
    }

    suspend fun sendIMessage(opcode: InternalOpcode, i: Int) {
        sendIMessage(opcode, i, Bundle(0))
    }

    /**
     * what holds opcode.ordinal, so its number follows the order in which the enum declares its
     * entries; a null i goes out as arg1 0.
     */
    suspend fun sendIMessage(opcode: InternalOpcode, i: Int?, data: Bundle?) {
        // Suspends until the shared flow has a Messenger, which starts the binding if none is
        // active.
        val messenger = flow.first()
        val msg = Message.obtain()
        msg.what = opcode.ordinal
        msg.arg1 = i ?: 0
        msg.data = data
        messenger.send(msg)
    }

    suspend fun <T : Parcelable> sendIMessageL(
        opcode: InternalOpcode,
        retKey: String,
        clazz: Class<T>,
        data: Pair<String, Any?>? = null
    ): ArrayList<T>? {
        return callbackFlow<ArrayList<T>?> {
            val handler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    try {
                        Log.d(TAG, "Handling reply message with parcelable list (retKey=$retKey, clazz=${clazz.simpleName})")
                        // The Bundle needs the class loader of T to unparcel the list items.
                        msg.data.classLoader = clazz.classLoader
                        // A missing retKey yields null, and the caller gets that null back.
                        trySend(msg.data.getParcelableArrayList<T>(retKey))
                    } catch (e: Exception) {
                        // The exception passes to catch below, which logs it and emits null, so
                        // the caller never sees it thrown; a failing send is handled the same way.
                        close(e)
                    }
                }
            }
            val messenger = Messenger(handler)
            val msg = Message.obtain()
            msg.what = opcode.ordinal
            if (data != null) {
                msg.data = bundleOf(data)
            }
            msg.replyTo = messenger
            flow.first().send(msg)
            // first() takes the first reply and cancels this flow, which runs this block and drops
            // any later queued replies.
            awaitClose {
                handler.removeCallbacksAndMessages(null)
            }
        }.catch { e ->
            Log.e(TAG, "Couldn't handle reply", e)
            emit(null)
        }.first()
    }

    companion object {
        private const val TAG = "InternalMessenger"

        private fun bindMessengerFlow(
            context: Context,
            action: String
        ): SharedFlow<Messenger> = callbackFlow<Messenger> {
            val serviceConnection = object : ServiceConnection {
                override fun onBindingDied(name: ComponentName?) {
                    Log.d(TAG, "Binding died")
                    // Cancelling ends the callbackFlow, so awaitClose unbinds the connection.
                    cancel("Binding died", null)
                }

                override fun onNullBinding(name: ComponentName?) {
                    Log.d(TAG, "Received null binding")
                    cancel("Received null binding", null)
                }

                override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                    Log.d(TAG, "Connected (binder = $binder)")
                    // Each reconnect emits a fresh Messenger, which replaces the one cached for
                    // later senders.
                    trySend(Messenger(binder))
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    Log.d(TAG, "Disconnected")
                    cancel("Service disconnected", null)
                }
            }

            val intent = Intent()
            // setPackage limits the match to a service in this app's own package.
            intent.setPackage(context.packageName)
            intent.action = action
            Log.d(TAG, "Binding to service (action=$action)")
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            awaitClose {
                Log.d(TAG, "Unbinding service connection")
                context.unbindService(serviceConnection)
            }
        }.catch {
            // The failure is only logged, and no Messenger is emitted.
            Log.e(TAG, "Couldn't bind to internal service", it)
        }.shareIn(CoroutineScope(Dispatchers.Default), SharingStarted.WhileSubscribed(1000, 0), 1)
    }
}
