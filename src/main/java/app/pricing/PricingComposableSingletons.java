/*
 * Holds six shared static j1.g_2 instances, created once when the class initializes. Each one is
 * built from its own integer key, false, and a SwitchLambda case from 18 to 23.
 */
package app.pricing;

import app.account.SwitchLambda;

public abstract class PricingComposableSingletons {

    public static final j1.g_2 priceCardLambda = new j1.g_2(-317453541, false, new SwitchLambda(18));

    public static final j1.g_2 planLambda = new j1.g_2(-1175411950, false, new SwitchLambda(19));

    public static final j1.g_2 discountLambda = new j1.g_2(-1792493852, false, new SwitchLambda(20));

    public static final j1.g_2 footerLambda = new j1.g_2(1902698651, false, new SwitchLambda(21));

    public static final j1.g_2 headerLambda = new j1.g_2(59949404, false, new SwitchLambda(22));

    public static final j1.g_2 buttonLambda = new j1.g_2(-744331355, false, new SwitchLambda(23));
}
