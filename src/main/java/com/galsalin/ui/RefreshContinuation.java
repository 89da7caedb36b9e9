/*
 * Continuation object for NodeMetadataViewModel.fetchMetadata, holding a lock object, a
 * DataResult.Value, four flags and an int alongside the result and label.
 */
package com.galsalin.ui;

import data.DataResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.galsalin.ui.NodeMetadataViewModel",
   f = "NodeMetadataViewModel.kt",
   l = {560, 415},
   m = "fetchMetadata",
   v = 2
)
final class RefreshContinuation extends ContinuationImpl {
   // Locals of fetchMetadata kept across its suspension points.
   public Object savedObject;
   public DataResult.Value savedData;
   public og.a_2 lock;
   public boolean savedFlag0;
   public boolean savedFlag1;
   public boolean savedFlag2;
   public boolean savedFlag3;
   public int savedInt;
   public Object result;
   public int label;
   public final NodeMetadataViewModel viewModel;

   public RefreshContinuation(NodeMetadataViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps its lower bits, then calls fetchMetadata with false
      // for each of the four flags, null, and this object as the continuation.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.fetchMetadata(false, false, false, false, null, (Continuation)this);
   }
}
