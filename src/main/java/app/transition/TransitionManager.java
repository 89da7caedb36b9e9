/*
 * Keeps two structures for the transition code. The first is a per-thread map from scene roots to
 * their running transitions, held only through a weak reference. The second is a shared list of
 * scene roots that have a transition waiting, which TransitionPreDrawListener consumes on the next
 * pre-draw.
 */
package app.transition;

import android.view.ViewGroup;

import app.collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {

  public static final ThreadLocal<WeakReference<ArrayMap<ViewGroup,
          ArrayList<Transition>>>> runningTransitions = new ThreadLocal<>();

  public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
    WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitions =
            TransitionManager.runningTransitions.get();
    // If there is no reference yet on this thread, or the collector has cleared it, a new empty
    // map is made and stored. Callers therefore never get null, but entries in a cleared map are
    // lost.
    if (runningTransitions != null) {
      ArrayMap<ViewGroup, ArrayList<Transition>> transitions = runningTransitions.get();
      if (transitions != null) {
        return transitions;
      }
    }
    ArrayMap<ViewGroup, ArrayList<Transition>> transitions =
            new ArrayMap<>(0);
    TransitionManager.runningTransitions.set(new WeakReference<>(transitions));
    return transitions;
  }

  public static final ArrayList<ViewGroup> pendingTransitions = new ArrayList<>();

  // Build a transition set of a fade, a bounds change and another fade
  static {
    AutoTransition transition = new AutoTransition();
    transition.playTogether = false;
    transition.addTransition(new Fade(2));
    transition.addTransition(new ChangeBounds());
    transition.addTransition(new Fade(1));
  }
}
