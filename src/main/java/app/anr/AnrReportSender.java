/*
 * Collects report files from the directory d_2.b() returns, parses each with c_2.a_2.c, keeps the
 * entries whose a() is true, sorts them with r_2.M, and uploads at most the first five as a JSON
 * array under "anr_reports" through d_2.f. A ReportUploadCallback of kind 0 receives the sorted
 * list and handles the response. The method returns at once while a_2.a holds this class or
 * s_2.r() is true.
 */
package app.anr;

import ag.e_2;
import ag.g_2;

import gf.k0_2;
import gf.r_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import l9.s_2;

import n9.c_2;
import n9.d_2;

import org.json.JSONArray;

import q9.a_2;

public abstract class AnrReportSender {
    public static final AtomicBoolean isSending = new AtomicBoolean(false);

    public static final void sendAnrReports() {
        if (a_2.a.contains(AnrReportSender.class)) {
            return;
        }
        try {
            if (s_2.r()) {
                return;
            }
            File dir = d_2.b();
            File[] files;
            if (dir == null) {
                files = null;
            } else {
                files = dir.listFiles(new ad.a_2(4));
            }
            // A null directory and a null listing both become an empty array, so the upload below
            // still runs, with an empty JSON array.
            if (files == null) {
                files = new File[0];
            }
            // One parsed entry per file, in listing order, so the capacity is the file count.
            ArrayList arrayList = new ArrayList(files.length);
            for (File file : files) {
                arrayList.add(c_2.a_2.c(file));
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                c_2 data = (c_2) it.next();
                // Only entries whose a() returns true are sorted and sent.
                if (data.a()) {
                    arrayList2.add(data);
                }
            }
            List sortedReports = r_2.M(arrayList2, new a4.d_2(4));
            // At most five reports are sent at a time
            JSONArray jSONArray = new JSONArray();
            // With eight sorted reports the bound is min(8, 5) = 5; with three it is 3.
            Iterator it2 = g_2.g(0, Math.min(sortedReports.size(), 5)).iterator();
            while (((e_2) it2).u) {
                jSONArray.put(sortedReports.get(((k0_2) it2).nextInt()));
            }
            d_2.f("anr_reports", jSONArray, new ReportUploadCallback(0, sortedReports));
        } catch (Throwable th) {
            // Any throwable from parsing, sorting or the upload call goes to a_2.a with this class
            // and is not rethrown.
            a_2.a(AnrReportSender.class, th);
        }
    }
}
