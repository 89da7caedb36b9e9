/*
 * Collects Boolean values from a flow and copies each one into the NodeMetadataViewModel's
 * NodeMetadataUiState, so concurrent writers to uiState are not lost.
 */
package com.galsalin.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.galsalin.ui.NodeMetadataUiState;

final class NodeFlowCollector<T> implements FlowCollector {
   public final NodeMetadataViewModel viewModel;

   public NodeFlowCollector(NodeMetadataViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A null value unboxes to a NullPointerException and a non-Boolean fails the cast, both
      // before the state is read.
      boolean newValue = (Boolean) value;
      MutableStateFlow uiState = this.viewModel.uiState;

      // Replace the state atomically, retrying when another update got in first;
      // the mask keeps every field except the second one.
      Object current;
      NodeMetadataUiState state;
      do {
         current = uiState.getValue();
         state = (NodeMetadataUiState) current;
      } while (!uiState.compareAndSet(current, NodeMetadataUiState.copy$default(state, false, newValue, null, null, null, null, null, null, null, null, null, null, null, 16381)));

      // Returns Unit directly and never suspends, so emit is finished before the next value
      // arrives.
      return Unit.INSTANCE;
   }
}
