/*
 * Composes an account settings page as a Function2 over a composer and a changed-flags integer.
 * The page is an outer column holding a header, a scrollable column of setting rows, a bottom
 * column with a close-account button, an optional confirmation dialog, a divider and the bottom
 * navigation bar. All data and callbacks arrive through the constructor and are only read inside
 * invoke. emailState and showCloseDialog are handed to click handlers that are kept in the
 * composer's remembered slots. Each handler is rebuilt only where the code checks composer.changed
 * on its inputs.
 */
package app.account;

import android.content.Context;

import app.shared.FlagContent;
import app.shared.FlagStateAction;
import app.ui2.BottomNav;
import app.ui2.Page;
import app.account.ToggleStateAction;
import app.ui2.VoucherText;
import app.util.StringFormat;

import app.flow.State;
import app.flow.y4_2;

import com.galsalin.aox.R;

import java.util.List;

import app.draw.b8_2;

// Account page: email verification state, inbox entry, and password reset.
public final class AccountScreen implements vf.Function2 {
    public final boolean emailVerified;
    public final String email;
    public final boolean highlighted;
    public final vf.Function0 onProfileClick;
    public final vf.Function0 onOrdersClick;
    public final vf.Function0 onPaymentsClick;
    public final vf.Function0 onLogoutClick;
    public final vf.Function0 onBack;
    /**
     * Zero or below means the inbox row gets null trailing content instead of an
     * UnreadBadgeContent.
     */
    public final int unreadCount;
    public final vf.Function0 onInboxClick;
    public final vf.Function0 onVouchersClick;
    /**
     * Read as a Boolean; together with devicesFailed it picks the trailing text of the devices
     * row.
     */
    public final app.flow.MutableState devicesExpanded;
    /**
     * Read only while devicesExpanded is true and then cast to List, so it must hold a List in
     * that state.
     */
    public final app.flow.MutableState devices;
    public final app.flow.MutableState devicesFailed;
    /**
     * Shared by the three ScreenStateSetter handlers, tagged 0, 1 and 2, behind the verify-email,
     * devices and reset-password rows.
     */
    public final app.flow.MutableState emailState;
    public final vf.Function0 onCloseAccount;
    /**
     * Read as a Boolean to decide whether the confirmation dialog is composed. The close button's
     * handler, the dialog's dismiss action and its dismiss button content all receive it.
     */
    public final app.flow.MutableState showCloseDialog;

