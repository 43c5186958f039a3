/*
 * Abstract binder stub that is also a ConnectivityReceiver, adding no members.
 */
package app.signin;

import gmsbase.BaseStub;

public abstract class SignInCallbacksStub extends BaseStub implements ConnectivityReceiver {
}
