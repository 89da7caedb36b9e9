/*
 * Creates two j1.g_2 holders when the class loads, one wrapping SwitchLambda(27) and one wrapping
 * SupportLambda(3), each with its own fixed key.
 */
package app.chat.ui2;

import app.account.SwitchLambda;
import app.chat.support.SupportLambda;

public abstract class InputComposables {
    public static final j1.g_2 firstLambda;
    public static final j1.g_2 secondLambda;

    static {
        firstLambda = new j1.g_2(-1967772859, false, new SwitchLambda(27));
        secondLambda = new j1.g_2(176966287, false, new SupportLambda(3));
    }
}
