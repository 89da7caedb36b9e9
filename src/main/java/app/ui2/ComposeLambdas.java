/*
 * Three shared composable lambdas are built once when the class loads. Each pairs a numeric key
 * and a false flag with a lambda body picked by an integer index.
 */
package app.ui2;

import app.functions.ComposeLambda;
import app.ui.ActionButtons;
import runtime.ComposableLambda2;

public abstract class ComposeLambdas {

    public static final ComposableLambda2 primaryContent =
        new ComposableLambda2(-1530599559, false, new ComposeLambda(8));

    public static final ComposableLambda2 secondaryContent =
        new ComposableLambda2(506739994, false, new ActionButtons(4));

    public static final ComposableLambda2 tertiaryContent =
        new ComposableLambda2(-1644330251, false, new ComposeLambda(9));

}
