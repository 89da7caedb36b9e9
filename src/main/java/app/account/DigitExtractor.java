/*
 * Filters text entered into a field and writes the result into a shared u1_2 state object each
 * time the function is invoked. The mode fixed in the constructor selects the branch. Every branch
 * except mode 2 removes all non-digit characters, passes the digit string and a per-mode number to
 * n_2.Q, and stores what that returns through state.setValue. The call always returns Unit, so
 * callers see the outcome only through the state.
 */
package app.account;

import app.flow.u1_2;
import dg.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DigitExtractor implements Function1 {
    /**
     * Branch selector set at construction. Modes 0 and 5 pass 4 to n_2.Q, modes 1 and 4 pass 3,
     * and mode 3 or any unlisted value passes 5. Mode 2 stores the input unchanged.
     */
    public final int mode;
    /**
     * Receives every result. This class only writes to it and never reads it back.
     */
    public final u1_2 state;

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // The cast throws ClassCastException if the argument is not a String.
        String str = (String)obj;
        Unit unit = Unit.INSTANCE;
        u1_2 state = this.state;
        // Every mode but 2 keeps only the digits of the input.
        switch (i) {
            case 5 -> {
                float width = ComposeScreens.FieldWidth;
                // Dereferences the input, so a null argument fails here with NullPointerException
                // before any state is written.
                str.getClass();
                StringBuilder builder = new StringBuilder();
                int length = str.length();
                for(int index = 0; index < length; ++index) {
                    char ch = str.charAt(index);
                    // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9,
                    // so such characters also pass the filter. For example, "12-3a4" becomes
                    // "1234".
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                String string = builder.toString();
                // Mode 5 passes 4 with the digit string. An input with no digits still makes the
                // call, with an empty string.
                state.setValue(n_2.Q(4, string));
                return unit;
            }
            case 4 -> {
                float width = ComposeScreens.FieldWidth;
                str.getClass();
                StringBuilder builder = new StringBuilder();
                int length = str.length();
                for(int index = 0; index < length; ++index) {
                    char ch = str.charAt(index);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }

                String string = builder.toString();
                state.setValue(n_2.Q(3, string));
                return unit;
            }
            case 3 -> {
                float width = ComposeScreens.FieldWidth;
                str.getClass();
                StringBuilder builder = new StringBuilder();
                int length = str.length();
                for(int index = 0; index < length; ++index) {
                    char ch = str.charAt(index);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }

                String string = builder.toString();
                state.setValue(n_2.Q(5, string));
                return unit;
            }
            case 2 -> {
                float width = ComposeScreens.FieldWidth;
                str.getClass();
                // Mode 2 skips filtering, so letters and punctuation reach the state exactly as
                // typed.
                state.setValue(str);
                return unit;
            }
            case 1 -> {
                int flag = VpnComposables.unsetFlag;
                str.getClass();
                StringBuilder builder = new StringBuilder();
                int length = str.length();
                for(int index = 0; index < length; ++index) {
                    char ch = str.charAt(index);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }

                String string = builder.toString();
                state.setValue(n_2.Q(3, string));
                return unit;
            }
            case 0 -> {
                int flag = VpnComposables.unsetFlag;
                str.getClass();
                StringBuilder builder = new StringBuilder();
                int length = str.length();
                for(int index = 0; index < length; ++index) {
                    char ch = str.charAt(index);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }

                String string = builder.toString();
                state.setValue(n_2.Q(4, string));
                return unit;
            }
        }
        // Reached for any mode not matched above, including negative values, and behaves exactly
        // like mode 3.
        float width = ComposeScreens.FieldWidth;
        str.getClass();
        StringBuilder builder = new StringBuilder();
        int length = str.length();
        for(int index = 0; index < length; ++index) {
            char ch = str.charAt(index);
            if (Character.isDigit(ch)) {
                builder.append(ch);
            }
        }

        String string = builder.toString();
        state.setValue(n_2.Q(5, string));
        return unit;
    }

    public DigitExtractor(u1_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }


}
