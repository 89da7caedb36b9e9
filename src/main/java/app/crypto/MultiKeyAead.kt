package app.crypto

import app.config.e0_2
import app.config.k_2
import bc.g_2
import bc.h_2
import bc.q_2
import kotlin.jvm.internal.o_2
import java.security.GeneralSecurityException

/**
 * A [ub.c_2] backed by a set of keys. Encryption uses the primary key; decryption first tries
 * the keys whose prefix matches the ciphertext, then the keys listed under [ub.b_2.a].
 */
class MultiKeyAead(private val primitiveSet: k_2) : ub.c_2 {
    private val encryptMonitor: e0_2
    private val decryptMonitor: e0_2

    init {
        if ((primitiveSet.v as ec.a_2).a.isEmpty()) {
            val empty = q_2.a
            encryptMonitor = empty
            decryptMonitor = empty
        } else {
            val monitor: g_2 =
                (h_2.b.a.get() as g_2?) ?: h_2.c

            q_2.a(primitiveSet)

            encryptMonitor = q_2.a
            decryptMonitor = q_2.a
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun a(plaintext: ByteArray?, associatedData: ByteArray?): ByteArray? {
        // Encryption always goes through the primary entry; its prefix c is copied and passed to
        // o_2.i with the primitive's output.
        val primary = primitiveSet.u as ub.k_2
        try {
            val output = o_2
                .i(
                    primary.c?.copyOf(),
                    (primary.b as ub.c_2).a(plaintext, associatedData)
                )
            return output
        } catch (e: GeneralSecurityException) {
            throw e
        }
    }

    override fun b(ciphertext: ByteArray, associatedData: ByteArray?): ByteArray? {
        // Try the entries with matching prefix first.
        val cryptoFormatSize = 5
        // Only inputs longer than the 5-byte prefix are split. A 5-byte input would leave an empty
        // body, so it goes straight to the second loop.
        if (ciphertext.size > cryptoFormatSize) {
            // E.g. 30 bytes split into prefix bytes 0..4 and a 25-byte body.
            val prefix = ciphertext.copyOf(cryptoFormatSize)
            val ciphertextNoPrefix =
                ciphertext.copyOfRange(cryptoFormatSize, ciphertext.size)
            // A matching entry that fails is logged and the next is tried; the first success is
            // returned.
            for (entry in primitiveSet.q(prefix) as List<ub.k_2>) {
                try {
                    val output = (entry.b as ub.c_2).b(ciphertextNoPrefix, associatedData)
                    return output
                } catch (e: GeneralSecurityException) {
                    // decryption failed, continue with next entry.
                    CryptoLogger
                        .logger
                        .info("ciphertext prefix matches a key, but cannot decrypt: $e")
                }
            }
        }
        // Then try the whole ciphertext with the entries listed under ub.b_2.a.
        for (entry in primitiveSet.q(ub.b_2.a) as List<ub.k_2>) {
            try {
                // Here the whole input is decrypted, prefix bytes included.
                val output = (entry.b as ub.c_2).b(ciphertext, associatedData)
                return output
            } catch (e: GeneralSecurityException) {
                // decryption failed, continue with next entry.
            }
        }
        // nothing works.
        u8.k_2.g("decryption failed")
        return null
    }
}
