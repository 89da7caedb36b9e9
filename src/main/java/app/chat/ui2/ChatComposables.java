/*
 * Builds two j1.g_2 holders once, when the class loads, each pairing a fixed integer key with a
 * SwitchLambda variant (25 and 26).
 */
package app.chat.ui2;

import app.account.SwitchLambda;

public abstract class ChatComposables {
    public static final j1.g_2 firstLambda;
    public static final j1.g_2 secondLambda;

    static {
        firstLambda = new j1.g_2(425321120, false, new SwitchLambda(25));
        secondLambda = new j1.g_2(-960468682, false, new SwitchLambda(26));
    }
}
