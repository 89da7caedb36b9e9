/*
 * Builds two composable lambda holders once, at class load: ComposeSectionLambda case 8 and
 * ComposeItemLambda case 9, each wrapped in j1.g_2 under its own fixed key.
 */
package app.account;

public abstract class ReferralLambdaHolder {
    public static final j1.g_2 lambdaPrimary;
    public static final j1.g_2 lambdaSecondary;

    static {
        ComposeSectionLambda composeSectionLambda = new ComposeSectionLambda(8);
        lambdaPrimary = new j1.g_2(-1095475404, false, composeSectionLambda);
        ComposeItemLambda composeItemLambda = new ComposeItemLambda(9);
        lambdaSecondary = new j1.g_2(-1358429702, false, composeItemLambda);
    }
}
