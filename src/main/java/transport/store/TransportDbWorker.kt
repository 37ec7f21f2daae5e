/*
 * Groups several unrelated callbacks in one class and picks the branch from the method code. As a
 * store callback, method 0 inserts one event into SQLite with its transport context, payload
 * chunks and metadata. Any other method reads event rows from a cursor into EventRecords. As a
 * Task continuation, method 2 decides whether to run a remote-config fetch, and any other method
 * opens a realtime HTTP connection once the installation tasks are done. As a paid-event listener,
 * it forwards ad revenue for interstitial or app-open ads. Each branch casts instance and the two
 * params to its own types, so the method code and the constructor arguments must match or a
 * ClassCastException is thrown.
 */
package transport.store

import ads.AppOpenAdManager
import ads.InterstitialAdHolder
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.notification.ContinuationWrapper
import app.tasks.ByteArrayReader
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import config.ConfigFetchCallable
import config.ConfigSnapshot
import config.ConfigSuccessContinuation
import encoding.StringEncoding
import events.EventPayload
import events.StoredEvent
import events.TransportContext
import events.TransportEvent
import installations.InstallationToken
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.Collections
import priority.PriorityMapper
import remote.ConfigProvider

// Shared callback; `method` selects which operation runs
class TransportDbWorker(
    var method: Int,
    var instance: Any?, // EventStore, InterstitialAdHolder, AppOpenAdManager, ConfigProvider or ConfigRealtimeHttpClient
    var param1: Any?, // event, events list, Context or first task
    var param2: Any?, // TransportContext, InterstitialAd, AppOpenAd or second task
) : EventStore.StoreCallback, Continuation<Any?, Any?>,
    OnPaidEventListener {

    /**
     * Store callback entry: the input is the database for method 0 and a query cursor for any
     * other method.
     */
    override fun apply(input: Any?): Any? {
        when (method) {
            0 -> {
                val eventStore = instance as EventStore
                val event = param1 as TransportEvent
                val transportContext = param2 as TransportContext
                val db = input as SQLiteDatabase
                // The current database size is page_count times page_size, e.g. 1000 pages of 4096
                // bytes is 4,096,000 bytes.
                val pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val pageSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong()

                // Once the store has reached its limit, the event is not written. One drop with
                // reason CACHE_FULL is logged for its transport, and -1 is returned instead of a
                // row id.
                if (pageCount * pageSize >= eventStore.config.getMaxStorageSizeInBytes()) {
                    eventStore.recordLogEventDropped(
                        1L,
                        LogEventDropped.Reason.CACHE_FULL,
                        event.getTransportName()
                    )
                    return -1L
                }

                // Reuses the transport_contexts row found by getTransportContextId. When none is
                // found, it inserts a new row with next_request_ms 0 and uses that row's id.
                val contextId = EventStore.getTransportContextId(db, transportContext)

                val newContextId = if (contextId != null) {
                    contextId
                } else {
                    val values = ContentValues()
                    values.put("backend_name", transportContext.getBackendName())
                    values.put("priority", PriorityMapper.toInt(transportContext.getPriority()))
                    values.put("next_request_ms", 0)
                    // Extras are stored Base64-encoded with flag 0 (DEFAULT); the column is left
                    // unset when there are none.
                    if (transportContext.getExtras() != null) {
                        values.put(
                            "extras",
                            Base64.encodeToString(transportContext.getExtras(), 0)
                        )
                    }
                    db.insert("transport_contexts", null, values)
                }

                val chunkSize = eventStore.config.getMaxBlobSizePerRow()
                val payloadBytes = event.getEncodedPayload().bytes
                // A payload of up to chunkSize bytes is kept in the events row itself. A larger
                // one leaves an empty payload there and is split into event_payloads rows.
                val inline = payloadBytes.size <= chunkSize

                val values = ContentValues()
                values.put("context_id", newContextId)
                values.put("transport_name", event.getTransportName())
                values.put("timestamp_ms", event.getTimestampMs())
                values.put("uptime_ms", event.getUptimeMs())
                values.put("payload_encoding", event.getEncodedPayload().encoding.name)
                values.put("code", event.getCode())
                values.put("num_attempts", 0)
                values.put("inline", inline)
                values.put("payload", if (inline) payloadBytes else ByteArray(0))
                // This row id links the event's chunk and metadata rows and is the value returned.
                val newEventId = db.insert("events", null, values)

                // Oversized payloads are stored in chunks of at most chunkSize bytes
                if (!inline) {
                    // Example: a 2500-byte payload with chunkSize 1000 gives ceil(2.5) = 3 chunks,
                    // covering bytes [0,1000), [1000,2000) and [2000,2500).
                    val numChunks = Math.ceil(payloadBytes.size.toDouble() / chunkSize).toInt()
                    for (index in 1..numChunks) {
                        val start = (index - 1) * chunkSize
                        val end = Math.min(index * chunkSize, payloadBytes.size)
                        val chunkBytes = Arrays.copyOfRange(payloadBytes, start, end)
                        val values1 = ContentValues()
                        values1.put("event_id", newEventId)
                        // sequence_num starts at 1 and gives the order used when the chunks are
                        // read back.
                        values1.put("sequence_num", index)
                        values1.put("bytes", chunkBytes)
                        db.insert("event_payloads", null, values1)
                    }
                }

                // Each metadata entry becomes its own event_metadata row tied to the new event.
                for ((key, value) in Collections.unmodifiableMap(event.getMetadata())) {
                    val values = ContentValues()
                    values.put("event_id", newEventId)
                    values.put("name", key)
                    values.put("value", value)
                    db.insert("event_metadata", null, values)
                }

                return newEventId
            }
            else -> {
                // Appends one EventRecord per remaining cursor row to events, all tagged with the
                // same TransportContext. The columns read are 0 row id, 1 transport name, 2
                // timestamp, 3 uptime, 4 payload encoding, 5 inline payload, 6 code and 7 inline
                // flag.
                val eventStore = instance as EventStore
                val events = param1 as MutableList<EventRecord>
                val context = param2 as TransportContext
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val rowId = cursor.getLong(0)
                    val isInline = cursor.getInt(7) != 0
                    val builder = StoredEvent.StoredEventBuilder()
                    builder.metadata = HashMap()
                    builder.setTransportName(cursor.getString(1))
                    builder.timestampMs = cursor.getLong(2)
                    builder.uptimeMs = cursor.getLong(3)
                    if (isInline) {
                        // A null encoding column falls back to EventStore.defaultEncoding.
                        val encodingStr = cursor.getString(4)
                        builder.setPayload(
                            EventPayload(
                                if (encodingStr == null) EventStore.defaultEncoding else StringEncoding(
                                    encodingStr
                                ),
                                cursor.getBlob(5)
                            )
                        )
                    } else {
                        val encodingStr = cursor.getString(4)
                        // A non-inline payload is rebuilt from this event's event_payloads rows,
                        // ordered by sequence_num. This second query runs on the store's database
                        // while the outer cursor is still open.
                        val chunkedBytes = EventStore.tryWithCursor(
                            eventStore.getDb().query(
                                "event_payloads",
                                arrayOf("bytes"),
                                "event_id = ?",
                                arrayOf(rowId.toString()),
                                null, null, "sequence_num"
                            ),
                            ByteArrayReader(4)
                        ) as ByteArray
                        builder.setPayload(
                            EventPayload(
                                if (encodingStr == null) EventStore.defaultEncoding else StringEncoding(
                                    encodingStr
                                ), chunkedBytes
                            )
                        )
                    }
                    // code is optional; a NULL column leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    events.add(
                        EventRecord(
                            rowId,
                            context,
                            builder.build()
                        )
                    )
                }
                // Results reach the caller through the events list, so the return value is null.
                return null
            }
        }
    }

    /**
     * Forwards the revenue to the owning manager together with the ad unit id for the context, the
     * mediation adapter class name from the ad's response info and a format label. Method 4 means
     * an interstitial ad; any other value means an app-open ad.
     */
    override fun onPaidEvent(adValue: AdValue) {
        when(method) {
            4 -> {
                val holder = instance as InterstitialAdHolder
                val context = param1 as Context
                val interstitialAd = param2 as InterstitialAd
                holder.reportPaidEvent(
                    context,
                    adValue,
                    holder.getAdUnitId(context),
                    interstitialAd.responseInfo.mediationAdapterClassName,
                    "INTERSTITIAL"
                )
            }
            else -> {
                val manager = instance as AppOpenAdManager
                val context = param1 as Context
                val openAdObject = param2 as AppOpenAd
                manager.reportPaidEvent(
                    context,
                    adValue,
                    manager.getAdUnitId(context),
                    openAdObject.responseInfo.mediationAdapterClassName,
                    "OPEN"
                )
            }
        }
    }

    /**
     * Neither branch reads the task argument; both use the two tasks held in param1 and param2.
     */
    override fun then(task: Task<Any?>): Any {
        when(method) {
            2 -> {
                val configProvider = instance as ConfigProvider
                val currentSource = param1 as Task<ConfigSnapshot>
                val remoteSource = param2 as Task<ConfigSnapshot?>

                // No fetch runs when the current snapshot task failed or holds null; the result is
                // a Task holding false.
                if (!currentSource.isSuccessful || currentSource.result == null) {
                    return Tasks.forResult(false)
                }

                val currentSnapshot = currentSource.result!!
                // A failed remote task does not block the fetch. Only a successful, non-null
                // remote snapshot whose version equals the current one does, again returning a
                // Task holding false.
                if (remoteSource.isSuccessful) {
                    val remoteSnapshot = remoteSource.result
                    if (remoteSnapshot != null && currentSnapshot.version.equals(remoteSnapshot.version)) {
                        return Tasks.forResult(false)
                    }
                }

                val callable = ConfigFetchCallable(
                    configProvider.configStore,
                    currentSnapshot
                )
                val executor = configProvider.configStore.executor

                // Runs the fetch callable on the config store's executor and chains
                // ConfigSuccessContinuation on the same executor only if it succeeds. The
                // continueWith below runs on the provider's executor whether or not that chain
                // succeeded.
                val job = Tasks.call(executor, callable)
                    .onSuccessTask(
                        executor,
                        ConfigSuccessContinuation(
                            configProvider.configStore,
                            currentSnapshot
                        )
                    )

                return (job.continueWith(
                    configProvider.executor,
                    ContinuationWrapper(
                        configProvider,
                        8
                    )
                ) as Any)
            }
            else -> {
                val listener = instance as com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
                val authTask = param1 as Task<InstallationToken>
                val idTask = param2 as Task<String>

                // The auth token is checked first, so when both tasks failed the error names the
                // token. Each failure is wrapped with the task's own exception as the cause.
                if (!authTask.isSuccessful) {
                    return Tasks.forException<Any?>(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            authTask.exception
                        )
                    )
                }
                if (!idTask.isSuccessful) {
                    return Tasks.forException<Any?>(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.exception
                        )
                    )
                }

                // Opens an HttpURLConnection from the object returned by c() and passes it to j()
                // with the installation ID and token. It is returned in a completed Task, and an
                // IOException raised here becomes a failed Task instead of being thrown.
                try {
                    val connection = listener.c().openConnection() as HttpURLConnection
                    listener.j(
                        connection,
                        idTask.result,
                        authTask.result.getToken()
                    )
                    return (Tasks.forResult<Any?>(connection) as Any)
                } catch (e: IOException) {
                    return Tasks.forException<Any?>(
                        FirebaseRemoteConfigClientException(
                            "Failed to open HTTP stream connection",
                            e
                        )
                    )
                }
            }
        }
    }
}
