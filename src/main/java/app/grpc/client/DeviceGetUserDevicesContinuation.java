/*
 * Holds the resume state for the client's getUserDevices call. invokeSuspend stores the result
 * that arrives on resume and calls getUserDevices again with a null argument, passing itself so
 * that call has the saved result and flagged label.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.DeviceGrpcBlockingClient", f = "DeviceGrpcClient.kt", l = {41}, m = "getUserDevices", v = 2)
final class DeviceGetUserDevicesContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DeviceGrpcClient client;

   public DeviceGetUserDevicesContinuation(DeviceGrpcClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption, so getUserDevices reuses this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.client.getUserDevices(null, this);
   }
}
