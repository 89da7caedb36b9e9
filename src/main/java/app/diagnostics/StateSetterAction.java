/*
 * Writes the incoming value into one MutableState; kind only chooses the type the value is cast to
 * before the write. Kinds 0 and 1 expect a SeedPreview, 2 and 3 a LogFilter, 4 a ConnectionEntry,
 * and 5 and above a String. A non-null value of the wrong type throws ClassCastException before
 * the state changes.
 */
package app.diagnostics;

import app.flow.MutableState;
import ff.Unit;
import vf.Function1;

public final class StateSetterAction implements Function1 {
   // Selects which lambda body runs.
   public final int kind;
   /**
    * Supplied by the caller; this lambda only replaces its value and never reads it.
    */
   public final MutableState state;

   public StateSetterAction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0: {
         SeedPreview preview = (SeedPreview)value;
         state.setValue(preview);
         return unit;
      }
      case 1: {
         SeedPreview preview = (SeedPreview)value;
         state.setValue(preview);
         return unit;
      }
      case 2: {
         LogFilter logFilter = (LogFilter)value;
         state.setValue(logFilter);
         return unit;
      }
      case 3: {
         LogFilter logFilter = (LogFilter)value;
         state.setValue(logFilter);
         return unit;
      }
      case 4: {
         ConnectionEntry entry = (ConnectionEntry)value;
         state.setValue(entry);
         return unit;
      }
      case 5: {
         String text = (String)value;
         state.setValue(text);
         return unit;
      }
      case 6: {
         String text = (String)value;
         state.setValue(text);
         return unit;
      }
      case 7: {
         String text = (String)value;
         state.setValue(text);
         return unit;
      }
      case 8: {
         String text = (String)value;
         state.setValue(text);
         return unit;
      }
      default: {
         String text = (String)value;
         state.setValue(text);
         return unit;
      }
      }
   }
}
