// Stand-in for Google Play services Block Store (the device's store that outlives a reinstall): a Robolectric
// shadow of Blockstore.getClient whose client keeps the stored bytes in memory, apart from the app's own data.
package standin.blockstore

import android.content.Context
import android.os.Bundle
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.BlockstoreClient
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse
import com.google.android.gms.auth.blockstore.StoreBytesData
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Name it in a test's @Config(shadows = ...); [stored] holds what the app stored, by key. */
@Implements(Blockstore::class)
class BlockStoreStandIn {
    companion object {
        val stored = LinkedHashMap<String, ByteArray>()

        @JvmStatic
        @Implementation
        fun getClient(context: Context): BlockstoreClient = Client
    }

    private object Client : BlockstoreClient {
        override fun storeBytes(data: StoreBytesData): Task<Int> {
            stored[data.key ?: BlockstoreClient.DEFAULT_BYTES_DATA_KEY] = data.bytes
            return Tasks.forResult(data.bytes.size)
        }

        override fun deleteBytes(request: DeleteBytesRequest): Task<Boolean> {
            val removed = if (request.deleteAll) stored.keys.toList() else request.keys.filter { it in stored }
            removed.forEach { stored.remove(it) }
            return Tasks.forResult(removed.isNotEmpty())
        }

        override fun retrieveBytes(request: RetrieveBytesRequest): Task<RetrieveBytesResponse> {
            val keys = if (request.retrieveAll) stored.keys.toList() else request.keys
            // The response and its entries have package-private constructors only (the service builds them).
            val data = RetrieveBytesResponse.BlockstoreData::class.java.getDeclaredConstructor(ByteArray::class.java, String::class.java)
                .apply { isAccessible = true }
            val entries = keys.mapNotNull { key -> stored[key]?.let { data.newInstance(it, key) } }
            val response = RetrieveBytesResponse::class.java.getDeclaredConstructor(Bundle::class.java, List::class.java)
                .apply { isAccessible = true }.newInstance(Bundle(), entries)
            return Tasks.forResult(response)
        }

        override fun retrieveBytes(): Task<ByteArray> = Tasks.forResult(stored[BlockstoreClient.DEFAULT_BYTES_DATA_KEY] ?: ByteArray(0))

        override fun isEndToEndEncryptionAvailable(): Task<Boolean> = Tasks.forResult(false)

        override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = throw UnsupportedOperationException("no Play services API key")
    }
}
