/*
 * Binder proxy bound to the client telemetry service descriptor, with no calls of its own.
 */
package app.telemetry;

import android.os.IBinder;

import gmsbase.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
