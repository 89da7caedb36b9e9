/*
 * Builds three composable lambda holders once, at class load, from ComposeSectionLambda cases 9,
 * 10 and 11, each under its own fixed key. ReferralLambdaHolder uses case 8 of the same class.
 */
package app.account;

public abstract class ReferralTextLambdas {
    public static final j1.g_2 lambdaOne;
    public static final j1.g_2 lambdaTwo;
    public static final j1.g_2 lambdaThree;

    static {
        int i = 9;
        lambdaOne = new j1.g_2(-1969408124, false, new ComposeSectionLambda(i));
        int i2 = 10;
        lambdaTwo = new j1.g_2(560191284, false, new ComposeSectionLambda(i2));
        int i3 = 11;
        lambdaThree = new j1.g_2(1140724772, false, new ComposeSectionLambda(i3));
    }
}
