package app.database;

import app.data.i0_2;

/**
 * Every message is dropped; nothing is stored or forwarded.
 */
public final class EmptyLogger implements i0_2.e_2 {
    @Override
    public final void a(String message) {
    }
}
