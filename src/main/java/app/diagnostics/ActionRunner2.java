/*
 * Runs one of four button actions when invoked with no argument, the branch chosen by kind, which
 * each constructor fixes. Branches 0 and 1 filter a log list anew with
 * ConfigScreensKt.filterHosts, using the String held by state and the LogFilter held by arg3.
 * Branch 0 then copies the joined result to the clipboard, and branch 1 starts an export. Branch 2
 * shows a short toast and hands a TemplateActionHandler to the refresh callback. The default
 * branch clears the template and rebuilds the config text. The untyped arg fields hold different
 * types per kind, so each branch's casts depend on the constructor that set them.
 */
package app.diagnostics;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import config.ConfigViewModel;
import locale.LocalizedText;
import ui.Toasts;

public final class ActionRunner2 implements vf.a_2 {
    /**
     * Selects the branch in invoke: 0 copy, 1 export, 2 template refresh, and every other value,
     * including the 3 set by the last constructor, config regeneration.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Context context;
    /**
     * Read as the filter text by kinds 0 and 1, passed on to TemplateActionHandler by kind 2, and
     * set to false by the default branch.
     */
    public final b1.u1_2 state;
    public final Object arg3;

    /**
     * Sets kind 2: arg1 is the refresh callback, arg2 the view model and arg3 the config source.
     */
    public ActionRunner2(Context context, vf.l_2 arg1, ConfigViewModel arg2, vf.a_2 arg3, b1.u1_2 state) {
        this.kind = 2;
        this.context = context;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.state = state;
    }

    /**
     * Takes kind from the caller; its slot layout (log list, clipboard or export launcher, filter
     * state) matches the casts in branches 0 and 1.
     */
    public ActionRunner2(List logs, Context context, Object arg2, b1.u1_2 state, b1.u1_2 arg3, int kind) {
        this.kind = kind;
        this.arg1 = logs;
        this.context = context;
        this.arg2 = arg2;
        this.state = state;
        this.arg3 = arg3;
    }

    /**
     * Sets kind 3, which invoke handles in its default branch; arg3 is the state that receives the
     * regenerated config value.
     */
    public ActionRunner2(Context context, b1.u1_2 state, b1.u1_2 arg3, ConfigViewModel arg1, vf.a_2 arg2) {
        this.kind = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.context = context;
        this.state = state;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                List logs = (List) this.arg1;
                q2.y0_2 clipboard = (q2.y0_2) this.arg2;
                b1.u4_2 filterState = (b1.u1_2) this.arg3;
                int firstValue = ConfigScreensKt.DefaultFlags;
                // Filters again on each call and joins the kept entries with "\n" as the
                // separator, so the copied text reflects the filter values at the moment of the
                // click.
                String text = gf.r_2.v(ConfigScreensKt.filterHosts(logs, (String) this.state.getValue(), (LogFilter) filterState.getValue()), "\n", null, null, null, 62);
                String message;
                String messageZh;
                // When dg.n_2.u accepts the joined text, the clipboard is left untouched and only
                // the no-logs toast is shown.
                if (dg.n_2.u(text)) {
                    message = "No logs to copy";
                    messageZh = "\u6ca1\u6709\u53ef\u590d\u5236\u7684\u65e5\u5fd7";
                } else {
                    a3.c_2 clippedText = new a3.c_2(text);
                    ((q2.m) clipboard).a(clippedText);
                    message = "Logs copied";
                    messageZh = "\u65e5\u5fd7\u5df2\u590d\u5236";
                }
                // Both language variants are passed so Toasts.show can pick one; 0 matches
                // Toast.LENGTH_SHORT.
                Toasts.show(this.context, message, messageZh, 0);
                return ff.i0_2.a;
            }
            case 1: {
                List logs = (List) this.arg1;
                c.q_2 exportLauncher = (c.q_2) this.arg2;
                b1.u4_2 filterState = (b1.u1_2) this.arg3;
                int firstValue2 = ConfigScreensKt.DefaultFlags;
                // Only whether the filtered list is empty matters here; the list itself is neither
                // stored nor passed to the launcher, which receives just a suggested file name.
                if (ConfigScreensKt.filterHosts(logs, (String) this.state.getValue(), (LogFilter) filterState.getValue()).isEmpty()) {
                    Toasts.show(this.context, "No logs to export", "\u6ca1\u6709\u53ef\u5bfc\u51fa\u7684\u65e5\u5fd7", 0);
                } else {
                    exportLauncher.a("acmeapp-network-logs.txt", null);
                }
                return ff.i0_2.a;
            }
            case 2: {
                vf.l_2 refresh = (vf.l_2) this.arg1;
                ConfigViewModel viewModel = (ConfigViewModel) this.arg2;
                vf.a_2 configSource = (vf.a_2) this.arg3;
                int firstValue3 = ConfigScreensKt.DefaultFlags;
                String text = LocalizedText.pick("Refreshing remote template\u2026",
                        "\u6b63\u5728\u62c9\u53d6\u8fdc\u7a0b\u6a21\u677f\u2026");
                Context toastContext = this.context;
                Toast.makeText(toastContext, text, 0).show();
                // The handler gets the same context and state as this runner, plus the view model
                // and config source, with 1 as its last argument; the toast above is shown before
                // this call.
                refresh.invoke(new TemplateActionHandler(viewModel, configSource, toastContext, this.state, 1));
                return ff.i0_2.a;
            }
            default: {
                ConfigViewModel viewModel = (ConfigViewModel) this.arg1;
                vf.a_2 configSource = (vf.a_2) this.arg2;
                b1.u1_2 configState = (b1.u1_2) this.arg3;
                int firstValue4 = ConfigScreensKt.DefaultFlags;
                // The template is cleared and state set to false before the config source is read,
                // so both resets happen even when no config turns out to be available.
                viewModel.setTemplate(null);
                this.state.setValue(Boolean.FALSE);
                String configText = (String) configSource.invoke();
                // A null or dg.n_2.u-accepted config text leaves configState unchanged and shows a
                // hint to select a node and refresh nodes first.
                if (configText != null && !dg.n_2.u(configText)) {
                    configState.setValue(ConfigScreensKt.toConfigValue(configText));
                    Toast.makeText(this.context, LocalizedText.pick("Config regenerated", "\u914d\u7f6e\u5df2\u91cd\u65b0\u751f\u6210"),
                            0).show();
                } else {
                    Toasts.show(this.context, "No config available. Select a node and refresh nodes first.",
                            "\u6ca1\u6709\u53ef\u7528\u914d\u7f6e\u3002\u8bf7\u5148\u9009\u62e9\u8282\u70b9\u5e76\u5237\u65b0\u8282\u70b9\u5217\u8868\u3002",
                            0);
                }
                return ff.i0_2.a;
            }
        }
    }
}
