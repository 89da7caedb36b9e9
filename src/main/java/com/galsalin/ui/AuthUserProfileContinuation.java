/*
 * Keeps the state of AuthViewModel.loadUserProfile across a suspension, holding a DataResult.Value
 * in savedData beside result and label.
 */
package com.galsalin.ui;

import data.DataResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.galsalin.ui.AuthViewModel",
   f = "AuthViewModel.kt",
   l = {601},
   m = "loadUserProfile",
   v = 2
)
final class AuthUserProfileContinuation extends ContinuationImpl {
   public DataResult.Value savedData;
   public Object result;
   public int label;
   public final AuthViewModel viewModel;

   public AuthUserProfileContinuation(AuthViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps its other bits before resuming through the static
      // loadUserProfile with the view model and this object.
      this.label |= Integer.MIN_VALUE;
      return AuthViewModel.loadUserProfile(this.viewModel, null, (Continuation)this);
   }
}
