/*
 * Gives GmsClientBase what it needs to reach the client telemetry service: descriptor, start
 * action, required features, a minimum version and an extra Bundle built from the options.
 * createServiceInterface turns the bound IBinder into a TelemetryServiceProxy and reuses a local
 * interface when the binder returns one.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import java.util.Objects;

import gmsapi.ConnectionListener;
import gmsapi.FailureListener;

import gmsbase.TelemetryFeatures;

import gmsclient.ClientConfig;
import gmsclient.GmsClientBase;
import gmsclient.TelemetryOptions;

public final class TelemetryClient extends GmsClientBase {
    public final TelemetryOptions options;

    public TelemetryClient(Context context, Looper looper, ClientConfig clientSettings, TelemetryOptions options, ConnectionListener connectionCallbacks, FailureListener connectionFailedListener) {
        // The fixed value 270 goes to the base class with the settings and listeners, while the
        // options are kept here for buildExtraBundle.
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.ALL_FEATURES;
    }

    @Override
    public final Bundle buildExtraBundle() {
        TelemetryOptions originalOptions = this.options;
        // A null options object throws NullPointerException here.
        Objects.requireNonNull(originalOptions);
        Bundle bundle = new Bundle();
        String str = originalOptions.api;
        // A null api leaves the bundle empty instead of storing a null string under "api".
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match getServiceDescriptor. A local object comes back only when the
        // binder lives in this process, and otherwise a new proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        // Returning true ties this client to Google Play services being available.
        return true;
    }
}
