/*
 * Holds four j1.g_2 instances built once when the class initializes, each wrapping a SwitchLambda
 * for cases 11 to 14 with its own fixed integer key and a false flag.
 */
package app.navigation;

import app.account.SwitchLambda;

public abstract class LambdaConstants {
    public static final j1.g_2 firstLambda;
    public static final j1.g_2 secondLambda;
    public static final j1.g_2 thirdLambda;
    public static final j1.g_2 fourthLambda;

    static {
        firstLambda = new j1.g_2(1512943459, false, new SwitchLambda(11));
        secondLambda = new j1.g_2(-1928898260, false, new SwitchLambda(12));
        thirdLambda = new j1.g_2(2113577072, false, new SwitchLambda(13));
        fourthLambda = new j1.g_2(367223018, false, new SwitchLambda(14));
    }
}
