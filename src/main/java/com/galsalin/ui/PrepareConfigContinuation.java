/*
 * Saves the locals of NodeMetadataViewModel.refreshConfigForCurrentSelectionWithHosts across its
 * suspension: a string, an object and a flag, along with result and label.
 */
package com.galsalin.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.galsalin.ui.NodeMetadataViewModel",
   f = "NodeMetadataViewModel.kt",
   l = {330},
   m = "refreshConfigForCurrentSelectionWithHosts",
   v = 2
)
final class PrepareConfigContinuation extends ContinuationImpl {
   public String savedString;
   public Object savedObject;
   public boolean savedFlag;
   public int label;
   public Object result;
   public final NodeMetadataViewModel viewModel;

   public PrepareConfigContinuation(NodeMetadataViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps its lower bits, then re-enters the method passing null
      // and false with this object as the continuation.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.refreshConfigForCurrentSelectionWithHosts(null, false, (Continuation)this);
   }
}
