/*
 * A click action that returns an authentication form to its starting state: mode becomes LOGIN and
 * the three captured text states become empty strings. Both values of bitSet perform the same four
 * writes, so the variant passed to the constructor does not change the outcome.
 */
package app.ui2;

import app.flow.MutableState;
import ff.Unit;
import vf.Function0;

public final class ResetFormAction implements Function0 {
   public final MutableState modeState;
   public final MutableState firstInput;
   public final MutableState secondInput;
   public final MutableState thirdInput;
   public final int bitSet;

   public ResetFormAction(MutableState modeState, MutableState firstInput, MutableState secondInput, MutableState thirdInput, int variant) {
      this.bitSet = variant;
      this.modeState = modeState;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
   }

   @Override
   public final Object invoke() {
      if (this.bitSet != 0) {
         // These writes go to MutableState holders passed in by the caller, so whatever reads
         // those states sees the reset.
         this.modeState.setValue(AuthMode.LOGIN);
         this.firstInput.setValue("");
         this.secondInput.setValue("");
         this.thirdInput.setValue("");
         return Unit.INSTANCE;
      } else {
         this.modeState.setValue(AuthMode.LOGIN);
         this.firstInput.setValue("");
         this.secondInput.setValue("");
         this.thirdInput.setValue("");
         return Unit.INSTANCE;
      }
   }
}
