/*
 * Declares six shared composable lambdas, for header, body, footer, button, label and icon
 * content. Each pairs a numeric key and a false flag with an ActionButtons or ComposeLambda body
 * picked by index. Static blocks and field initializers run top to bottom on first use, so the
 * first block runs before the fields and the second after them.
 */
package app.ui2;

import app.functions.ComposeLambda;
import app.ui.ActionButtons;
import runtime.ComposableLambda2;

public abstract class ThemeLambdas {

    static {
        new ComposableLambda2(413678665, false, new ActionButtons(5));
        new ComposableLambda2(980212299, false, new ActionButtons(8));
        new ComposableLambda2(2141934032, false, new ComposeLambda(18));
        new ComposableLambda2(277717201, false, new ComposeLambda(19));
    }

    /**
     * Only ActionButtons and ComposeLambda supply the bodies.
     */
    public static final ComposableLambda2 headerContent =
        new ComposableLambda2(-396611567, false, new ActionButtons(9));

    public static final ComposableLambda2 bodyContent =
        new ComposableLambda2(-2014594353, false, new ActionButtons(6));

    public static final ComposableLambda2 footerContent =
        new ComposableLambda2(-2008917718, false, new ComposeLambda(10));

    public static final ComposableLambda2 buttonContent =
        new ComposableLambda2(-670425463, false, new ComposeLambda(11));

    public static final ComposableLambda2 labelContent =
        new ComposableLambda2(-1159652661, false, new ComposeLambda(12));

    public static final ComposableLambda2 iconContent =
        new ComposableLambda2(-14551849, false, new ComposeLambda(13));

    static {
        new ComposableLambda2(-1859338819, false, new ComposeLambda(14));
        new ComposableLambda2(-2106346852, false, new ActionButtons(7));
        new ComposableLambda2(-1638086231, false, new ComposeLambda(15));
        new ComposableLambda2(-2042930223, false, new ComposeLambda(16));
        new ComposableLambda2(1693560290, false, new ComposeLambda(17));
    }

}
