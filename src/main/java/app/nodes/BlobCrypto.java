/*
 * Decrypts AES-GCM blobs with one key for the whole process, derived the first time it is needed.
 * Any failure gives null instead of an exception.
 */
package app.nodes;

import java.security.MessageDigest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;

import kotlin.text.Charsets;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class BlobCrypto {
    /**
     * Kotlin's lazy computes the key once, on the first decryptBlob call, and reuses it for every
     * later call.
     */
    public static final Lazy cipherKey = LazyKt.lazy(BlobCrypto::seedKey);

    public static String decryptBlob(byte[] blob) {
        Object result;
        try {
            // A blob is a 12-byte nonce followed by ciphertext that ends in a 16-byte tag. A
            // 40-byte blob therefore gives 12 bytes of text, while a blob of 13 to 27 bytes passes
            // this check but fails in doFinal.
            if (blob.length <= 12) {
                throw new IllegalArgumentException("blob too short");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE, and the tag length is 128 bits.
            cipher.init(2, (SecretKeySpec) cipherKey.getValue(), new GCMParameterSpec(128, blob, 0, 12));
            byte[] plain = cipher.doFinal(blob, 12, blob.length - 12);
            plain.getClass();
            Charset charset = Charsets.UTF_8;
            result = new String(plain, charset);
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        // Every caught error, including a failed tag check, ends as null.
        return (String) (result instanceof Result.Failure ? null : result);
    }

    /** The AES key: the SHA-256 of the key parts joined with "|" (as the app's lambda 23 builds it). */
    static SecretKeySpec seedKey() {
        String glued = String.join("|", "KEY_PART_1", "KEY_PART_2", "KEY_PART_3", "KEY_PART_4");
        try {
            return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(glued.getBytes(Charsets.UTF_8)), "AES");
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
