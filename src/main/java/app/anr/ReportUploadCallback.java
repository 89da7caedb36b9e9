/*
 * Handles an upload response. When response.c is null and response.d has a true "success" field,
 * it calls d_2.a on the a field of each report in its list. Kind 0, used by AnrReportSender, does
 * this only while a_2.a does not hold AnrReportSender.class, and it passes other throwables to
 * a_2.a. Any other kind runs the same steps without those two guards.
 */
package app.anr;

import com.facebook.h_2;
import com.facebook.l_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import n9.c_2;
import n9.d_2;

import org.json.JSONException;
import org.json.JSONObject;

import q9.a_2;

public final class ReportUploadCallback implements h_2.b_2 {
    /**
     * 0 selects the guarded branch; every other value takes the default branch.
     */
    public final int kind;
    public final List reports;

    public ReportUploadCallback(int i, List list) {
        this.kind = i;
        this.reports = list;
    }

    @Override
    public final void a(l_2 response) {
        int i = this.kind;
        Iterable iterable = this.reports;
        switch (i) {
            case 0: {
                AtomicBoolean atomicBoolean = AnrReportSender.isSending;
                if (!a_2.a.contains(AnrReportSender.class)) {
                    try {
                        if (response.c == null) {
                            JSONObject jSONObject = response.d;
                            // A missing or non-boolean "success" makes getBoolean throw
                            // JSONException, which is swallowed, so no report reaches d_2.a; false
                            // also skips the loop.
                            if (jSONObject != null && jSONObject.getBoolean("success")) {
                                // Sent reports are deleted from disk
                                for (c_2 report : (Iterable<c_2>) iterable) {
                                    d_2.a(report.a);
                                }
                            }
                        }
                    } catch (JSONException unused) {
                    } catch (Throwable th) {
                        a_2.a(AnrReportSender.class, th);
                    }
                }
                return;
            }
            default:
                try {
                    if (response.c == null) {
                        JSONObject jSONObject = response.d;
                        if (jSONObject != null && jSONObject.getBoolean("success")) {
                            // This branch catches only JSONException, so any other exception from
                            // d_2.a reaches the caller.
                            for (c_2 report : (Iterable<c_2>) iterable) {
                                d_2.a(report.a);
                            }
                        }
                    }
                } catch (JSONException unused) {
                }
                return;
        }
    }
}
