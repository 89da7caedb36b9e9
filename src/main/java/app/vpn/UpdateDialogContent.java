/*
 * Emits the update dialog's content through the composer: an image, title and body, then either a
 * progress bar with a percent label or a download button, an optional snooze row, and spacers
 * between them. The choice between progress and button depends only on whether progress is a
 * DownloadState.Progress. The snooze row needs showSnooze true and downloading false. Remembered
 * lambdas for the progress fraction and the snooze click are rebuilt only when their inputs
 * change.
 */
package app.vpn;

import app.account.AccountActionButton;
import app.update.download.DownloadState;
import app.draw.b8_2;
import app.draw.d6_2;

public final class UpdateDialogContent implements vf.p_2 {
    public final String title;
    public final String body;
    public final DownloadState progress;
    public final vf.a_2 onDownload;
    public final boolean showSnooze;
    /**
     * Hides the snooze row while true, even if showSnooze is set.
     */
    public final boolean downloading;
    public final vf.l_2 onSnooze;
    public final boolean snoozeEnabled;
    public final boolean showDetails;

    public UpdateDialogContent(String title, String body, DownloadState progress, vf.a_2 onDownload, boolean showSnooze, boolean downloading, vf.l_2 onSnooze, boolean snoozeEnabled, boolean showDetails) {
        this.title = title;
        this.body = body;
        this.progress = progress;
        this.onDownload = onDownload;
        this.showSnooze = showSnooze;
        this.downloading = downloading;
        this.onSnooze = onSnooze;
        this.snoozeEnabled = snoozeEnabled;
        this.showDetails = showDetails;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        b1.p_2 composer = (b1.p_2) composerValue;
        int changed = (Integer) changedValue;
        boolean z = MainScreenKt.enabled;
        // skippable is false only when the low two bits of changed equal 2; for example, changed 6
        // gives skippable false and group 0. When impl.S returns false, the whole body is replaced
        // by impl.V().
        boolean skippable = (changed & 3) != 2;
        int group = changed & 1;
        b1.s_2 impl = (b1.s_2) composer;
        if (impl.S(group, skippable)) {
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.n, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.T);
            b1.o2_2 scope = impl.l();
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 modifier = p1.k_2.c(impl, companion);
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            // When impl.S is set, the node is created from constructor; otherwise impl.n0() is
            // called. Either way, the matching close is the impl.p(true) at the end of this
            // branch.
            impl.d0();
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(impl, columnPolicy, setMeasurePolicy);
            vf.p_2 setCompositionLocals = p2.f_2.a_2.e_4;
            b1.y4_2.c(impl, scope, setCompositionLocals);
            Integer hashBoxed = compositeKeyHash;
            vf.p_2 setCompositeKeyHash = p2.f_2.a_2.g;
            b1.y4_2.a(impl, hashBoxed, setCompositeKeyHash);
            vf.l_2 initNode = p2.f_2.a_2.h;
            b1.y4_2.b(impl, initNode);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            b1.y4_2.c(impl, modifier, setModifier);
            // The rocket drawable spans the full width. The 24 spacing after it also pads the
            // title, body, progress bar and button horizontally.
            s.d2_2.a(v2.b_2.a(com.galsalin.aox.R.drawable.aox_update_rocket, impl), null, y.d2_2.d(companion, 1.0F), p1.c_2.a_2.e, n2.f_2.a_2.c, 0.0F, impl, 28088, 96);
            float spacing = 24;
            y.f2_2.a(impl, y.d2_2.f(companion, spacing));
            long textColor = m3.w_2.d(18);
            e3.n_2 icon = e3.n_2.y;
            long titleColor = w1.g0_2.c(4279900698L);
            p1.l_2 titleModifier = y.n1_2.g(companion, spacing, 0.0F, 2);
            l3.h_2 titleAlign = new l3.h_2(3);
            b8_2.b(title, titleModifier, titleColor, textColor, icon, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, impl, 1597872, 0, 261032);
            y.f2_2.a(impl, y.d2_2.f(companion, 10));
            long bodyColor = m3.w_2.d(14);
            long bodyTextColor = w1.g0_2.c(4284243036L);
            p1.l_2 bodyModifier = y.n1_2.g(companion, spacing, 0.0F, 2);
            l3.h_2 bodyAlign = new l3.h_2(3);
            b8_2.b(body, bodyModifier, bodyTextColor, bodyColor, null, null, 0L, null, bodyAlign, 0L, 0, false, 0, 0, null, impl, 25008, 0, 261096);
            float gap = 20;
            y.f2_2.a(impl, y.d2_2.f(companion, gap));
            DownloadState state = this.progress;
            boolean isProgress = state instanceof DownloadState.Progress;
            Object restartKey = b1.p_2.a_2.a;
            // Each branch opens a group with its own fixed key through impl.a0 and closes it with
            // impl.p(false), so the group calls stay balanced whichever branch runs.
            if (isProgress) {
                impl.a0(210508067);
                int percent = ((DownloadState.Progress) state).percent;
                long progressColor = MainScreenKt.redColor;
                p1.l_2 progressModifier = y.n1_2.g(y.d2_2.d(companion, 1.0F), spacing, 0.0F, 2);
                // A new ProgressFractionSupplier is stored with impl.k0 only when impl.d reports a
                // changed percent or the slot holds restartKey; otherwise the remembered one is
                // reused.
                boolean changedPercent = impl.d(percent);
                Object rememberedValue = impl.P();
                if (changedPercent || rememberedValue == restartKey) {
                    rememberedValue = new ProgressFractionSupplier(percent);
                    impl.k0(rememberedValue);
                }
                vf.a_2 fraction = (vf.a_2) rememberedValue;
                Object[] formatArgs = new Object[1];
                d6_2.b(fraction, progressModifier, progressColor, 0L, 0, 0.0F, null, impl, 432);
                y.f2_2.a(impl, y.d2_2.f(companion, 8));
                // The percent is the only format argument of the downloading string; for example,
                // percent 42 fills that string with 42.
                formatArgs[0] = percent;
                String downloadingText = v2.e_2.b(com.galsalin.aox.R.string.app_update_downloading_progress, formatArgs, impl);
                long downloadingSize = m3.w_2.d(13);
                b8_2.b(downloadingText, null, w1.g0_2.c(4284243036L), downloadingSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24960, 0, 262122);
                impl.p(false);
            } else {
                impl.a0(211160369);
                long buttonColor = MainScreenKt.redColor;
                s.l0_2 stroke = s.m0_2.a((float) 1.5, buttonColor);
                e0.f_2 shape = e0.g_2.a(28);
                x0.z_2 colors = x0.a0_2.d(buttonColor, 0L, impl, 13);
                p1.l_2 buttonModifier = y.d2_2.f(y.n1_2.g(y.d2_2.d(companion, 1.0F), spacing, 0.0F, 2), 48);
                j1.g_2 content = j1.h_2.b(1142721188, new AccountActionButton(showDetails, 3), impl);
                // onDownload is this button's click handler, and the button is built only when no
                // Progress state is present.
                x0.j0_2.b(onDownload, buttonModifier, false, shape, colors, stroke, null, content, impl, 806879280, 420);
                impl.p(false);
            }
            if (showSnooze && !downloading) {
                impl.a0(212111294);
                y.f2_2.a(impl, y.d2_2.f(companion, 8));
                p1.l_2 snoozeModifier = y.n1_2.g(companion, 16, 0.0F, 2);
                vf.l_2 snoozeHandler = this.onSnooze;
                boolean changedSnooze = impl.f(snoozeHandler);
                boolean snoozeEnabled = this.snoozeEnabled;
                // The non-short-circuit | makes both impl.f and impl.g run on every pass. The
                // SnoozeToggleAction is rebuilt when either the handler or the enabled flag has
                // changed.
                boolean changedEnabled = changedSnooze | impl.g(snoozeEnabled);
                Object snoozeValue = impl.P();
                if (changedEnabled || snoozeValue == restartKey) {
                    snoozeValue = new SnoozeToggleAction(snoozeHandler, snoozeEnabled);
                    impl.k0(snoozeValue);
                }
                p1.l_2 clickableModifier = s.r0_2.c(snoozeModifier, false, null, null, (vf.a_2) snoozeValue, 15);
                p1.e_2.b_2 horizontal = p1.c_2.a_2.k;
                // The snooze row reuses constructor and the outer node's setter callbacks.
                // pd.d_2.t takes the hash setter and initNode that the outer node passed one by
                // one.
                y.z1_2 snoozeColumn = y.x1_2.a(y.c_2.a, horizontal, impl, 48);
                int snoozeHash = Long.hashCode(impl.T);
                b1.o2_2 snoozeScope = impl.l();
                p1.l_2 snoozeFinal = p1.k_2.c(impl, clickableModifier);
                impl.d0();
                if (impl.S) {
                    impl.k(constructor);
                } else {
                    impl.n0();
                }
                b1.y4_2.c(impl, snoozeColumn, setMeasurePolicy);
                b1.y4_2.c(impl, snoozeScope, setCompositionLocals);
                pd.d_2.t(snoozeHash, impl, setCompositeKeyHash, impl, initNode);
                b1.y4_2.c(impl, snoozeFinal, setModifier);
                // snoozeEnabled and onSnooze feed both the clickable action above and x0.v0_2.a
                // here.
                x0.v0_2.a(snoozeEnabled, snoozeHandler, null, false, null, impl, 0);
                String snoozeText = v2.e_2.a(com.galsalin.aox.R.string.app_update_snooze_today, impl);
                long snoozeSize = m3.w_2.d(13);
                b8_2.b(snoozeText, null, w1.g0_2.c(4284243036L), snoozeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24960, 0, 262122);
                impl.p(true);
                impl.p(false);
            } else {
                // This empty group keeps the group calls matched when the snooze row is not shown.
                impl.a0(212839732);
                impl.p(false);
            }
            // Final gap of 20, then impl.p(true) closes the column node opened before the image.
            y.f2_2.a(impl, y.d2_2.f(companion, gap));
            impl.p(true);
        } else {
            impl.V();
        }
        return ff.i0_2.a;
    }
}
