/*
 * Serves two callbacks through one invoke, chosen by the kind set in the constructor. Kind 0 takes
 * a Uri, filters the stored log lines by the current search text and LogFilter, writes the text
 * through the ContentResolver and shows a success or failure toast. Kind 1 takes a host string,
 * hands it to the stored override callback, stores a fresh GrpcHostSnapshot in the state holder
 * and toasts the new host. The payload and source fields change type with kind, so each is cast
 * only inside the matching branch.
 */
package app.diagnostics;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

/**
 * kind 0：将过滤后的日志写入所选 Uri；kind 1：设置主机并提示。
 */
public final class ExportLogsAction implements vf.l_2 {

    public final int kind;
    public final Object payload;
    public final b1.u1_2 stateHolder;
    public final Object source;
    public final Context context;

    /**
     * Kind 0: payload holds the log lines, stateHolder the search text and source the LogFilter
     * state, both read at export time rather than at construction.
     */
    public ExportLogsAction(List logLines, b1.u1_2 searchQuery, b1.u1_2 filter, Context context) {
        this.kind = 0;
        this.payload = logLines;
        this.stateHolder = searchQuery;
        this.source = filter;
        this.context = context;
    }

    /**
     * Kind 1: payload is the override callback, source supplies the snapshot and stateHolder
     * receives it.
     */
    public ExportLogsAction(vf.l_2 applyOverride, vf.a_2 current, Context context, b1.u1_2 showSnackbar) {
        this.kind = 1;
        this.payload = applyOverride;
        this.source = current;
        this.context = context;
        this.stateHolder = showSnackbar;
    }

    @Override
    public final Object invoke(Object p1) {
        ff.i0_2 unit = ff.i0_2.a;
        switch (kind) {
            case 0: {
                List logLines = (List) payload;
                b1.u4_2 filter = (b1.u1_2) source;
                Uri uri = (Uri) p1;
                int default_ = ConfigScreensKt.DefaultFlags;
                // A null Uri does nothing and still returns unit.
                if (uri != null) {
                    String formatted = gf.r_2.v(ConfigScreensKt.filterHosts(logLines, (String) stateHolder.getValue(),
                            (LogFilter) filter.getValue()), "\n", null, null, null, 62);
                    // The export only proceeds when dg.n_2.u is false for the joined text;
                    // otherwise no stream is opened and no toast appears.
                    if (!dg.n_2.u(formatted)) {
                        Object result;
                        try {
                            OutputStream baseStream = context.getContentResolver().openOutputStream(uri);
                            Writer writer;
                            // openOutputStream may return null; result then stays null, which is
                            // not an ff.t_2.a_2, so the success toast below still shows.
                            if (baseStream != null) {
                                Charset charset = dg.d_2.a;
                                OutputStreamWriter writer2 = new OutputStreamWriter(baseStream, charset);
                                writer = new BufferedWriter(writer2, 8192);
                            } else {
                                writer = null;
                            }
                            if (writer == null) {
                                result = null;
                            } else {
                                try {
                                    writer.write(formatted);
                                    result = unit;
                                } catch (Throwable writeError) {
                                    // On a write error rf.b_2.a receives the writer and the error
                                    // before it is rethrown; the outer catch then turns it into
                                    // the ff.t_2.a_2 result.
                                    rf.b_2.a(writer, writeError);
                                    throw writeError;
                                }
                            }
                            rf.b_2.a(writer, null);
                        } catch (Throwable error) {
                            result = new ff.t_2.a_2(error);
                        }
                        // The two toast checks run independently on the same result value.
                        if (!(result instanceof ff.t_2.a_2)) {
                            app.common.UiHelpers.showLocalizedToast(context, "Logs exported", "日志已导出", 0);
                        }
                        if (ff.t_2.a(result) != null) {
                            app.common.UiHelpers.showLocalizedToast(context, "Failed to export logs", "导出日志失败", 0);
                        }
                    }
                }
                return unit;
            }
            default: {
                vf.l_2 applyOverride = (vf.l_2) payload;
                vf.a_2 current = (vf.a_2) source;
                String host = (String) p1;
                int default_ = ConfigScreensKt.DefaultFlags;
                // A null host throws NullPointerException here, before any side effect.
                host.getClass();
                applyOverride.invoke(host);
                // The snapshot is read only after applyOverride has run with the new host.
                stateHolder.setValue((GrpcHostSnapshot) current.invoke());
                Toast.makeText(context,
                        app.ui2.MoreTexts.pickByLanguage("Primary host set to ".concat(host),
                                "已将主机设为 ".concat(host)), 0).show();
                return unit;
            }
        }
    }
}
