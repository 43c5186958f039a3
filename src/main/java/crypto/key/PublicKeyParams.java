/*
 * Holds a public key whose byte length must match its security category. Only categories 5 and 6
 * are accepted, needing 5224 and 12392 bytes. Any other category or length throws
 * IllegalArgumentException before a field is set.
 */
package crypto.key;

import androidx.appcompat.widget.c0_2;

public final class PublicKeyParams extends ie.a_2 {
    public int securityCategory;
    public byte[] keyBytes;

    public PublicKeyParams(int securityCategory, byte[] publicKey) {
        // A null key fails here with NullPointerException.
        final int keyLength = publicKey.length;
        int length;
        switch (securityCategory) {
            case 5:
                length = 5224;
                break;
            case 6:
                length = 12392;
                break;
            default:
                throw new IllegalArgumentException(c0_2.b("unknown security category: ", securityCategory));
        }
        // Example: category 5 with a 12392-byte key passes the switch but fails here.
        if (keyLength != length) {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.securityCategory = securityCategory;
        this.keyBytes = qf.a_2.a(publicKey);
    }

    public final byte[] getKey() {
        return qf.a_2.a(keyBytes);
    }
}
