/*
 * Draws the password change form as a column: a title, a subtitle, three InfoCard fields for the
 * old, new and confirm passwords, an error line, and a save button. All form state lives in the
 * b1.u1_2 delegates given to the constructor. The same delegate objects are handed to the
 * DelayedResetCallback instances built for the fields and to the PasswordSubmitAction run by the
 * button. The button label depends on isSaving. The save action is rebuilt only when one of its
 * non-delegate dependencies is flagged as changed or nothing has been stored yet.
 */
package app.account;

import android.content.Context;

import app.prefs.AppPrefs;
import app.ui2.DelayedResetCallback;
import app.ui2.HostFailover;
import app.ui2.LocaleText;

import app.flow.y4_2;

import com.galsalin.aox.R;

import app.draw.b8_2;

/**
 * Holds the captured screen state and collaborators; b receives the column scope, the composer and
 * an int of flags, in that order, as plain Objects and casts them back.
 */
public final class PasswordChangeScreen implements vf.q_2 {
    public final Context $context;
    public final vf.a_2 $onBack;
    public final b1.u1_2 $isSaving$delegate;
    public final b1.u1_2 $errorMessage$delegate;
    public final HostFailover $hostFailover;
    public final b1.u1_2 $newPassword$delegate;
    public final gg.d0_2 $scope;
    public final b1.u1_2 $confirmPassword$delegate;
    public final b1.u1_2 $oldPassword$delegate;
    public final AppPrefs $appPrefs;

    public PasswordChangeScreen(Context context, b1.u1_2 oldPassword, b1.u1_2 errorMessage, b1.u1_2 newPassword, b1.u1_2 confirmPassword, b1.u1_2 isSaving, gg.d0_2 scope, AppPrefs appPrefs, HostFailover hostFailover, vf.a_2 onBack) {
        this.$appPrefs = appPrefs;
        this.$scope = scope;
        this.$hostFailover = hostFailover;
        this.$context = context;
        this.$onBack = onBack;
        this.$oldPassword$delegate = oldPassword;
        this.$errorMessage$delegate = errorMessage;
        this.$newPassword$delegate = newPassword;
        this.$confirmPassword$delegate = confirmPassword;
        this.$isSaving$delegate = isSaving;
    }

