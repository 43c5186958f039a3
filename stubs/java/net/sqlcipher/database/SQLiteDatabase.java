/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (net.zetetic:android-database-sqlcipher),
 * whose native library cannot load on the host JVM. Only the member the app calls: getBytes, which
 * turns the passphrase into the key bytes handed to SupportFactory.
 */
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {
    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(buffer.array(), buffer.limit());
    }
}
