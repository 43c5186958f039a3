/*
 * Declares the client telemetry API and the client object that sends telemetry. The static block
 * builds the API descriptor from a new client key and a TelemetryClientFactory, and the
 * constructor binds that API with TelemetryOptions.DEFAULT. sendData builds a call that requires
 * the CLIENT_TELEMETRY feature and carries the data in a Latch, then passes it to c with 2.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import calls.Latch;

import gmsapi.ApiCall;

import gmsbase.TelemetryFeatures;

import gmsclient.TelemetryOptions;

import gmstasks.PendingTask;

public final class ClientTelemetryApi extends com.google.android.gms.common.api.b_2 {
    public static final TelemetryClientFactory CLIENT_BUILDER;
    public static final com.google.android.gms.common.api.a_2 API;

    static {
        com.google.android.gms.common.api.a_2.g_2 clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
        TelemetryClientFactory telemetryClientFactory = new TelemetryClientFactory();
        // CLIENT_BUILDER is assigned before API is constructed, because the API descriptor takes
        // the factory as an argument.
        CLIENT_BUILDER = telemetryClientFactory;
        API = new com.google.android.gms.common.api.a_2<>("ClientTelemetry.API", CLIENT_BUILDER, clientKey);
    }

    public final PendingTask<Void> sendData(TelemetryData telemetryData) {
        ApiCall.Builder registerListenerBuilder = new ApiCall.Builder<>();
        registerListenerBuilder.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY};
        // Resolution is turned off for this call.
        registerListenerBuilder.autoResolve = false;
        registerListenerBuilder.body = new Latch(telemetryData);
        return c(2, registerListenerBuilder.build());
    }

    public ClientTelemetryApi(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, com.google.android.gms.common.api.b_2.a_2.c);
    }
}
