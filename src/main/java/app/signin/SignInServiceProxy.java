/*
 * Client-side binder proxy for the sign-in service. signIn packs the request and an optional
 * callback binder into a Parcel, makes a blocking transaction, and rethrows any exception the
 * service returns.
 */
package app.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

import gmsbase.BaseProxy;
import gmsbase.BaseStub;
import gmsbase.ParcelHelper;

public final class SignInServiceProxy extends BaseProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(zai request, ConnectivityReceiver callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        int i = ParcelHelper.flag;
        // The 1 marks the request as present before its fields are written.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        if (callbacks == null) {
            data.writeStrongBinder(null);
        } else {
            // A non-null receiver must be a BaseStub subclass, or this cast throws
            // ClassCastException.
            data.writeStrongBinder((BaseStub) callbacks);
        }
        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 12 with flags 0 waits for the reply, and readException rethrows an
            // exception the service wrote into it.
            this.remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when the call
            // throws.
            data.recycle();
            reply.recycle();
        }
    }
}
