/*
 * Maps a ConnectionInfo to the result of ConfigScreensKt.describeConnection with the stored
 * Context, as a one-argument function. Both switch branches run the same call, so the variant does
 * not change the result. A null argument fails at getClass before describeConnection is reached.
 */
package app.diagnostics;

import android.content.Context;

import app.ralsavo.ConnectionInfo;

public final class ItemMapper implements vf.l_2 {
    public final int variant;
    public final Context context;

    public ItemMapper(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.context;
        ConnectionInfo info = (ConnectionInfo) obj;
        switch (this.variant) {
            case 0: {
                int defaultFlags = ConfigScreensKt.DefaultFlags;
                info.getClass();
                return ConfigScreensKt.describeConnection(context, info);
            }
            default: {
                int defaultFlags = ConfigScreensKt.DefaultFlags;
                info.getClass();
                return ConfigScreensKt.describeConnection(context, info);
            }
        }
    }
}
