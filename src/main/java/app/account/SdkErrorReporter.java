/*
 * Handles a failed coroutine by logging every Throwable through logAction. It sends the Throwable
 * to the DiagnosticsSink from loggerProvider only the first time this instance sees its class
 * name. Both collaborators are created in the constructor.
 */
package app.account;

import app.diagnostics.DiagnosticsSink;
import app.ui2.LazyDefaultsProvider;
import ff.Unit;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import vf.Function0;
import vf.Function1;
import vf.Function2;

public final class SdkErrorReporter implements Function1<Throwable, Unit> {
    public final Function0 loggerProvider;
    public final Function2 logAction;
    public final Set reportedClasses;

    public SdkErrorReporter() {
        LazyDefaultsProvider loggerProvider = new LazyDefaultsProvider(25);
        ComposeSectionLambda logAction = new ComposeSectionLambda(12);
        this.loggerProvider = loggerProvider;
        this.logAction = logAction;
        // The set is synchronized, so concurrent failures cannot both succeed at add for one class
        // name. For example, two IOExceptions and one IllegalStateException give three log calls
        // but two reports.
        this.reportedClasses = Collections.synchronizedSet(new HashSet());
    }

    @Override
    public final Unit invoke(Throwable obj) {
        Throwable th = (Throwable) obj;
        // getClass throws NullPointerException on a null Throwable before anything is logged.
        th.getClass();
        this.logAction.invoke("SDK coroutine failed; live chat degraded for this session, app kept alive", th);
        // Report each exception class only once per session
        if (this.reportedClasses.add(th.getClass().getName())) {
            ((DiagnosticsSink) this.loggerProvider.invoke()).report("cymera sdk coroutine failed", th);
        }
        return Unit.INSTANCE;
    }
}
