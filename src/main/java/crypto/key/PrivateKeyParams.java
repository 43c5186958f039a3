/*
 * Holds a private key whose byte length must match its security category. Only categories 5 and 6
 * are accepted, needing 14880 and 38432 bytes. Any other category or length throws
 * IllegalArgumentException before a field is set.
 */
package crypto.key;

import androidx.appcompat.widget.c0_2;

public final class PrivateKeyParams extends ie.a_2 {
    public int securityCategory;
    public byte[] keyBytes;

    public PrivateKeyParams(int securityCategory, byte[] privateKey) {
        // A null key fails here with NullPointerException.
        final int keyLength = privateKey.length;
        int length;
        switch (securityCategory) {
            case 5:
                length = 14880;
                break;
            case 6:
                length = 38432;
                break;
            default:
                throw new IllegalArgumentException(c0_2.b("unknown security category: ", securityCategory));
        }
        // Example: category 6 with a 14880-byte key passes the switch but fails here.
        if (keyLength != length) {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.securityCategory = securityCategory;
        this.keyBytes = qf.a_2.a(privateKey);
    }

    public final byte[] getKey() {
        return qf.a_2.a(keyBytes);
    }
}
