/*
 * Runs at most one of two actions fixed at construction. firstAction runs when firstCondition is
 * true, otherwise secondAction runs when secondCondition is true, and nothing runs when both are
 * false. With both true only firstAction runs, and invoke always returns ff.i0_2.a.
 */
package app.chat.ui2;

public final class ConditionalAction implements vf.a_2 {
  public final boolean firstCondition;
  public final vf.a_2 firstAction;
  public final boolean secondCondition;
  public final vf.a_2 secondAction;

  public ConditionalAction(boolean firstCondition, vf.a_2 firstAction, boolean secondCondition, vf.a_2 secondAction) {
    this.firstCondition = firstCondition;
    this.firstAction = firstAction;
    this.secondCondition = secondCondition;
    this.secondAction = secondAction;
  }

  @Override
  public final Object invoke() {
    if (firstCondition) {
      firstAction.invoke();
    } else if (secondCondition) {
      secondAction.invoke();
    }
    return ff.i0_2.a;
  }
}
