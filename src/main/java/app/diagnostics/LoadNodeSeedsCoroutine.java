/*
 * Builds one SlotUi per NodeListingTier, comparing that tier's bundled node seed with its on-disk
 * cache. For each tier it reads the bundled bytes, decrypts them with BlobCrypto, and parses the
 * plaintext into a NodeSnapshot. It then reads the cached snapshot and the cache file size through
 * NodeCache. A failure at any step becomes a null rather than an exception, and a status string
 * records which step failed.
 */
package app.diagnostics;

import android.content.Context;

import com.galsalin.domain.model.NodeListingTier;
import com.galsalin.domain.model.NodeSnapshot;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.nodes.BlobCrypto;
import app.nodes.NodeCache;
import app.nodes.NodeSeedInstaller;
import ff.Result;
import ff.ResultKt;
import ff.Unit;
import gf.CollectionsKt;
import gg.CoroutineScope;
import kf.Continuation;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(
   c = "com.galsalin.ui.developer.DeveloperNodeSeedPageKt$DeveloperNodeSeedPage$state$1$1$1",
   f = "DeveloperNodeSeedPage.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class LoadNodeSeedsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends SlotUi>>, Object> {
   public final Context context;

   public LoadNodeSeedsCoroutine(Context context, Continuation continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadNodeSeedsCoroutine(context, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call builds a fresh instance bound to the given continuation and runs it at once,
      // with Unit as the resumed result.
      return ((LoadNodeSeedsCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      NodeCache cache = new NodeCache(context.getApplicationContext());
      Iterable entries = NodeListingTier.getEntries();
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
      for (NodeListingTier tier : (Iterable<NodeListingTier>)entries) {
         Context applicationContext = context.getApplicationContext();
         byte[] bundled = NodeSeedInstaller.readSeedBytes(applicationContext, tier);
         String plaintext;
         if (bundled != null) {
            plaintext = BlobCrypto.decryptBlob(bundled);
         } else {
            plaintext = null;
         }

         NodeSnapshot bundledSnapshot;
         if (plaintext != null) {
            Object parsed;
            try {
               // A parse exception becomes a failure value and then null, so one bad seed yields a
               // status string instead of aborting the whole list.
               parsed = NodeCache.NodeSnapshotJson.parse(plaintext);
            } catch (Throwable error) {
               parsed = new Result.Failure(error);
            }
            if (parsed instanceof Result.Failure) {
               parsed = null;
            }
            bundledSnapshot = (NodeSnapshot)parsed;
         } else {
            bundledSnapshot = null;
         }

         // The checks follow pipeline order, so the status names the earliest failing step. For
         // example, bytes present but decryption returning null gives the decrypt failure even
         // though parsing never ran; OK requires all three steps to succeed.
         String status = bundled == null ? "not bundled"
               : plaintext == null ? "FAILED to decrypt" : bundledSnapshot == null ? "decrypted but did NOT parse" : "OK";
         NodeSnapshot cachedSnapshot = cache.read(tier);
         File cacheFile = cache.fileFor(tier);
         // A missing cache file is treated as size 0.
         if (!cacheFile.exists()) {
            cacheFile = null;
         }
         long bundledSize = 0L;
         long cachedSize = cacheFile != null ? cacheFile.length() : 0L;
         if (bundled != null) {
            bundledSize = bundled.length;
         }
         // The hash and size describe the raw encrypted bundle, not the decrypted text; they stay
         // null and 0 when nothing is bundled.
         String bundledHash = bundled != null ? NodeSeedInstaller.sha256Hex(bundled) : null;
         list.add(new SlotUi(tier, cachedSnapshot, cachedSize, bundledSnapshot, bundledSize, bundledHash, status));
      }
      return list;
   }
}
