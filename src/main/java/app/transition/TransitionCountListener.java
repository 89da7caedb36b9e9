/*
 * Reacts to a transition's start and end events in one of two modes. In mode 0 it runs the held
 * transition's animators when the observed one ends, then detaches. In mode 1 it treats the held
 * transition as a TransitionSet: it starts the children once on the first start and counts ends
 * down to zero. The mode 1 constructor leaves transition null, so it must be assigned before any
 * event arrives.
 */
package app.transition;

public final class TransitionCountListener extends TransitionListener {
  public final int mode;
  public Transition transition;

  public TransitionCountListener(Transition transition) {
    this.mode = 0;
    this.transition = transition;
  }
  public TransitionCountListener() {
    mode = 1;
  }

  @Override
  public void onTransitionStart(Transition transition) {
    if(mode == 1){
      if (!((TransitionSet)this.transition).started) {
        ((TransitionSet)this.transition).startTransitions();
        ((TransitionSet)this.transition).started = true;
      }
    }
  }

  @Override
  public void onTransitionEnd(Transition transition) {
    if(mode == 0){
      this.transition.runAnimators();
      transition.removeListener(this);
    }else{
      ((TransitionSet)this.transition).activeCount--;
      // For example, with activeCount 2 the first end leaves 1; the second reaches 0, clears
      // started and finishes the set.
      if (((TransitionSet)this.transition).activeCount == 0) {
        ((TransitionSet)this.transition).started = false;
        ((TransitionSet)this.transition).mAnimationInfo();
      }
      transition.removeListener(this);
    }

  }
}
