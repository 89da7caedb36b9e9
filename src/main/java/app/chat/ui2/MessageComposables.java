/*
 * Creates two j1.g_2 holders when the class loads, wrapping SupportLambda(1) and SupportLambda(2),
 * each with its own fixed key.
 */
package app.chat.ui2;

import app.chat.support.SupportLambda;

public abstract class MessageComposables {
    public static final j1.g_2 firstLambda;
    public static final j1.g_2 secondLambda;

    static {
        firstLambda = new j1.g_2(-440031597, false, new SupportLambda(1));
        secondLambda = new j1.g_2(539740362, false, new SupportLambda(2));
    }
}
