/*
 * Holds the resumed value of a suspended AssetsGrpcCoroutineClient.downloadAdsResource call and
 * hands control back to that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient", f = "AssetsGrpcClient.kt", l = {87}, m = "downloadAdsResource", v = 2)
final class AdsDownloadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AssetsGrpcCoroutineClient grpc;
   public AdsDownloadContinuation(AssetsGrpcCoroutineClient grpc, ContinuationImpl continuation) {
      super(continuation);
      this.grpc = grpc ;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The top bit is set and the lower bits are kept; downloadAdsResource then gets null for its
      // argument and this object as its continuation.
      this.label |= Integer.MIN_VALUE;
      return this.grpc.downloadAdsResource(null, this);
   }
}
