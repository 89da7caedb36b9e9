/*
 * Starts a queued transition on its scene root. It unregisters itself on the first pre-draw,
 * records the transition as running, and captures values. It then pairs start and end values in
 * the transition's matchOrder, cancels older animators whose targets changed, and creates and runs
 * the new animators. If the root leaves the window first, it drops the pending entry and ends the
 * transition instead. Both fields must be set before the listener is registered.
 */
package app.transition;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import app.collection.ArrayMap;
import app.collection.LongSparseArray;
import app.collection.SimpleArrayMap;

import java.util.ArrayList;

// Runs a pending transition on the next pre-draw: removes itself, captures the values,
// matches start and end values and runs the animators.
public final class TransitionPreDrawListener
    implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener {
  public Transition transition;
  public ViewGroup sceneRoot;

  /**
   * Whichever of pre-draw or detach fires first unhooks both listeners, so only one of the two
   * paths ever runs.
   */
  private void removeListeners() {
    sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
    sceneRoot.removeOnAttachStateChangeListener(this);
  }

  @Override
  public boolean onPreDraw() {
    // Unhooked before any work, so a later pre-draw cannot start the same transition twice.
    removeListeners();

    // Only go on if the scene root still has a pending transition
    if (!TransitionManager.pendingTransitions.remove(sceneRoot)) {
      // Returning true lets the frame draw even when there is nothing to start.
      return true;
    }

    final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions =
        TransitionManager.getRunningTransitions();
    ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
    ArrayList<Transition> previousRunningTransitions = null;
    if (currentTransitions == null) {
      currentTransitions = new ArrayList<>();
      runningTransitions.put(sceneRoot, currentTransitions);
    } else if (currentTransitions.size() > 0) {
      // The earlier transitions are copied before the new one is added, so the resume loop below
      // touches only those and not the transition being started.
      previousRunningTransitions = new ArrayList<>(currentTransitions);
    }
    currentTransitions.add(transition);
    transition.addListener(new RunningTransitionRemover(this, runningTransitions));
    transition.captureValues(sceneRoot, false);
    // The earlier transitions are resumed only after the new transition's values have been
    // captured.
    if (previousRunningTransitions != null) {
      for (Transition runningTransition : previousRunningTransitions) {
        runningTransition.resume(sceneRoot);
      }
    }
    // Reset so each start fills fresh parallel lists, where index i of the start list pairs with
    // index i of the end list.
    transition.startValuesList = new ArrayList<>();
    transition.endValuesList = new ArrayList<>();
    createAnimators();
    return true;
  }

  private void createAnimators() {
    // Create the animators
    TransitionValuesMaps sceneRootStart = this.transition.startValues;
    TransitionValuesMaps sceneRootEnd = this.transition.endValues;
    // Copies, so matching can delete entries without altering the transition's own maps; whatever
    // remains afterwards is unmatched.
    SimpleArrayMap<View, TransitionValues> unmatchedStartTransitionValues =
        new ArrayMap<>(sceneRootStart.viewValues);
    SimpleArrayMap<View, TransitionValues> unmatchedEndTransitionValues =
        new ArrayMap<>(sceneRootEnd.viewValues);

    // Passes run in matchOrder's order, and a view matched in an earlier pass is gone from the
    // unmatched maps, so later passes skip it. Codes other than 1 to 4 do nothing.
    for (int i = 0; i < this.transition.matchOrder.length; i++) {
      switch (this.transition.matchOrder[i]) {
        case 1:
          // Match by view instance
          int startItemCount = unmatchedStartTransitionValues.size;
          // Walks backwards because removeAt(j) shifts later entries; with size 3, removing index
          // 2 leaves indices 1 and 0 still valid.
          for (int j = startItemCount - 1; j >= 0; j--) {
            View startView = unmatchedStartTransitionValues.keyAt(j);
            if (startView != null && this.transition.isValidTarget(startView)) {
              TransitionValues endValues = unmatchedEndTransitionValues.remove(startView);
              if (endValues != null && this.transition.isValidTarget(endValues.view)) {
                TransitionValues startValues = unmatchedStartTransitionValues.removeAt(j);
                this.transition.startValuesList.add(startValues);
                this.transition.endValuesList.add(endValues);
              }
            }
          }
          break;
        case 3:
          // Match by view id
          SparseArray<View> endIdValues = sceneRootEnd.idValues;
          int numStartIds = sceneRootStart.idValues.size();
          for (int j = 0; j < numStartIds; ++j) {
            View startView = sceneRootStart.idValues.valueAt(j);
            if (startView != null && this.transition.isValidTarget(startView)) {
              View endView = endIdValues.get(sceneRootStart.idValues.keyAt(j));
              if (endView != null && this.transition.isValidTarget(endView)) {
                // Looked up in the unmatched maps, so a view paired by an earlier pass yields null
                // and is skipped.
                TransitionValues startValues = unmatchedStartTransitionValues.get(startView);
                TransitionValues endValues = unmatchedEndTransitionValues.get(endView);
                if (startValues != null && endValues != null) {
                  this.transition.startValuesList.add(startValues);
                  this.transition.endValuesList.add(endValues);
                  unmatchedStartTransitionValues.remove(startView);
                  unmatchedEndTransitionValues.remove(endView);
                }
              }
            }
          }
          break;
        case 2:
          // Match by name
          SimpleArrayMap<String, View> endNameValues = sceneRootEnd.nameValues;
          int numStartNames = sceneRootStart.nameValues.size;
          for (int j = 0; j < numStartNames; ++j) {
            View startView = sceneRootStart.nameValues.valueAt(j);
            if (startView != null && this.transition.isValidTarget(startView)) {
              View endView = endNameValues.get(sceneRootStart.nameValues.keyAt(j));
              if (endView != null && this.transition.isValidTarget(endView)) {
                TransitionValues startValues = unmatchedStartTransitionValues.get(startView);
                TransitionValues endValues = unmatchedEndTransitionValues.get(endView);
                if (startValues != null && endValues != null) {
                  this.transition.startValuesList.add(startValues);
                  this.transition.endValuesList.add(endValues);
                  unmatchedStartTransitionValues.remove(startView);
                  unmatchedEndTransitionValues.remove(endView);
                }
              }
            }
          }
          break;
        case 4:
          // Match by item id
          LongSparseArray<View> endItemIdValues = sceneRootEnd.itemIdValues;
          int numStartItemIds = sceneRootStart.itemIdValues.size();
          for (int j = 0; j < numStartItemIds; ++j) {
            View startView = sceneRootStart.itemIdValues.valueAt(j);
            if (startView != null && this.transition.isValidTarget(startView)) {
              long itemId = sceneRootStart.itemIdValues.keyAt(j);
              View endView = endItemIdValues.get(itemId);
              if (endView != null && this.transition.isValidTarget(endView)) {
                TransitionValues startValues = unmatchedStartTransitionValues.get(startView);
                TransitionValues endValues = unmatchedEndTransitionValues.get(endView);
                if (startValues != null && endValues != null) {
                  this.transition.startValuesList.add(startValues);
                  this.transition.endValuesList.add(endValues);
                  unmatchedStartTransitionValues.remove(startView);
                  unmatchedEndTransitionValues.remove(endView);
                }
              }
            }
          }
          break;
      }
    }

    // Now add all of the leftover start and end values without a match.
    for (int i = 0; i < unmatchedStartTransitionValues.size; i++) {
      TransitionValues start = unmatchedStartTransitionValues.valueAt(i);
      if (this.transition.isValidTarget(start.view)) {
        this.transition.startValuesList.add(start);
        this.transition.endValuesList.add(null);
      }
    }
    for (int i = 0; i < unmatchedEndTransitionValues.size; i++) {
      TransitionValues end = unmatchedEndTransitionValues.valueAt(i);
      if (this.transition.isValidTarget(end.view)) {
        this.transition.endValuesList.add(end);
        this.transition.startValuesList.add(null);
      }
    }

    // Cancel, or drop when not running, the animators on this window whose target
    // values have changed.
    SimpleArrayMap<Animator, Transition.AnimationInfo> runningAnimators =
        Transition.getRunningAnimators();
    // Walks backwards because removeAt(i) below shifts later entries.
    int count = runningAnimators.size;
    WindowId windowId = sceneRoot.getWindowId();
    ArrayList<Transition> cancelledTransitions = new ArrayList<>();
    for (int i = count - 1; i >= 0; i--) {
      Animator animator = runningAnimators.keyAt(i);
      if (animator == null) {
        continue;
      }
      Transition.AnimationInfo oldInfo = runningAnimators.get(animator);
      if (oldInfo == null) {
        continue;
      }
      Transition oldTransition = oldInfo.transition;
      View view = oldInfo.view;
      // Only animators with a view in the same window as sceneRoot are checked.
      if (view != null && windowId.equals(oldInfo.windowId)) {
        TransitionValues oldValue = oldInfo.values;
        TransitionValues newValue = this.transition.getTransitionValues(view, true);
        TransitionValues newMatchedValue =
            this.transition.getMatchedTransitionValues(view, true);
        // If neither lookup finds the view, its captured end value is used as the comparison
        // value.
        if (newValue == null && newMatchedValue == null) {
          newMatchedValue = this.transition.endValues.viewValues.get(view);
        }
        boolean isChanged = (newValue != null || newMatchedValue != null)
            && oldTransition.isTransitionRequired(oldValue, newMatchedValue);
        if (isChanged) {
          // A root with several changed animators is added once per animator, so below it gets
          // CANCEL each time but END only once, guarded by ended.
          cancelledTransitions.add(oldTransition.getRootTransition());
          // An animator that has not started is only dropped from the running map instead of being
          // cancelled.
          if (animator.isRunning() || animator.isStarted()) {
            animator.cancel();
          } else {
            runningAnimators.removeAt(i);
          }
        }
      }
    }

    // Notify each collected transition and end it once
    for (int i = 0; i < cancelledTransitions.size(); i++) {
      Transition cancelled = cancelledTransitions.get(i);
      cancelled.notifyListeners(cancelled, TransitionEvent.CANCEL);
      if (!cancelled.ended) {
        cancelled.ended = true;
        cancelled.notifyListeners(cancelled, TransitionEvent.END);
      }
    }

    // Runs after the cancellations, so the new animators are built once conflicting old ones are
    // stopped or removed.
    this.transition.createAnimators(sceneRoot, this.transition.startValues, this.transition.endValues,
        this.transition.startValuesList, this.transition.endValuesList);
    // Now start the transition
    this.transition.runAnimators();
  }

  /**
   * Nothing happens on attach; the attach listener is registered only to catch detachment.
   */
  @Override
  public void onViewAttachedToWindow(View view) {
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    // The root left the window before its pre-draw, so both listeners and the pending entry are
    // dropped. Other running transitions are resumed, and this transition is ended rather than
    // started.
    removeListeners();

    TransitionManager.pendingTransitions.remove(sceneRoot);

    final ArrayList<Transition> runningTransitions =
        TransitionManager.getRunningTransitions().get(sceneRoot);
    if (runningTransitions != null && runningTransitions.size() > 0) {
      for (Transition trans : runningTransitions) {
        trans.resume(sceneRoot);
      }
    }

    transition.end(true);
  }
}
