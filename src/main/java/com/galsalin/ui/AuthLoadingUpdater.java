/*
 * Coroutine body that takes each Boolean loading value and writes it into the AuthViewModel's
 * AuthUiState flow, leaving the other fields as they were. create builds a fresh instance per
 * value and stores the value in loading; invoke runs create and then invokeSuspend, which updates
 * the state without suspending.
 */
package com.galsalin.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui2.AuthUiState;

@DebugMetadata(
   c = "com.galsalin.ui.AuthViewModel$3$1",
   f = "AuthViewModel.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class AuthLoadingUpdater extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
   public boolean loading;
   public final AuthViewModel viewModel;

   public AuthLoadingUpdater(AuthViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resume value carries a failure, before any state is touched.
      ResultKt.throwOnFailure(result);
      boolean loading = this.loading;
      // Reads the view model's uiState field directly, so this lambda and any other writer share
      // the same flow.
      MutableStateFlow uiState = this.viewModel.uiState;

      // Replace the state atomically, retrying when another update got in first;
      // the mask keeps every field except the third one.
      Object value;
      AuthUiState current;
      do {
         value = uiState.getValue();
         current = (AuthUiState)value;
      } while (!uiState.compareAndSet(value, AuthUiState.copy$default(current, false, null, loading, null, null, false, null, null, null, 0, null, null, null, 16379)));

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // A new instance per call keeps each value in its own loading field, so overlapping
      // invocations do not overwrite one another.
      AuthLoadingUpdater updater = new AuthLoadingUpdater(this.viewModel, completion);
      updater.loading = ((Boolean)value).booleanValue();
      return (Continuation)updater;
   }

   @Override
   public final Object invoke(Boolean value, Continuation<? super Unit> completion) {
      // Passes Unit as the resume value, so throwOnFailure never throws on this path.
      return ((AuthLoadingUpdater)this.create(value, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
