/*
 * Renders the detail card for one RuleSetEntryStatus: a padded outer block holding a row with the
 * entry name and a Present or Missing label, followed by labelled rows for size, modification
 * time, path, URL, ETag and Last-Modified. The context is read only to format a positive size.
 * Missing values become dashes before they reach ConfigScreensKt.showHeader. The body runs only
 * when impl.S accepts the changed bits, and impl.V() is called otherwise.
 */
package app.diagnostics;

import android.content.Context;

import app.routing.RuleSetEntryStatus;
import app.draw.b8_2;

final class FileDetailsContent implements vf.p_2<b1.p_2, Integer, ff.i0_2> {
    public final Context context;
    public final RuleSetEntryStatus entry;

    public FileDetailsContent(Context context, RuleSetEntryStatus entry) {
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b1.p_2 composer = (b1.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Only bits 0 and 1 count: changed = 2 or 6 gives false, while 0, 1 and 3 give true.
        boolean shouldRender = (intValue & 3) != 2;
        int forceBit = intValue & 1;
        b1.s_2 impl = (b1.s_2) composer;
        if (impl.S(forceBit, shouldRender)) {
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            // The unpadded companion stays in modifierCompanion so the inner row can start from
            // it, while the outer block takes the padding of 14.
            p1.l_2 paddedModifier = y.n1_2.e(modifierCompanion, 14);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.g(6), p1.c_2.a_2.m, impl, 6);
            int keyHash = Long.hashCode(impl.T);
            b1.o2_2 localMap = impl.l();
            p1.l_2 columnModifier = p1.k_2.c(impl, paddedModifier);
            p2.f_2.q.getClass();
            vf.a_2 factory = p2.f_2.a_2.b_4;
            // This d0() is matched by the last p(true) in the branch, so every header row below
            // still lands inside the outer block.
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(impl, columnPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            b1.y4_2.c(impl, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            b1.y4_2.a(impl, boxedKeyHash, setKeyHash);
            vf.l_2 nodeCheck = p2.f_2.a_2.h;
            b1.y4_2.b(impl, nodeCheck);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            b1.y4_2.c(impl, columnModifier, setModifier);
            // The inner row gets its own policy, key hash and locals, but it reuses factory and
            // the setter values read for the outer block.
            y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.k, impl, 48);
            int rowKeyHash = Long.hashCode(impl.T);
            b1.o2_2 rowLocalMap = impl.l();
            p1.l_2 rowModifier = p1.k_2.c(impl, modifierCompanion);
            // Nested pair: this d0() is matched by the first p(true) below, right after the status
            // label, so only the name and the status share the row.
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            b1.y4_2.c(impl, rowPolicy, setMeasurePolicy);
            b1.y4_2.c(impl, rowLocalMap, setLocals);
            b1.y4_2.a(impl, rowKeyHash, setKeyHash);
            b1.y4_2.b(impl, nodeCheck);
            b1.y4_2.c(impl, rowModifier, setModifier);
            RuleSetEntryStatus entry = this.entry;
            String name = entry.name;
            boolean present = entry.present;
            a3.p0_2 titleStyle = x0.n2_2.b(impl).h;
            e3.n_2 titleWeight = e3.n_2.x;
            b8_2.b(name, y.b2_2.a.a(1.0F, true), 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, impl, 1572864, 0, 131004);
            // The text and the color literal are both chosen from entry.present.
            String status = present ? "Present" : "Missing";
            a3.p0_2 statusStyle = x0.n2_2.b(impl).n;
            b8_2.b(status, null, w1.g0_2.c(present ? 4280188728L : 4289930782L), 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, statusStyle, impl, 0, 0, 131066);
            impl.p(true);
            long size = entry.size;
            String sizeText;
            // Zero and negative sizes show a plain hyphen: size 0 gives "-", while 2048 goes
            // through formatSize with context. The ETag and Last-Modified rows fall back to the em
            // dash instead.
            if (size > 0L) {
                sizeText = ConfigScreensKt.formatSize(this.context, size);
            } else {
                int defaultFlags = ConfigScreensKt.DefaultFlags;
                sizeText = "-";
            }
            ConfigScreensKt.showHeader("Size", sizeText, impl, 6);
            ConfigScreensKt.showHeader("Modified", ConfigScreensKt.formatDateTimeOrDash(entry.modifiedTime), impl, 6);
            ConfigScreensKt.showHeader("Path", entry.path, impl, 6);
            ConfigScreensKt.showHeader("URL", entry.url, impl, 6);
            String etag = entry.etag;
            String dash = "\u2014";
            // A null ETag and one for which dg.n_2.u returns true both end up as the em dash, and
            // any other value is shown as it is.
            if (etag != null) {
                if (dg.n_2.u(etag)) {
                    etag = null;
                }
                if (etag == null) {
                    etag = "\u2014";
                }
            } else {
                etag = "\u2014";
            }
            ConfigScreensKt.showHeader("ETag", etag, impl, 6);
            long lastModified = entry.lastModified;
            // Only a positive lastModified is formatted, so 0 shows the em dash directly; the
            // Modified row passes modifiedTime with no such guard.
            ConfigScreensKt.showHeader("Last-Modified",
                    lastModified > 0L ? ConfigScreensKt.formatDateTimeOrDash(lastModified) : dash, impl, 6);
            impl.p(true);
        } else {
            impl.V();
        }
        return ff.i0_2.a;
    }
}
