/*
 * Creates two static j1.g_2 instances once, when the class loads, so every reader shares them.
 * Each is built from a ComposeSectionLambda with its own variant number (19 and 20) and its own
 * fixed int key.
 */
package app.home;

import app.account.ComposeSectionLambda;

public abstract class HomeComposableSingletons {
    public static final j1.g_2 routingContentLambda;
    public static final j1.g_2 routingOptionLambda;

    static {
        ComposeSectionLambda composeSectionLambda = new ComposeSectionLambda(19);
        routingContentLambda = new j1.g_2(-1215949946, false, composeSectionLambda);
        ComposeSectionLambda composeSectionLambda2 = new ComposeSectionLambda(20);
        routingOptionLambda = new j1.g_2(88588331, false, composeSectionLambda2);
    }
}
