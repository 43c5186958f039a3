/*
 * Implements three unrelated interfaces on one class, and the constructor chosen decides which of
 * them can be used. Each constructor stores its arguments in the same three fields, and every
 * method casts those fields back to the types its own constructor took. So the Room constructor
 * pairs with create, the loader constructor with e, and the engine constructor with zza.
 */
package app.data

import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.google.android.gms.internal.ads.an1
import com.google.android.gms.internal.ads.cb0
import com.google.android.gms.internal.ads.fo
import com.google.android.gms.internal.ads.j60
import com.google.android.gms.internal.ads.m60
import com.google.android.gms.internal.ads.qp
import com.google.android.gms.internal.ads.rt0
import com.google.android.gms.internal.ads.tm1
import com.google.android.gms.internal.ads.un
import com.google.android.gms.internal.ads.vw
import com.google.android.gms.internal.ads.ww
import com.google.android.gms.internal.ads.z90
import com.google.android.gms.internal.ads.zzeki

import config.AdsConfig
import logging.AdLogger

import java.util.concurrent.Executor

/**
 * Serves three roles; which one depends on the constructor used, and the
 * three fields hold that role's objects.
 */
class QueryCallbackOpenHelperFactory : SupportSQLiteOpenHelper.Factory, m60, cb0 {
    /**
     * Holds the delegate factory, the rt0 loader or the vw engine, depending on the constructor.
     */
    @JvmField
    val delegate: Any?

    @JvmField
    val queryCallbackExecutor: Any?

    @JvmField
    val queryCallback: Any?

    constructor(
        delegate: SupportSQLiteOpenHelper.Factory,
        queryCallbackExecutor: Executor,
        queryCallback: RoomDatabase.QueryCallback
    ) {
        this.delegate = delegate
        this.queryCallbackExecutor = queryCallbackExecutor
        this.queryCallback = queryCallback
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return QueryCallbackOpenHelper(
            (delegate as SupportSQLiteOpenHelper.Factory).create(configuration),
            queryCallbackExecutor as Executor,
            queryCallback as RoomDatabase.QueryCallback
        )
    }

    /**
     * When flag fo.I3 is on and the load failed, the listener gets a zzeki with code 1 and a
     * message built from the error details; a success, or any result while the flag is off, goes
     * to loader.b with the request and listener.
     */
    override fun e(success: Boolean, errorCode: Int, description: String?, failingUrl: String?) {
        val loader = delegate as rt0
        val request = queryCallbackExecutor as z90?
        val listener = queryCallback as j60?
        val flag: un = fo.I3
        if (AdsConfig.instance.flags.get(flag) as Boolean) {
            if (success) {
                loader.b(request, listener)
            } else {
                // Throws if no listener was given, because the failure path needs one.
                listener!!.d(
                    zzeki(
                        1,
                        "Native Video WebView failed to load. Error code: " + errorCode + ", Description: " + description +
                            ", Failing URL: " + failingUrl
                    )
                )
            }
        } else {
            loader.b(request, listener)
        }
    }

    override fun zza() {
        AdLogger.log("loadNewJavascriptEngine (failure): Trying to acquire lock")
        // Setting the holder's h and calling the engine's h both happen under the holder's lock a,
        // so they cannot interleave with other code that locks the same object.
        synchronized((queryCallback as ww).a) {
            AdLogger.log("loadNewJavascriptEngine (failure): Lock acquired")
            (queryCallback as ww).h = 1
            AdLogger.log("Failed loading new engine. Marking new engine destroyable.")
            (delegate as vw).h()
            // The trace is recorded and sent only when qp.d is on and the holder has a reporter; a
            // null trace would make the cast below throw.
            if (qp.d.d() as Boolean) {
                val reporter: an1? = (queryCallback as ww).e
                if (reporter != null) {
                    val trace = queryCallbackExecutor as tm1
                    trace.u("Failed loading new engine")
                    trace.d(false)
                    reporter.b(trace.k())
                }
            }
        }
        AdLogger.log("loadNewJavascriptEngine (failure): Lock released")
    }

    constructor(loader: rt0?, request: z90?, listener: j60?) {
        this.delegate = loader
        this.queryCallbackExecutor = request
        this.queryCallback = listener
    }

    /**
     * Unlike the other constructors, this one stores its arguments out of order: the engine goes
     * into delegate, the trace into queryCallbackExecutor and the holder into queryCallback.
     */
    constructor(engineHolder: ww?, engine: vw?, trace: tm1?) {
        delegate = engine
        queryCallbackExecutor = trace
        queryCallback = engineHolder
    }
}
