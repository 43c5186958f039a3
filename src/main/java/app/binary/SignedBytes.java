/*
 * Named byte array that passes true to its base; the constructor and getData both route the bytes
 * through ByteArrays.copy.
 */
package app.binary;

import util.ByteArrays;

public final class SignedBytes extends NamedBinaryBase {

    public final byte[] data;

    public SignedBytes(byte[] bytes, String name) {
        super(true, name);
        this.data = ByteArrays.copy(bytes);
    }

    public final byte[] getData() {
        return ByteArrays.copy(this.data);
    }
}
