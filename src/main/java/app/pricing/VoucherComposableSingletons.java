/*
 * Holds four shared static j1.g_2 instances, created once at class initialization. One wraps
 * ComposeSectionLambda case 26, and three wrap SwitchLambda cases 15 to 17. Each has its own
 * integer key.
 */
package app.pricing;

import app.account.ComposeSectionLambda;
import app.account.SwitchLambda;

public abstract class VoucherComposableSingletons {

    public static final j1.g_2 voucherHeaderLambda = new j1.g_2(1777530132, false, new ComposeSectionLambda(26));

    public static final j1.g_2 voucherFooterLambda = new j1.g_2(335099712, false, new SwitchLambda(15));

    public static final j1.g_2 voucherDividerLambda = new j1.g_2(-1340941817, false, new SwitchLambda(16));

    public static final j1.g_2 voucherBadgeLambda = new j1.g_2(992422320, false, new SwitchLambda(17));
}
