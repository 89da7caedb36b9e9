/*
 * Flow collector that shows each emitted value as a toast through MainScreenKt.showToast in the
 * captured context, then returns Unit without suspending.
 */
package app.vpn;

import android.content.Context;
import ff.Unit;
import jg.FlowCollector;
import kf.Continuation;

final class ToastMessageCollector<T> implements FlowCollector {
    public final Context context;

    public ToastMessageCollector(Context context) {
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MainScreenKt.showToast(this.context, (String) obj);
        return Unit.INSTANCE;
    }
}
