/*
 * Factory the telemetry API uses to build its client. b casts the untyped options argument to
 * TelemetryOptions and passes everything to TelemetryClient's constructor, so options of any other
 * type throw ClassCastException.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import gmsapi.ConnectionListener;
import gmsapi.FailureListener;

import gmsclient.ClientConfig;
import gmsclient.TelemetryOptions;

public final class TelemetryClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 b(Context context, Looper looper, ClientConfig clientSettings, Object obj, ConnectionListener connectionCallbacks, FailureListener connectionFailedListener) {
        return new TelemetryClient(context, looper, clientSettings, (TelemetryOptions) obj, connectionCallbacks, connectionFailedListener);
    }
}
