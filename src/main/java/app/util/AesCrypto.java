/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, through the Bouncy Castle
 * provider registered as BC. Key and IV arrive as strings; before use, their bytes pass through
 * k_2.x.e and then ByteEncoder.decode. The same pair must be given to both methods. encrypt
 * returns the cipher bytes passed through k_2.x.e, and decrypt expects input that ByteEncoder
 * decodes back to those bytes.
 */
package app.util;

import com.google.android.gms.internal.consent_sdk.k_2;

import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import security.BouncyCastleProvider;

public final class AesCrypto {

    public static String decrypt(String inputText, String secretKey, String ivText) throws Exception {
        String secretKey64 = k_2.x.e(secretKey.getBytes());
        String ivText64 = k_2.x.e(ivText.getBytes());
        // The provider must be registered before Cipher.getInstance asks for "BC"; on later calls
        // addProvider finds it installed and adds nothing.
        Security.addProvider(new BouncyCastleProvider());
        byte[] _inputText = ByteEncoder.INSTANCE.decode(inputText);
        byte[] _secretKey = ByteEncoder.INSTANCE.decode(secretKey64);
        byte[] _ivText = ByteEncoder.INSTANCE.decode(ivText64);

        String FINAL_TRANSFORMATION = "AES/CBC/PKCS7Padding";
        Cipher cipher = Cipher.getInstance(FINAL_TRANSFORMATION, "BC");
        // AES takes keys of 16, 24 or 32 bytes and CBC an IV of 16 bytes; other lengths make
        // cipher.init throw.
        SecretKeySpec keyspec = new SecretKeySpec(_secretKey, "AES");
        AlgorithmParameters params = AlgorithmParameters.getInstance("AES");
        params.init(new IvParameterSpec(_ivText));
        cipher.init(Cipher.DECRYPT_MODE, keyspec, params);
        byte[] plainTextBytes = cipher.doFinal(_inputText);
        // The plain bytes become a String in the platform default charset, the same charset
        // getBytes() uses in encrypt.
        return new String(plainTextBytes);
    }

    public static String encrypt(String plainText, String secretKey, String ivText) throws Exception {
        String plainText64 = k_2.x.e(plainText.getBytes());
        String secretKey64 = k_2.x.e(secretKey.getBytes());
        String ivText64 = k_2.x.e(ivText.getBytes());
        Security.addProvider(new BouncyCastleProvider());
        byte[] _plainText = ByteEncoder.INSTANCE.decode(plainText64);
        byte[] _secretKey = ByteEncoder.INSTANCE.decode(secretKey64);
        byte[] _ivText = ByteEncoder.INSTANCE.decode(ivText64);
        String FINAL_TRANSFORMATION = "AES/CBC/PKCS7Padding";
        Cipher cipher = Cipher.getInstance(FINAL_TRANSFORMATION, "BC");

        SecretKeySpec keyspec = new SecretKeySpec(_secretKey, "AES");
        AlgorithmParameters params = AlgorithmParameters.getInstance("AES");
        params.init(new IvParameterSpec(_ivText));
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, params);
        String e = k_2.x.e(cipher.doFinal(_plainText));
        return e;
    }

}