    /**
     * Argument order differs from field order, so callers must follow this signature and not the
     * field list; context is accepted but not kept.
     */
    public AccountScreen(vf.Function0 onBack, boolean highlighted, vf.Function0 onProfileClick,
            vf.Function0 onOrdersClick, vf.Function0 onPaymentsClick, vf.Function0 onLogoutClick,
            boolean emailVerified, String email, int unreadCount, vf.Function0 onInboxClick, vf.Function0 onVouchersClick,
            Context context, app.flow.MutableState emailState, app.flow.MutableState devicesExpanded,
            app.flow.MutableState devicesFailed, app.flow.MutableState devices, app.flow.MutableState showCloseDialog,
            vf.Function0 onCloseAccount) {
        this.onBack = onBack;
        this.highlighted = highlighted;
        this.onProfileClick = onProfileClick;
        this.onOrdersClick = onOrdersClick;
        this.onPaymentsClick = onPaymentsClick;
        this.onLogoutClick = onLogoutClick;
        this.emailVerified = emailVerified;
        this.email = email;
        this.unreadCount = unreadCount;
        this.onInboxClick = onInboxClick;
        this.onVouchersClick = onVouchersClick;
        this.emailState = emailState;
        this.devicesExpanded = devicesExpanded;
        this.devicesFailed = devicesFailed;
        this.devices = devices;
        this.showCloseDialog = showCloseDialog;
        this.onCloseAccount = onCloseAccount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        app.flow.Composer changedRaw = (app.flow.Composer) composerArg;
        int chg = (Integer) changedArg;
        float colWidth = RalsavoScreens.FieldWidth;
        // Example: chg 2 gives (2 & 3) == 2, so shouldCompose is false; chg 0 or 3 gives true. Bit
        // 0 goes separately as forceFlag, and composer.S receives both.
        boolean shouldCompose = (chg & 3) != 2;
        int forceFlag = chg & 1;
        app.flow.ComposerImpl composer = (app.flow.ComposerImpl) changedRaw;
        if (composer.S(forceFlag, shouldCompose)) {
            p1.l_2 content1 = y.v2_2.c(y.v2_2.d(y.d2_2.c));
            y.c_2.l_2 arrangement = y.c_2.c;
            p1.e_2.a_2 alignment = p1.c_2.a_2.m;
            y.v_2 rowColumnMeasurePolicy = y.t_2.a(arrangement, alignment, composer, 0);
            int cmp = Long.hashCode(composer.T);
            b1.o2_2 density = composer.l();
            p1.l_2 content = p1.k_2.c(composer, content1);
            p2.f_2.q.getClass();
            // The same node constructor and the setter functions taken below are reused for all
            // three column nodes in this method.
            vf.Function0 constructor = p2.f_2.a_2.b_4;
            // emit the outer column node
            composer.startReusableNode();
            // While inserting, a fresh node is created from constructor; otherwise the node
            // already at this position is reused, and the following calls pass it measure policy,
            // density, key hash, update function and modifier.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            vf.Function2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composer, rowColumnMeasurePolicy, setMeasurePolicy);
            vf.Function2 setDensity = p2.f_2.a_2.e_4;
            y4_2.c(composer, density, setDensity);
            Integer keyHash = cmp;
            vf.Function2 setCompositeKeyHash = p2.f_2.a_2.g;
            y4_2.a(composer, keyHash, setCompositeKeyHash);
            vf.Function1 setUpdate = p2.f_2.a_2.h;
            y4_2.b(composer, setUpdate);
            vf.Function2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composer, content, setModifier);
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            y.f2_2.a(composer, y.d2_2.f(modifierCompanion, 4));

            // The header title comes from the account_setting string resource, and onBack is
            // handed to the header as its back action.
            String name = v2.e_2.a(R.string.account_setting, composer);
            vf.Function0 backAction = onBack;
            RalsavoScreens.header(name, backAction, composer, 0);
            y.f2_2.a(composer, y.d2_2.f(modifierCompanion, 4));

            p1.l_2 modifier2 = s.h3_2.c(y.d2_2.d(y.w_2.a(modifierCompanion), 1.0F), s.h3_2.b(composer), true, true);

            p1.l_2 content12 = y.n1_2.g(modifier2, 16, 0.0F, 2);
            y.v_2 rowColumnMeasurePolicy2 = y.t_2.a(arrangement, alignment, composer, 0);
            int cmp2 = Long.hashCode(composer.T);
            b1.o2_2 density2 = composer.l();
            p1.l_2 content2 = p1.k_2.c(composer, content12);

            // emit the scrollable settings column node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            y4_2.c(composer, rowColumnMeasurePolicy2, setMeasurePolicy);
            y4_2.c(composer, density2, setDensity);
            // StringFormat.applyKeyHash is used in place of the separate key-hash and update calls
            // made for the outer column, with the same setters.
            StringFormat.applyKeyHash(cmp2, composer, setCompositeKeyHash, composer, setUpdate);
            y4_2.c(composer, content2, setModifier);
            boolean verified = emailVerified;
            app.flow.MutableState mutableState2 = emailState;
            // Remembered slots return Empty until a value is stored, so each comparison against it
            // detects the first composition at that position.
            Object empty = app.flow.Composer.Companion.Empty;
            // A verified email gives a plain info row with the address filled into email_value; an
            // unverified one gives a clickable verify_email row instead.
            if (verified) {
                composer.a0(-982248554);


                RalsavoScreens.infoRow(v2.e_2.b(
                    R.string.email_value,
                    new Object[] {email },
                    composer
                ),composer, 0);
                composer.p(false);
            } else {
                composer.a0(-982130072);
                String verifyEmail = v2.e_2.a(R.string.verify_email, composer);
                // The handler is only rebuilt when the slot is Empty, not when emailState later
                // refers to another object.
                Object obj = composer.rememberedValue();
                if (obj == empty) {
                    obj = new ScreenStateSetter(mutableState2, 0);
                    composer.updateRememberedValue(obj);
                }
                vf.Function0 function0 = (vf.Function0) obj;
                RalsavoScreens.settingsRow(verifyEmail,
                        (String) null,
                    ComposeLambdas.verifyEmailTrailing,
                (p1.l_2) null,
                function0,
                composer,
                        24960,
                10
        );
                composer.p(false);
            }

            String devicesTitle = v2.e_2.a(R.string.devices, composer);
            String trailingText;
            // Traced: collapsed and failed gives "..."; expanded with three devices gives "3"
            // whatever devicesFailed holds; collapsed and not failed gives null.
            if (!(Boolean)devicesExpanded.getValue() && (Boolean)devicesFailed.getValue()) {
                trailingText = "...";
            } else {
                trailingText = (Boolean)devicesExpanded.getValue()
                    ? String.valueOf(((List)devices.getValue()).size())
                    : null;
            }
            Object devicesClick = composer.rememberedValue();
            if (devicesClick == empty) {
                // Tag 1 tells this handler apart from the verify-email (0) and reset-password (2)
                // handlers that share emailState.
                devicesClick = new ScreenStateSetter(mutableState2, 1);
                composer.updateRememberedValue(devicesClick);
            }
            vf.Function0 function02 = (vf.Function0) devicesClick;
            RalsavoScreens.settingsRow(devicesTitle, trailingText, null,(p1.l_2) null, function02, composer, 24576, 12);

            String inbox = v2.e_2.a(R.string.inbox, composer);
            int unread = unreadCount;
            j1.g_2 trailingContent = null;
            // Badge content is built only for a positive count, e.g. 5 unread yields an
            // UnreadBadgeContent for 5; 0 leaves trailingContent null for the row.
            if (unread > 0) {
                composer.a0(-981245673);
                trailingContent = j1.h_2.b(585311117, new UnreadBadgeContent(unread, 0, (byte) 0), composer);
                composer.p(false);
            } else {
                composer.a0(-979875939);
                composer.p(false);
            }
            RalsavoScreens.settingsRow(inbox,
                    null,
                trailingContent,
                null,
                onInboxClick,
                composer,
                        0,
                10
            );
            // The label comes from VoucherText.pickByLanguage over an English and a Chinese
            // literal rather than a string resource, as does the irreversibility note below.
            String vouchers = VoucherText.pickByLanguage("Vouchers", "优惠券");
            RalsavoScreens.settingsRow(vouchers, null, null, null, onVouchersClick, composer, 0, 14);
            String resetPassword = v2.e_2.a(R.string.reset_password, composer);
            Object resetClick = composer.rememberedValue();
            if (resetClick == empty) {
                resetClick = new ScreenStateSetter(mutableState2, 2);
                composer.updateRememberedValue(resetClick);
            }
            vf.Function0 resetAction = (vf.Function0) resetClick;

            RalsavoScreens.settingsRow(resetPassword, null, null, null, resetAction, composer, 24576, 14);
            composer.a0(-978972350);
            composer.p(false);
            composer.p(true);
            // The bottom column sits after the scrollable list and uses alignment p1.c_2.a_2.n
            // instead of the one shared by the other two columns.
            p1.l_2 modifier3 = y.n1_2.f(y.d2_2.d(modifierCompanion, 1.0F), 24, 16);
            y.v_2 rowColumnMeasurePolicy3 = y.t_2.a(arrangement, p1.c_2.a_2.n, composer, 48);
            int cmp3 = Long.hashCode(composer.T);
            b1.o2_2 density3 = composer.l();
            p1.l_2 content3 = p1.k_2.c(composer, modifier3);
            // emit the bottom column node holding the close-account button
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            y4_2.c(composer, rowColumnMeasurePolicy3, setMeasurePolicy);
            y4_2.c(composer, density3, setDensity);
            StringFormat.applyKeyHash(cmp3, composer, setCompositeKeyHash, composer, setUpdate);
            y4_2.c(composer, content3, setModifier);
            String pickByLanguage = VoucherText.pickByLanguage("Closing your account is irreversible", "注销账号不可恢复");
            a3.p0_2 textStyle = x0.n2_2.b(composer).k;
            b8_2.b(pickByLanguage, null, RalsavoScreens.hintColor, 0L, null, null, 0L,null,null,0L,0,false,0,0,textStyle, composer, 384, 0, 131066);
            y.f2_2.a(composer, y.d2_2.f(modifierCompanion, 10));
            e0.f_2 shapeValue = e0.g_2.a(999);
            // thickness serves both the button border width and the divider at the end of the
            // page.
            float thickness = 1;
            s.l0_2 border = s.m0_2.a(thickness, w1.g0_2.c(4291546059L));
            y.r1_2 defaultPadding = x0.a0_2.a;
            x0.z_2 colors = x0.a0_2.a(
                w1.e0_2.f, w1.g0_2.c(4284966759L),
                0L,0L,composer,12
            );
            p1.l_2 modifier4 = y.d2_2.f(y.d2_2.p(modifierCompanion, 192), 42);
            // The close button's handler wraps showCloseDialog with tag 13 and is created only on
            // first composition.
            Object visibilityToggleClick = composer.rememberedValue();
            State mutableState22 = showCloseDialog;
            if (visibilityToggleClick == empty) {
                visibilityToggleClick = new VpnStateAction(mutableState22, 13);
                composer.updateRememberedValue(visibilityToggleClick);
            }
            x0.j0_2.a(
                (vf.Function0) visibilityToggleClick,
                modifier4,
                false,
                shapeValue,
                colors,
                null,
                border,
                null,
                ComposeLambdas.closeAccountLabel,
                composer,
                806879286, 420
            );
            composer.p(true);
            // The dialog is composed only while showCloseDialog holds true; otherwise an empty
            // branch runs.
            if ((Boolean) mutableState22.getValue()) {
                composer.a0(-1174416498);
                boolean highlight = highlighted;
                // The dismiss action captures highlight, so it is rebuilt whenever
                // composer.changed reports a new highlight value, besides on first composition.
                boolean highlightChanged = composer.changed(highlight);
                Object dismissAction = composer.rememberedValue();
                if (highlightChanged || dismissAction == empty) {
                    dismissAction = new FlagStateAction(highlight, mutableState22, 1);
                    composer.updateRememberedValue(dismissAction);
                }
                vf.Function0 onDismiss = (vf.Function0) dismissAction;
                // Confirm content carries onCloseAccount and dismiss content carries
                // showCloseDialog; both, and the dialog text, also take highlight.
                j1.g_2 confirmButton = j1.h_2.b(978476035, new FlagContent(highlight, onCloseAccount, 2), composer);
                j1.g_2 dismissButton = j1.h_2.b(1452390021, new FlagContent(highlight, mutableState22, 3), composer);
                j1.g_2 dialogText = j1.h_2.b(15777352, new AccountActionContent(highlight, 0), composer);
                x0.n_2.a(onDismiss, confirmButton, null, dismissButton, ComposeLambdas.dialogHeader, dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 16276);
                composer.p(false);
            } else {
                composer.a0(-1172388788);
                composer.p(false);
            }

            x0.u1_2.a(null, thickness, RalsavoScreens.dividerColor, composer, 432, 1);
            Page page = Page.Account;
            // The non-short-circuit | makes every composer.changed call run on each pass, so all
            // four callbacks are checked even after one reports a change.
            boolean profileChanged = composer.changed(onProfileClick);
            boolean ordersChanged = profileChanged | composer.changed(onOrdersClick);
            boolean paymentsChanged = ordersChanged | composer.changed(onPaymentsClick);
            boolean anyChanged = paymentsChanged | composer.changed(onLogoutClick);
            Object navigateAction = composer.rememberedValue();
            if (anyChanged || navigateAction == empty) {
                // The handler joins the four navigation callbacks with tag 2 and is replaced
                // whenever any of them changes.
                AccountActionHandler handler = new AccountActionHandler(onProfileClick, onOrdersClick, onPaymentsClick, onLogoutClick, 2);
                composer.updateRememberedValue(handler);
                navigateAction = handler;
            }
            vf.Function1 onNavigate = (vf.Function1) navigateAction;
            // A new ToggleStateAction is created on every pass, unlike the remembered onNavigate.
            BottomNav.show(page, onNavigate, new ToggleStateAction(), null, composer, 6);
            composer.p(true);
        } else {
            // On a skipped pass nothing is emitted, but Unit is still returned.
            composer.skipToGroupEnd();
        }
        return ff.Unit.INSTANCE;
    }
}
