/*
 * Named byte array that passes false to its base; the constructor and getData both route the bytes
 * through ByteArrays.copy.
 */
package app.binary;

import util.ByteArrays;

public final class UnsignedBytes extends NamedBinaryBase {
    public final byte[] data;

    public UnsignedBytes(byte[] bytes, String name) {
        super(false, name);
        this.data = ByteArrays.copy(bytes);
    }

    public final byte[] getData() {
        return ByteArrays.copy(this.data);
    }
}
