/*
 * Runs two network jobs as resumable suspend lambdas. Variant 0 sends an authenticated DELETE for
 * a subscription and, on a successful response, drops the stored device key and registered
 * endpoint. Variant 1 registers an app's endpoint and then its device key with a server, and skips
 * the server when a stored raw endpoint exists and the registered endpoint already matches.
 * Outcomes are reported by switching to Dispatchers.Main with withContext to run onSuccess or
 * onError. stateLabel names the outstanding suspending call and savedValue keeps a response or
 * result across it; IOException and IllegalArgumentException are logged and passed to onError as
 * messages.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST
import org.symevik.android.distributor.Database
import java.io.IOException

class SubscriptionSyncCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    // Resume point of the state machine
    @JvmField var stateLabel: Byte = 0

    // Value kept across a suspension
    @JvmField var savedValue: Any? = null

    // 0 deletes a subscription, 1 registers an app
    @JvmField val variant: Byte
    /**
     * Holds the auth token String for variant 0 and the Android Context for variant 1.
     * endpointKeyOrPayload and subscriptionIdOrToken are shared in the same way, so casts follow
     * variant.
     */
    @JvmField val authTokenOrContext: Any?
    @JvmField val endpointKeyOrPayload: Any?
    @JvmField val serverUrl: String?
    @JvmField val subscriptionIdOrToken: String?
    @JvmField val onSuccess: Function0<Any?>?
    @JvmField val onError: Function1<Any?, Any?>?
    @JvmField var prefs: PreferenceStore? = null

    constructor(
        context: Context?,
        payload: RegistrationPayload?,
        serverUrl: String?,
        distributorToken: String?,
        onSuccess: Function0<Any?>?,
        onError: Function1<Any?, Any?>?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        authTokenOrContext = context
        endpointKeyOrPayload = payload
        this.serverUrl = serverUrl
        subscriptionIdOrToken = distributorToken
        this.onSuccess = onSuccess
        this.onError = onError
    }

    constructor(
        serverUrl: String?,
        subscriptionId: String?,
        authToken: String?,
        prefs: PreferenceStore?,
        endpointKey: String?,
        onSuccess: Function0<Any?>?,
        onError: Function1<Any?, Any?>?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        this.serverUrl = serverUrl
        subscriptionIdOrToken = subscriptionId
        authTokenOrContext = authToken
        this.prefs = prefs
        endpointKeyOrPayload = endpointKey
        this.onSuccess = onSuccess
        this.onError = onError
    }

    /**
     * Only the captured arguments are copied and the receiver value is ignored, so each copy
     * starts at label 0 with no saved value.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> SubscriptionSyncCoroutine(
                serverUrl,
                subscriptionIdOrToken,
                authTokenOrContext as String?,
                prefs,
                endpointKeyOrPayload as String?,
                onSuccess,
                onError,
                completion,
            )
            else -> SubscriptionSyncCoroutine(
                authTokenOrContext as Context?,
                endpointKeyOrPayload as RegistrationPayload?,
                serverUrl,
                subscriptionIdOrToken,
                onSuccess,
                onError,
                completion,
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>?
        return (create(scope, completion) as SubscriptionSyncCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant.toInt()) {
            0 -> deleteSubscription(result)
            else -> registerApp(result)
        }
    }

    private fun registerApp(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val context = authTokenOrContext as Context
        val payload = endpointKeyOrPayload as RegistrationPayload
        val connectorToken = payload.connectorToken

        // Labels 1 to 6 pass through to the second switch, which checks result per label. Labels 7
        // and 8 are the resumes after the catch-block error callbacks and only finish.
        when (stateLabel.toInt()) {
            0 -> ResultChecks.throwOnFailure(result)
            in 1..6 -> {}
            7, 8 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }

        try {
            var preferences: PreferenceStore? = null
            var registerResult: Any? = null
            var updateResult: Any? = null
            // 1: check the registration result, 2: report the key upload, 3: check the key upload for a failure
            val stage: Int
            when (stateLabel.toInt()) {
                0 -> {
                    // The raw endpoint is read from the store first. Only if it is absent is it
                    // loaded through ServerRequests and cached; a null load stores nothing.
                    val store = PreferenceStore(context)
                    var rawEndpointProvider = store.getRawEndpoint(connectorToken)
                    if (rawEndpointProvider == null) {
                        rawEndpointProvider = ServerRequests.loadRawEndpoint(context, connectorToken)
                        if (rawEndpointProvider != null) {
                            store.setRawEndpoint(connectorToken, rawEndpointProvider)
                        }
                    }

                    var registeredEndpoint = store.sharedPreferences
                        .getString("registered_endpoint_" + connectorToken, null)
                    if (registeredEndpoint == null) {
                        // Fall back to the endpoint stored for the app in the distributor database
                        var matchingApp: Database.App? = null
                        // The first app whose connectorToken equals the payload's is used. If none
                        // matches, registeredEndpoint stays null and nothing is written.
                        for (app in DatabaseProvider.get(context).listApps()) {
                            if (app.connectorToken == connectorToken) {
                                matchingApp = app
                                break
                            }
                        }
                        registeredEndpoint = matchingApp?.endpoint
                        if (registeredEndpoint != null) {
                            val editor = store.sharedPreferences.edit()
                            editor.putString("registered_endpoint_" + connectorToken, registeredEndpoint)
                            editor.apply()
                        }
                    }

                    // The server is skipped only when a non-blank raw endpoint exists and the
                    // registered endpoint equals payload.endpoint. A blank raw endpoint forces a
                    // registration even when the endpoints match, and a null payload.endpoint with
                    // nothing stored also counts as equal.
                    if (
                        rawEndpointProvider != null &&
                        !rawEndpointProvider.isBlank() &&
                        registeredEndpoint == payload.endpoint
                    ) {
                        prefs = null
                        // On a resume, label 1 falls to the else case below, which only checks
                        // result and returns Unit.
                        stateLabel = 1
                        if (Coroutines.withContext(
                                Dispatchers.Main,
                                CallbackTask(onSuccess, null, 1.toByte()),
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                        return Unit
                    }

                    preferences = store
                    // The store is kept in prefs because the local variable does not survive a
                    // suspension in registerEndpoint; state 2 reads it back.
                    prefs = store
                    stateLabel = 2
                    registerResult = ServerRequests.registerEndpoint(
                        serverUrl,
                        subscriptionIdOrToken,
                        store,
                        payload,
                        rawEndpointProvider,
                        registeredEndpoint,
                    )
                    if (registerResult === suspended) {
                        return suspended
                    }
                    stage = 1
                }
                2 -> {
                    preferences = prefs
                    ResultChecks.throwOnFailure(result)
                    registerResult = result
                    stage = 1
                }
                4 -> {
                    ResultChecks.throwOnFailure(result)
                    updateResult = result
                    stage = 2
                }
                // Label 5 resumes after the success callback. The device-key result was parked in
                // savedValue before that callback, and stage 3 goes straight to the failure check.
                5 -> {
                    updateResult = savedValue
                    ResultChecks.throwOnFailure(result)
                    stage = 3
                }
                else -> {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
            }

            if (stage == 1) {
                // When exceptionOrNull yields an exception, the failed endpoint registration is
                // reported through onError and the run ends, so the device key is sent only after
                // a registration without an exception.
                val registerError = ResultValue.exceptionOrNull(registerResult)
                if (registerError != null) {
                    prefs = null
                    savedValue = null
                    stateLabel = 3
                    if (Coroutines.withContext(
                            Dispatchers.Main,
                            ErrorTask(onError, registerError, null, 0.toByte()),
                            this,
                        ) === suspended
                    ) {
                        return suspended
                    }
                    return Unit
                }
                val deviceKey = payload.deviceKey
                // A missing device key throws IllegalArgumentException, which the catch below
                // turns into the invalid-configuration message.
                if (deviceKey == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                prefs = null
                stateLabel = 4
                // preferences is the store from state 0 or, after a resume, the one read back from
                // prefs.
                updateResult = ServerRequests.registerDeviceKey(
                    serverUrl,
                    subscriptionIdOrToken,
                    preferences,
                    payload,
                    deviceKey,
                )
                if (updateResult === suspended) {
                    return suspended
                }
            }

            if (stage <= 2) {
                // Any result that is not a ResultFailure triggers onSuccess. savedValue keeps the
                // result so that state 5 can still check it after the callback.
                if (updateResult !is ResultFailure) {
                    prefs = null
                    savedValue = updateResult
                    stateLabel = 5
                    if (Coroutines.withContext(
                            Dispatchers.Main,
                            CallbackTask(onSuccess, null, 2.toByte()),
                            this,
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
            }

            // This check runs for every stage, so a failure from registerDeviceKey reaches onError
            // here, while a result with no exception finishes.
            val updateError = ResultValue.exceptionOrNull(updateResult)
            if (updateError != null) {
                prefs = null
                savedValue = updateResult
                stateLabel = 6
                if (Coroutines.withContext(
                        Dispatchers.Main,
                        ErrorTask(onError, updateError, null, 1.toByte()),
                        this,
                    ) === suspended
                ) {
                    return suspended
                }
            }
        } catch (e: IOException) {
            // Both catch blocks log and then report a prefixed message rather than the exception.
            // Labels 7 and 8 make the resume after that callback return at once.
            val message = "Error registering app: " + e.message
            Log.e("PrismServerClient", message, e)
            prefs = null
            savedValue = null
            stateLabel = 7
            if (Coroutines.withContext(
                    Dispatchers.Main,
                    ErrorMessageTask(onError, message, null, 3.toByte()),
                    this,
                ) === suspended
            ) {
                return suspended
            }
        } catch (e: IllegalArgumentException) {
            val message = "Invalid server configuration: " + e.message
            Log.e("PrismServerClient", message, e)
            prefs = null
            savedValue = null
            stateLabel = 8
            if (Coroutines.withContext(
                    Dispatchers.Main,
                    ErrorMessageTask(onError, message, null, 4.toByte()),
                    this,
                ) === suspended
            ) {
                return suspended
            }
        }
        return Unit
    }

    private fun deleteSubscription(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        // Labels 1 and 2 are resumes after the success or error callback, with the open response
        // still in savedValue. Labels 3 and 4 follow the catch-block callbacks.
        when (stateLabel.toInt()) {
            0 -> ResultChecks.throwOnFailure(result)
            1, 2 -> {}
            3, 4 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }

        try {
            val response: Response
            if (stateLabel.toInt() == 0) {
                val request = Request.Builder()
                // The URL and header are built by plain concatenation, so a null token gives the
                // header value "Bearer null". A malformed URL makes the builder throw
                // IllegalArgumentException, which the outer catch reports.
                request.url(serverUrl + "/api/v1/webpush/subscriptions/" + subscriptionIdOrToken)
                request.header("Authorization", "Bearer " + (authTokenOrContext as String?))
                request.method("DELETE", EMPTY_REQUEST)
                val xd1 = HttpRequest(request)
                val client = HttpClientProvider.client.value as HttpClient
                // execute() runs the call synchronously on the current thread. An IOException from
                // it skips the response handling and is caught below.
                response = HttpCall(client, xd1, false).execute()

                val preferences = prefs
                val endpointKey = endpointKeyOrPayload as String?
                // The response is closed once handled, also when handling fails
                try {
                    if (response.isSuccessful) {
                        // Only a 2xx response clears the stored device key and registered endpoint
                        // for endpointKey, and that happens before onSuccess runs.
                        preferences!!.deleteDeviceKey(endpointKey)
                        preferences.deleteRegisteredEndpoint(endpointKey)
                        // The response is parked in savedValue so the resume in state 1 or 2 can
                        // close it.
                        savedValue = response
                        stateLabel = 1
                        if (Coroutines.withContext(
                                Dispatchers.Main,
                                CallbackTask(onSuccess, null, 0.toByte()),
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    } else {
                        val error = "Failed to delete subscription: " + response.code + " " + response.message
                        Log.e("PrismServerClient", error)
                        savedValue = response
                        stateLabel = 2
                        if (Coroutines.withContext(
                                Dispatchers.Main,
                                ErrorMessageTask(onError, error, null, 0.toByte()),
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                } catch (t: Throwable) {
                    // On any failure, the response is handed to Closeables.closeFinally along with
                    // the failure, which is then rethrown. An IOException or
                    // IllegalArgumentException reaches the outer catches.
                    Closeables.closeFinally(response, t)
                    throw t
                }
            } else {
                // A resume reads the response back from savedValue and checks the callback result,
                // closing the response if that check throws.
                response = savedValue as Response
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (t: Throwable) {
                    Closeables.closeFinally(response, t)
                    throw t
                }
            }
            // The direct path and the resumed path both reach this close once the callback has
            // completed.
            Closeables.closeFinally(response, null)
        } catch (e: IOException) {
            val message = "Error deleting subscription: " + e.message
            Log.e("PrismServerClient", message, e)
            savedValue = null
            // Label 3, like label 4 below, makes the resume after this error callback return Unit.
            stateLabel = 3
            if (Coroutines.withContext(
                    Dispatchers.Main,
                    ErrorMessageTask(onError, message, null, 1.toByte()),
                    this,
                ) === suspended
            ) {
                return suspended
            }
        } catch (e: IllegalArgumentException) {
            val message = "Invalid server configuration: " + e.message
            Log.e("PrismServerClient", message, e)
            savedValue = null
            stateLabel = 4
            if (Coroutines.withContext(
                    Dispatchers.Main,
                    ErrorMessageTask(onError, message, null, 2.toByte()),
                    this,
                ) === suspended
            ) {
                return suspended
            }
        }
        return Unit
    }
}
