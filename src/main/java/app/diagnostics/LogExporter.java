/*
 * Exports filtered diagnostics text to a document URI and reports the outcome with a toast. invoke
 * reads the current entries, query and filter, turns the matching items into one string, and
 * writes it through the content resolver with a buffered writer. An error from opening, writing or
 * the final rf.b_2.a call becomes an ff.t_2.a_2 result. Kind 0 exports gRPC log entries through
 * filterLogEntries and DiagnosticsFormatter. Every other kind exports requests through
 * filterRequests with a ConnectionEntry filter.
 */
package app.diagnostics;

import android.content.Context;
import android.net.Uri;

import text.HashUtils;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

public final class LogExporter implements vf.l_2 {
    /**
     * 0 exports gRPC logs, and any other value exports connection requests.
     */
    public final int kind;
    public final Context context;
    public final b1.u4_2 entries;
    /**
     * query and filter are read when invoke runs, so the export uses their values when the URI
     * arrives, not when the exporter was built.
     */
    public final b1.u1_2 query;
    public final b1.u1_2 filter;

    public LogExporter(int kind, Context context, b1.u1_2 entries, b1.u1_2 query, b1.u1_2 filter) {
        this.kind = kind;
        this.entries = entries;
        this.query = query;
        this.filter = filter;
        this.context = context;
    }

    @Override
    public final Object invoke(Object uriArg) {
        Object result;
        ff.i0_2 unit = ff.i0_2.a;
        int kind = this.kind;
        Context context = this.context;
        b1.u4_2 filter = this.filter;
        b1.u4_2 query = this.query;
        b1.u4_2 entries = this.entries;
        switch (kind) {
            case 0:
                Uri logsUri = (Uri) uriArg;
                // A null URI ends the call with no write and no toast.
                if (logsUri != null) {
                    // Filtering and joining happen before the try block, so an exception here
                    // reaches the caller instead of producing a failure toast.
                    String exportText = gf.r_2.v(ConfigScreensKt.filterLogEntries((List) entries.getValue(), (String) query.getValue(), (LogFilter) filter.getValue()), "\n\n", null, null, new DiagnosticsFormatter(8), 30);
                    // When dg.n_2.u returns true for the text, no stream is opened and no toast is
                    // shown.
                    if (!dg.n_2.u(exportText)) {
                        try {
                            OutputStream stream = context.getContentResolver().openOutputStream(logsUri);
                            // A missing stream writes nothing and still counts as success
                            Writer writer = stream != null ? new BufferedWriter(new OutputStreamWriter(stream, dg.d_2.a), 8192) : null;
                            if (writer == null) {
                                result = null;
                            } else {
                                try {
                                    writer.write(exportText);
                                    result = unit;
                                } catch (Throwable writeError) {
                                    // The write error is passed with the writer to rf.b_2.a and
                                    // then rethrown. The outer catch turns it into the failure
                                    // result, and the later rf.b_2.a call with null is skipped.
                                    try {
                                        throw writeError;
                                    } catch (Throwable rethrown) {
                                        rf.b_2.a(writer, writeError);
                                        throw rethrown;
                                    }
                                }
                            }
                            // This runs after a successful write or a null stream. An exception
                            // here replaces the success value with a failure result.
                            try {
                                rf.b_2.a(writer, null);
                            } catch (Throwable closeError) {
                                result = new ff.t_2.a_2(closeError);
                            }
                        } catch (Throwable error) {
                            result = new ff.t_2.a_2(error);
                        }
                        // The success toast depends only on the result not being an ff.t_2.a_2.
                        if (!(result instanceof ff.t_2.a_2)) {
                            ff.i0_2 exported = (ff.i0_2) result;
                            HashUtils.showToast(context, "gRPC logs exported", "gRPC 日志已导出", 0);
                        }
                        // The failure toast depends on ff.t_2.a returning non-null for the result.
                        // HashUtils.showToast receives an English text and a Chinese text.
                        if (ff.t_2.a(result) != null) {
                            HashUtils.showToast(context, "Failed to export gRPC logs", "导出 gRPC 日志失败", 0);
                        }
                    }
                }
                return unit;
            default:
                // This follows the same sequence as kind 0 but uses filterRequests, a
                // ConnectionEntry filter and SignInScreen as formatter, so any change to error
                // handling must be made in both branches.
                Uri connectionsUri = (Uri) uriArg;
                if (connectionsUri != null) {
                    String exportText = gf.r_2.v(ConfigScreensKt.filterRequests((List) entries.getValue(), (String) query.getValue(), (ConnectionEntry) filter.getValue()), "\n\n", null, null, new SignInScreen(context, 1), 30);
                    if (!dg.n_2.u(exportText)) {
                        try {
                            OutputStream stream = context.getContentResolver().openOutputStream(connectionsUri);
                            // A missing stream writes nothing and still counts as success
                            Writer writer = stream != null ? new BufferedWriter(new OutputStreamWriter(stream, dg.d_2.a), 8192) : null;
                            if (writer == null) {
                                result = null;
                            } else {
                                try {
                                    writer.write(exportText);
                                    result = unit;
                                } catch (Throwable writeError) {
                                    try {
                                        throw writeError;
                                    } catch (Throwable rethrown) {
                                        rf.b_2.a(writer, writeError);
                                        throw rethrown;
                                    }
                                }
                            }
                            try {
                                rf.b_2.a(writer, null);
                            } catch (Throwable closeError) {
                                result = new ff.t_2.a_2(closeError);
                            }
                        } catch (Throwable error) {
                            result = new ff.t_2.a_2(error);
                        }
                        if (!(result instanceof ff.t_2.a_2)) {
                            ff.i0_2 exported = (ff.i0_2) result;
                            HashUtils.showToast(context, "Connection logs exported", "连接日志已导出", 0);
                        }
                        if (ff.t_2.a(result) != null) {
                            HashUtils.showToast(context, "Failed to export connection logs", "导出连接日志失败", 0);
                        }
                    }
                }
                return unit;
        }
    }
}
