/*
 * Holds the suspended state of AuthViewModel.fetchRememberedLoginIdForDevice: result and label are
 * kept between suspension and resume.
 */
package com.galsalin.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.galsalin.ui.AuthViewModel",
   f = "AuthViewModel.kt",
   l = {412},
   m = "fetchRememberedLoginIdForDevice",
   v = 2
)
final class AuthRememberedLoginContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final AuthViewModel viewModel;

   public AuthRememberedLoginContinuation(AuthViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label while keeping its lower bits, then calls back into
      // fetchRememberedLoginIdForDevice with this object as its continuation.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.fetchRememberedLoginIdForDevice(null, (Continuation)this);
   }
}