    /**
     * Returns ff.i0_2.a on both paths, whether the column is drawn or composerImpl.V is called
     * instead.
     */
    @Override
    public final Object b(Object scopeArg, Object composerArg, Object flagsArg) {
        y.w_2 columnScope = (y.w_2) scopeArg;
        b1.p_2 composer = (b1.p_2) composerArg;
        int flags = (Integer) flagsArg;
        float contentPadding = RalsavoScreens.contentPadding;
        // Only bits 0 and 4 of flags are tested. For example, flags = 16 gives 16 & 0x11 = 16, so
        // shouldCompose is false and forceFlag is 0. flags = 17 or 0 gives a shouldCompose of
        // true.
        boolean shouldCompose = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(forceFlag, shouldCompose)) {
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 fillWidth = y.d2_2.d(modifierCompanion, 1.0F);
            float horizontalPadding = 24;
            p1.l_2 padding = y.n1_2.i(fillWidth, horizontalPadding, 0.0F, horizontalPadding, 26, 2);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.g(12), p1.c_2.a_2.m, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 localMap = composerImpl.l();
            p1.l_2 modifier = p1.k_2.c(composerImpl, padding);
            p2.f_2.q.getClass();
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, modifier, p2.f_2.a_2.d_4);
            String string = v2.e_2.a(R.string.reset_password, composerImpl);
            a3.p0_2 textStyle = x0.n2_2.b(composerImpl).h;
            e3.n_2 fontWeight = e3.n_2.x;
            p1.e_2.a_2 horizontalAlignment = p1.c_2.a_2.n;
            b8_2.b(string, y.x_2.a.b(modifierCompanion, horizontalAlignment), 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 131004);
            String string2 = v2.e_2.a(R.string.secure_your_account, composerImpl);
            a3.p0_2 subtitleStyle = x0.n2_2.b(composerImpl).h;
            b8_2.b(string2, null, RalsavoScreens.secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 384, 0, 131066);
            String oldPasswordLabel = v2.e_2.a(R.string.old_password, composerImpl);
            String oldPasswordValue = (String) this.$oldPassword$delegate.getValue();
            // A new callback is built only when the value read back equals the empty marker, and
            // it is then passed to k0, so later passes get the same instance. The same pattern
            // repeats for the new and confirm fields below.
            Object oldPasswordCallback = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            if (oldPasswordCallback == empty) {
                // Each field's callback receives its own delegate plus the shared errorMessage
                // delegate, with a different trailing int per field (6, 7, 8).
                oldPasswordCallback = new DelayedResetCallback(this.$oldPassword$delegate, this.$errorMessage$delegate, 6);
                composerImpl.k0(oldPasswordCallback);
            }
            RalsavoScreens.InfoCard(oldPasswordLabel, oldPasswordValue, (vf.l_2) oldPasswordCallback, composerImpl, 384);
            String newPasswordLabel = v2.e_2.a(R.string.new_password, composerImpl);
            String newPasswordValue = (String) this.$newPassword$delegate.getValue();
            Object newPasswordCallback = composerImpl.P();
            if (newPasswordCallback == empty) {
                newPasswordCallback = new DelayedResetCallback(this.$newPassword$delegate, this.$errorMessage$delegate, 7);
                composerImpl.k0(newPasswordCallback);
            }
            RalsavoScreens.InfoCard(newPasswordLabel, newPasswordValue, (vf.l_2) newPasswordCallback, composerImpl, 384);
            String confirmPasswordLabel = v2.e_2.a(R.string.auth_placeholder_confirm_password, composerImpl);
            String confirmPasswordValue = (String) this.$confirmPassword$delegate.getValue();
            Object confirmPasswordCallback = composerImpl.P();
            if (confirmPasswordCallback == empty) {
                confirmPasswordCallback = new DelayedResetCallback(this.$confirmPassword$delegate, this.$errorMessage$delegate, 8);
                composerImpl.k0(confirmPasswordCallback);
            }
            RalsavoScreens.InfoCard(confirmPasswordLabel, confirmPasswordValue, (vf.l_2) confirmPasswordCallback, composerImpl, 384);
            // The error line is drawn only while errorMessage holds a non-null string. Both
            // branches differ only in the key passed to composerImpl.a0, so each outcome gets a
            // distinct key even when nothing is drawn.
            if (((String) this.$errorMessage$delegate.getValue()) != null) {
                composerImpl.a0(-94042622);
                String errorText = (String) this.$errorMessage$delegate.getValue();
                b8_2.b(errorText, null, w1.g0_2.c(4292030255L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, x0.n2_2.b(composerImpl).l, composerImpl, 384, 0, 131066);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-93924419);
                composerImpl.p(false);
            }
            String buttonText;
            // While isSaving is true, the label comes from LocaleText.pick over two literals.
            // Otherwise it comes from R.string.save_password through f3.a0_2.i, which takes its
            // own key.
            boolean isSaving = (Boolean) this.$isSaving$delegate.getValue();
            if (isSaving) {
                composerImpl.a0(1105351212);
                composerImpl.p(false);
                buttonText = LocaleText.pick("Saving...", "\u4fdd\u5b58\u4e2d...");
            } else {
                buttonText = f3.a0_2.i(composerImpl, 1105352651, R.string.save_password, composerImpl, false);
            }
            // The non-short-circuit | makes every dependency check run on each pass. Any single
            // reported change, or an empty slot, forces a fresh PasswordSubmitAction.
            boolean changed = composerImpl.h(this.$appPrefs);
            changed = changed | composerImpl.h(this.$scope);
            changed = changed | composerImpl.h(this.$hostFailover);
            changed = changed | composerImpl.h(this.$context);
            vf.a_2 onBack = this.$onBack;
            changed = changed | composerImpl.f(onBack);
            Object saveAction = composerImpl.P();
            if (changed || saveAction == empty) {
                // The field and status delegates are not part of the change check. The action is
                // handed the delegate objects themselves, not the strings they held when it was
                // built.
                PasswordSubmitAction passwordSubmitAction = new PasswordSubmitAction(this.$context, this.$isSaving$delegate, this.$newPassword$delegate, this.$errorMessage$delegate, this.$confirmPassword$delegate, this.$oldPassword$delegate, this.$scope, this.$appPrefs, this.$hostFailover, onBack);
                composerImpl.k0(passwordSubmitAction);
                saveAction = passwordSubmitAction;
            }
            RalsavoScreens.ActionButton(buttonText, false, (vf.a_2) saveAction, composerImpl, 0, 2);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
