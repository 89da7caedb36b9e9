/*
 * Builds the account and membership screens with Jetpack Compose. A top-level function creates a
 * tap counter, a tap time and a fixed tap sequence, then passes them with every callback into one
 * AccountSettingsScreen content object. Other functions draw the membership card, a toggle row, a
 * voucher promo row and two styled labels that the card uses for its date columns. The tap-step
 * function takes the same kind of counter and time holders that the top-level function creates.
 * Each drawing function folds its arguments into bit masks, draws only when the mask test passes,
 * and ends by storing an object built from its original arguments in the d field of whatever t()
 * returns.
 */
package app.account;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui2.FlowListener;
import app.ui2.FlowState;
import app.ui2.VoucherText;

import app.flow.y4_2;

import com.galsalin.aox.R;
import com.google.android.gms.internal.measurement.tb_2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.draw.b8_2;
import app.draw.d6_2;
import app.draw.e7_2;

public abstract class MembershipScreens {
    /**
     * Color values shared by the card, rows and buttons below. Each is computed once at class load
     * by passing a packed long to w1.g0_2.c, so changing one alters every place that reads it.
     */
    public static final long colorSurface = w1.g0_2.c(4294177782L);
    public static final long colorGradientStart = w1.g0_2.c(4294367338L);
    public static final long colorGradientEnd = w1.g0_2.c(4293966154L);
    public static final long colorAccent = w1.g0_2.c(4294960267L);
    public static final long colorOnSurface = w1.g0_2.c(4280490757L);
    public static final long colorSecondaryText = w1.g0_2.c(4284238881L);
    public static final long colorButton = w1.g0_2.c(4294937088L);
    public static final long colorHighlight = w1.g0_2.c(4287269524L);
    public static final long colorProgress = w1.g0_2.c(4292336097L);

    static {
        w1.g0_2.c(4291546059L);
    }

    public static final long colorVoucherBackground = w1.g0_2.c(4294288931L);
    public static final int DEFAULT_STATE = 0;

    public static final void a(
            String role,
            String userDisplayLabel,
            boolean isUserSignedIn,
            boolean hasLoginError,
            boolean enableBousFlow,
            FlowState remainingTrialState,
            FlowListener userRole,
            vf.a_2 onDismissRequest,
            vf.a_2 onOpenSwitchDialog,
            vf.a_2 onEnterReferralCode,
            vf.a_2 onOpenUserProfile,
            vf.a_2 navigateBack,
            vf.a_2 onRefreshAccount,
            vf.a_2 onOpenNetworkSettings,
            vf.a_2 onToggleNetworkSettings,
            vf.a_2 onToggleAutoStart,
            vf.a_2 onStartVpn,
            vf.a_2 onStopVpn,
            vf.a_2 onRequestExposeIp,
            int dynamicActionButton,
            vf.a_2 footerSlotComposable,
            vf.a_2 switchAccountSlotComposable,
            vf.a_2 navIconSlotComposable,
            boolean enableNetworkQuickBar,
            boolean enableAotFlow,
            b1.p_2 composer,
            final int changed) {

        // Calling getClass on each listed reference throws NullPointerException right here when
        // that reference is null, before the composer is touched; references not in this list are
        // passed on without this check.
        remainingTrialState.getClass();
        userRole.getClass();
        onDismissRequest.getClass();
        onOpenSwitchDialog.getClass();
        onEnterReferralCode.getClass();
        navigateBack.getClass();
        onRefreshAccount.getClass();
        onOpenNetworkSettings.getClass();
        onToggleNetworkSettings.getClass();
        onToggleAutoStart.getClass();
        onStartVpn.getClass();
        onStopVpn.getClass();
        footerSlotComposable.getClass();
        switchAccountSlotComposable.getClass();
        // The composer is cast to b1.s_2 because every call below uses that type's members; a
        // composer of another type would throw ClassCastException here.
        b1.s_2 composer2 = (b1.s_2) composer;
        composer2.b0(49390595);
        // Each argument adds one of two bit values, chosen by whether the composer2 check for it
        // returns true. For example, role adds 32 on true and 16 on false. These bits are ORed
        // onto the caller's changed value, so bits the caller already set stay set.
        int dirty = changed
                | (composer2.f(role) ? 32 : 16)
                | (composer2.f(userDisplayLabel) ? 256 : 128)
                | (composer2.g(isUserSignedIn) ? 2048 : 1024)
                | (composer2.g(hasLoginError) ? 131072 : 65536)
                | (composer2.g(enableBousFlow) ? 1048576 : 524288);
        int dirtyState = dirty | (composer2.f(remainingTrialState) ? 8388608 : 4194304);
        // userRole is checked by its ordinal through d, so two references to the same enum
        // constant give the same result.
        int dirtyRole = dirtyState | (composer2.d(userRole.ordinal()) ? 67108864 : 33554432);
        int dirtyFirst = dirtyRole | (composer2.h(onDismissRequest) ? 536870912 : 268435456);
        // The second and third masks start from zero rather than from changed, so only the checks
        // on these arguments fill them; the first mask alone carries the caller's bits.
        int dirtySecond = (composer2.h(onOpenSwitchDialog) ? 4 : 2)
                | (composer2.h(onEnterReferralCode) ? 32 : 16)
                | (composer2.h(onOpenUserProfile) ? 256 : 128)
                | (composer2.h(navigateBack) ? 2048 : 1024)
                | (composer2.h(onRefreshAccount) ? 16384 : 8192)
                | (composer2.h(onOpenNetworkSettings) ? 131072 : 65536)
                | (composer2.h(onToggleNetworkSettings) ? 1048576 : 524288)
                | (composer2.h(onToggleAutoStart) ? 8388608 : 4194304)
                | (composer2.h(onStartVpn) ? 67108864 : 33554432)
                | (composer2.h(onStopVpn) ? 536870912 : 268435456);
        // The first term is written with a negated check but still gives 4 on true and 2 on false,
        // like the other terms.
        int dirtyThird = (!composer2.h(onRequestExposeIp) ? 2 : 4)
                | (composer2.d(dynamicActionButton) ? 32 : 16)
                | (composer2.h(footerSlotComposable) ? 256 : 128)
                | (composer2.h(switchAccountSlotComposable) ? 2048 : 1024)
                | (composer2.h(navIconSlotComposable) ? 16384 : 8192)
                | (composer2.g(enableNetworkQuickBar) ? 131072 : 65536)
                | (composer2.g(enableAotFlow) ? 1048576 : 524288);
        // The second argument is true when any of the three masked values differs from its
        // constant. When all three match, the else branch can run V() instead of drawing. Adding
        // or reordering a parameter means recomputing these masks and constants together with the
        // bit values above.
        if (composer2.S(dirtyFirst & 1, (dirtyFirst & 0x12492491) != 306783376
                || (dirtySecond & 0x12492493) != 306783378 || (dirtyThird & 0x92493) != 599186)) {
            // Both values are read from the composer on every drawing pass and handed into the
            // screen object below rather than kept in fields.
            Context contextProvider = (Context) composer2.j(AndroidCompositionLocals_androidKt.b_4);
            q2.y0_2 localDensity = (q2.y0_2) composer2.j(q2.c1_2.e_4);
            // Each holder follows the same pattern: when the value P returns equals the shared
            // empty marker, a fresh holder is created and passed to k0, otherwise the returned
            // value is cast and used. The counter starts at Integer 0. The calls for count, time
            // and sequence run in the same order on every pass.
            Object tapCountValue = composer2.P();
            Object empty = b1.p_2.a_2.a;
            if (tapCountValue == empty) {
                tapCountValue = b1.h4_2.f(0);
                composer2.k0(tapCountValue);
            }
            b1.u1_2 tapCount = (b1.u1_2) tapCountValue;
            Object firstTapTimeValue = composer2.P();
            if (firstTapTimeValue == empty) {
                // The time holder starts at 0L, which b treats as "no earlier tap", so the very
                // first tap never triggers the 2-second reset.
                firstTapTimeValue = b1.h4_2.f(0L);
                composer2.k0(firstTapTimeValue);
            }
            b1.u1_2 firstTapTime = (b1.u1_2) firstTapTimeValue;
            Object sequenceValue = composer2.P();
            if (sequenceValue == empty) {
                // Expected tap sequence: 5x version, 6x user id, 5x version
                ArrayList startSeq = new ArrayList<>(5);
                // The three lists hold five Version, six UserId and five Version entries, sixteen
                // across the three. They are combined by two calls to gf.r_2.E, and only that
                // combined list is stored and passed on. b indexes it from 0, so the stored list
                // must not be empty.
                for (int index = 0; index < 5; index++) {
                    startSeq.add(ItemType.Version);
                }
                ArrayList userSeq = new ArrayList<>(6);
                for (int index = 0; index < 6; index++) {
                    userSeq.add(ItemType.UserId);
                }
                ArrayList startAndUser = gf.r_2.E(userSeq, startSeq);
                ArrayList cdkeySeq = new ArrayList<>(5);
                for (int index = 0; index < 5; index++) {
                    cdkeySeq.add(ItemType.Version);
                }
                sequenceValue = gf.r_2.E(cdkeySeq, startAndUser);
                composer2.k0(sequenceValue);
            }
            // When P returns a stored value instead of the empty marker, it is cast straight to
            // List, so any other type at this point would throw ClassCastException.
            List easterEggSequence = (List) sequenceValue;
            y.a0_2 fillModifier = y.d2_2.c;
            // The content object receives the tap holders, the sequence, both values read from the
            // composer and every callback. The integer first argument is a fixed constant,
            // distinct from the ones used for the trial button and the voucher button below.
            j1.g_2 content = j1.h_2.b(2141210718,
                    new AccountSettingsScreen(onDismissRequest, onOpenSwitchDialog, onEnterReferralCode,
                            onOpenUserProfile, role, userDisplayLabel, isUserSignedIn, easterEggSequence,
                            onToggleAutoStart, localDensity, contextProvider, enableBousFlow, remainingTrialState,
                            userRole, onStopVpn, firstTapTime, tapCount, dynamicActionButton, onRequestExposeIp,
                            navigateBack, onRefreshAccount, onOpenNetworkSettings, onToggleNetworkSettings,
                            enableNetworkQuickBar, navIconSlotComposable, enableAotFlow, hasLoginError, onStartVpn,
                            footerSlotComposable, switchAccountSlotComposable),
                    composer2);
            e7_2.a(fillModifier, null, colorSurface, 0L, 0.0F, 0.0F, null, content, composer2, 12583302, 122);
        } else {
            composer2.V();
        }
        // Registers an object built from the original arguments and the caller's changed value,
        // not the computed masks. Whatever later uses it gets exactly what this call received.
        // When t() returns null, nothing is registered.
        b1.y2_2 scopeUpdateScope = composer2.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new AccountSettingsRecompose(role, userDisplayLabel, isUserSignedIn, hasLoginError,
                    enableBousFlow, remainingTrialState, userRole, onDismissRequest, onOpenSwitchDialog,
                    onEnterReferralCode, onOpenUserProfile, navigateBack, onRefreshAccount, onOpenNetworkSettings,
                    onToggleNetworkSettings, onToggleAutoStart, onStartVpn, onStopVpn, onRequestExposeIp,
                    dynamicActionButton, footerSlotComposable, switchAccountSlotComposable, navIconSlotComposable,
                    enableNetworkQuickBar, enableAotFlow, changed);
        }
    }

    // Advances the tap sequence; a pause longer than 2 seconds restarts it.
    public static final void b(
            List expectedSequence,
            vf.a_2 onComplete,
            b1.u1_2 firstTapTime,
            b1.u1_2 currentTapIndex,
            ItemType lastTappedItem
    ) {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so changing the device
        // time cannot shorten or stretch the pause test.
        final long currentTime = SystemClock.elapsedRealtime();
        // The pause is measured from the previous tap, not the first one, because the time holder
        // is overwritten on every call. Exactly 2000 ms does not reset, since the test is strictly
        // greater. Example: index 3, previous tap at 10000 ms, new tap at 12500 ms gives 2500 >
        // 2000, so the index drops to 0 and this tap is judged against element 0.
        if (((Number) firstTapTime.getValue()).longValue() != 0L &&
                currentTime - ((Number) firstTapTime.getValue()).longValue() > 2000L) {
            currentTapIndex.setValue(0);
        }
        // The time is recorded before the match test, so matching and non-matching taps both
        // restart the 2-second window.
        firstTapTime.setValue(currentTime);
        // The index is always below the list size on entry, because reaching the size resets it to
        // 0 within the same call. An empty list would make this get throw
        // IndexOutOfBoundsException.
        if (expectedSequence.get(((Number) currentTapIndex.getValue()).intValue()) == lastTappedItem) {
            currentTapIndex.setValue(((Number) currentTapIndex.getValue()).intValue() + 1);
            // Example with a list of size 16: the sixteenth correct tap in a row raises the index
            // to 16, which equals the size. The index returns to 0 before onComplete runs, so the
            // state is ready for a new attempt even if onComplete throws.
            if (((Number) currentTapIndex.getValue()).intValue() == expectedSequence.size()) {
                currentTapIndex.setValue(0);
                onComplete.invoke();
            }
        } else {
            // A wrong tap does not always zero the index. It becomes 1 when the tapped item equals
            // what gf.r_2.r returns for the list, so the next tap is compared with element 1;
            // otherwise it becomes 0.
            currentTapIndex.setValue(gf.r_2.r(expectedSequence) == lastTappedItem ? 1 : 0);
        }
    }

    /**
     * Draws text in colorOnSurface with weight e3.n_2.w and the k style from x0.n2_2.b. The
     * membership card uses it for the start and end date captions. It differs from d only in the
     * group key passed to b0 and the last argument given to SettingsActionLambda.
     */
    public static final void c(
            final String text,
            final p1.l_2 modifier,
            b1.p_2 composer, final int changed
    ) {
        final b1.s_2 composer2 = (b1.s_2) composer;
        composer2.b0(1818746904);
        // Only text and modifier are checked, adding 4 or 2 and 32 or 16. Drawing is skipped
        // path-wise when (dirty & 0x13) equals 18, that is 16 plus 2: both checks gave false and
        // the low bit is clear.
        int dirty = changed | (composer2.f(text) ? 4 : 2) | (composer2.f(modifier) ? 32 : 16);
        if (composer2.S(dirty & 1, (dirty & 0x13) != 18)) {
            a3.p0_2 labelStyle = x0.n2_2.b(composer2).k;
            e3.n_2 fontWeight = e3.n_2.w;
            // The flags argument keeps the text and modifier bits from dirty through masks 0xe and
            // 0x70 and adds fixed bits. If a parameter is inserted before text or modifier, these
            // masks must shift with it.
            b8_2.b(text, modifier, colorOnSurface, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    labelStyle, composer2, dirty & 0xe | 0x180180 | dirty & 0x70, 24960, 110520);
        } else {
            composer2.V();
        }
        final b1.y2_2 updateScope = composer2.t();
        if (updateScope != null) {
            // The last argument is 1 here and 0 in d; it is the only value that separates the two
            // registrations.
            updateScope.d = new SettingsActionLambda(text, modifier, changed, 1);
        }
    }

    /**
     * Same drawing as c with a different group key. The membership card uses it for the formatted
     * start and end dates, or their placeholders.
     */
    public static final void d(
            final String text,
            final p1.l_2 modifier,
            b1.p_2 composer, final int changed
    ) {
        final b1.s_2 composer2 = (b1.s_2) composer;
        composer2.b0(-1369642821);
        int dirty = changed | (composer2.f(text) ? 4 : 2) | (composer2.f(modifier) ? 32 : 16);
        if (composer2.S(dirty & 1, (dirty & 0x13) != 18)) {
            a3.p0_2 labelStyle = x0.n2_2.b(composer2).k;
            e3.n_2 fontWeight = e3.n_2.w;
            b8_2.b(text, modifier, colorOnSurface, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    labelStyle, composer2, dirty & 0xe | 0x180180 | dirty & 0x70, 24960, 110520);
        } else {
            composer2.V();
        }
        final b1.y2_2 updateScope = composer2.t();
        if (updateScope != null) {
            updateScope.d = new SettingsActionLambda(text, modifier, changed, 0);
        }
    }

    /**
     * Draws a full-width row with onToggle attached to its modifier through s.r0_2.c. The row
     * holds the label, an optional marker, and either d6_2.a while loading or an icon otherwise.
     * After the row closes, x0.u1_2.a is called with colorProgress. isExpanded and isLoading can
     * be left to defaults through the defaults mask.
     */
    public static final void e(
            final String label,
            final vf.a_2 onToggle,
            boolean isExpanded,
            boolean isLoading,
            b1.p_2 composer, final int changed, final int defaults
    ) {
        final b1.s_2 composer2 = (b1.s_2) composer;
        composer2.b0(261044219);
        // The label check runs only when the caller left the 2 and 4 bits of changed clear;
        // otherwise the caller's bits for label are kept as given.
        int dirty = ((changed & 6) == 0 ? changed | (composer2.f(label) ? 4 : 2) : changed)
                | (composer2.h(onToggle) ? 32 : 16);
        int dirtyWithDefault = dirty | 0x180;
        // Bit 8 of defaults means isExpanded was not supplied. Its check is skipped, its bits are
        // forced through 0xd80, and the drawing branch resets the value to false.
        int expandedDefault = defaults & 8;
        int dirtyExpanded;
        if (expandedDefault != 0) {
            dirtyExpanded = dirty | 0xd80;
        } else {
            dirtyExpanded = dirtyWithDefault | (composer2.g(isExpanded) ? 2048 : 1024);
        }
        // Bit 0x10 of defaults does the same for isLoading: its check is skipped, 0x6000 is ORed
        // in, and the value becomes false inside the drawing branch.
        int loadingDefault = defaults & 0x10;
        int dirtyLoading;
        if (loadingDefault != 0) {
            dirtyLoading = dirtyExpanded | 0x6000;
        } else {
            dirtyLoading = dirtyExpanded | (composer2.g(isLoading) ? 16384 : 8192);
        }
        // Skipped when (dirtyLoading & 0x2493) equals 9362 with the low bit clear. The bits forced
        // for a defaulted flag already match that pattern for its slot, so defaulting never blocks
        // the skip on its own.
        if (composer2.S(dirtyLoading & 1, (dirtyLoading & 0x2493) != 9362)) {
            // Defaults are applied only inside the drawing branch. The values stored for
            // re-invocation at the end stay the caller's originals, not these falses.
            if (expandedDefault != 0) {
                isExpanded = false;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            p1.l_2.a_2 rootModifier = p1.l_2.a_2.b;
            final p1.l_2 rowModifier = y.n1_2.f(
                    s.r0_2.c(y.d2_2.d(rootModifier, 1.0F), false, null, null, onToggle, 15),
                    4,
                    14
            );
            p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.k;
            final y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, verticalAlignment, composer2, 48);
            // The composite hash, the locals and the modifier are read before the node is opened
            // and written into it right after through the y4_2 calls. The same sequence repeats
            // for every layout block in this class, so keep its order when copying it.
            final int compositeHash = Long.hashCode(composer2.T);
            final b1.o2_2 locals = composer2.l();
            final p1.l_2 modifiedRowModifier = p1.k_2.c(composer2, rowModifier);
            p2.f_2.q.getClass();
            final vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            // Opens a layout node: k(nodeFactory) when the S flag is set, n0() otherwise. This
            // block is closed by the p(true) after the trailing icon, so the x0.u1_2.a call that
            // follows sits outside the row.
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, rowPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composer2, locals, p2.f_2.a_2.e_4);
            y4_2.a(composer2, compositeHash, p2.f_2.a_2.g);
            y4_2.b(composer2, p2.f_2.a_2.h);
            y4_2.c(composer2, modifiedRowModifier, p2.f_2.a_2.d_4);
            a3.p0_2 labelStyle = x0.n2_2.b(composer2).h;
            long labelColor = w1.g0_2.c(4280098077L);
            b8_2.b(label, y.b2_2.a.a(1.0F, true), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelStyle, composer2, 0xe & dirtyLoading | 0x180, 0, 131064);
            // a0 with its own key followed at once by p(false) forms an empty group. Every a0 in
            // this class is closed by p(false) in the same branch, and both sides of each if open
            // one, so keep them paired when editing.
            composer2.a0(-1958191709);
            composer2.p(false);
            // The marker shows only when expanded and not loading. While loading it is hidden even
            // if isExpanded is true, and d6_2.a takes its place at the end of the row.
            if (isExpanded && !isLoading) {
                composer2.a0(-1958142202);
                y.i.a(
                        s.b0_2.b(
                                t1.g_2.a(y.d2_2.l(rootModifier, 8), e0.g_2.a),
                                w1.g0_2.c(4294916912L),
                                w1.d1_2.a
                        ),
                        composer2,
                        0
                );
                y.f2_2.a(composer2, y.d2_2.p(rootModifier, 6));
                composer2.p(false);
            } else {
                composer2.a0(-1957899069);
                composer2.p(false);
            }
            // Exactly one of d6_2.a and the t0.w_2.a icon is drawn on each pass, and both get the
            // same color value.
            if (isLoading) {
                composer2.a0(-1957856165);
                d6_2.a(y.d2_2.l(rootModifier, 16), w1.g0_2.c(4288587447L), 2, 0L, 0, 0.0F, composer2, 438, 56);
                composer2.p(false);
            } else {
                composer2.a0(-1957672924);
                x0.d2_2.b(t0.w_2.a(), null, null, w1.g0_2.c(4288587447L), composer2, 3120, 4);
                composer2.p(false);
            }
            composer2.p(true);
            x0.u1_2.a(null, 1, colorProgress, composer2, 432, 1);
        } else {
            composer2.V();
        }
        final b1.y2_2 updateScope = composer2.t();
        if (updateScope != null) {
            // The defaults mask is passed through unchanged, so a re-invocation applies the same
            // default rules.
            updateScope.d = new ToggleRowContent(label, onToggle, isExpanded, isLoading, changed, defaults);
        }
    }

    /**
     * Draws the membership card. It has an ID line with a pointer handler built from machineId and
     * onIdCopied, the plan name or an expiry string with a verified icon, and a button given
     * !hasTrialAccess. The start and end dates are taken from remainingTrialState's e and f fields
     * as epoch seconds.
     */
    public static final void f(
            final String machineId,
            final String expiryDate,
            final boolean isRedeemed,
            final vf.a_2 onIdCopied,
            final vf.a_2 onJoinBous,
            final boolean hasTrialAccess,
            final FlowState remainingTrialState,
            final FlowListener userRole,
            final vf.a_2 onOpenQuota,
            b1.p_2 composer, final int changed
    ) {
        // This starts as the caller's value and may be cleared below. The original expiryDate is
        // still what gets stored for re-invocation at the end.
        String effectiveExpiryDate = expiryDate;
        final b1.s_2 composer2 = (b1.s_2) composer;
        composer2.b0(1199798785);
        // Nine arguments fill bit slots from 2 up to 67108864. The handler check and the shift
        // feeding the trial button both rely on where these slots sit, so keep the order when
        // adding a parameter.
        int dirty = changed
                | (composer2.f(machineId) ? 4 : 2)
                | (composer2.f(expiryDate) ? 32 : 16)
                | (composer2.g(isRedeemed) ? 256 : 128)
                | (composer2.h(onIdCopied) ? 2048 : 1024)
                | (composer2.h(onJoinBous) ? 16384 : 8192)
                | (composer2.g(hasTrialAccess) ? 131072 : 65536)
                | (composer2.f(remainingTrialState) ? 1048576 : 524288)
                | (composer2.d(userRole.ordinal()) ? 8388608 : 4194304)
                | (composer2.h(onOpenQuota) ? 67108864 : 33554432);
        // When (dirty & 0x2492493) equals 38347922 with the low bit clear, the whole card is
        // skipped and V() runs.
        if (composer2.S(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // An expiry string is shown only when it is non-null, isRedeemed is true and dg.n_2.u
            // returns false for it. Any other combination takes the plan-name layout below.
            if (expiryDate == null || !isRedeemed || dg.n_2.u(expiryDate)) {
                effectiveExpiryDate = null;
            }
            final long startAt = remainingTrialState.e;
            final long expireAt = remainingTrialState.f;

            // The formatted start date is recomputed only when the e check on startAt returns true
            // or P returns the empty marker; otherwise the value P returns is used. Zero or less
            // becomes null. For example, e = 0 gives null, and the placeholder resource is shown
            // instead of a date.
            final boolean startChanged = composer2.e(startAt);
            Object startDateValue = composer2.P();
            Object empty = b1.p_2.a_2.a;
            if (startChanged || startDateValue == empty) {
                long startSeconds = remainingTrialState.e;
                Number startNumber = startSeconds;
                if (startSeconds <= 0L) {
                    startNumber = null;
                }
                if (startNumber != null) {
                    startDateValue = formatEpochDate(startNumber.longValue());
                } else {
                    startDateValue = null;
                }
                composer2.k0(startDateValue);
            }
            String startDate = (String) startDateValue;
            if (startDate == null) {
                // Each branch opens and closes one group with its own key. The placeholder side
                // does this through f3.a0_2.i, and the formatted side through the empty
                // a0/p(false) pair.
                startDate = f3.a0_2.i(composer2, 1955413785, R.string.membership_end_date_placeholder, composer2,
                        false);
            } else {
                composer2.a0(1955408577);
                composer2.p(false);
            }

            final String planLabel;
            // Maps the four role ordinals 0 to 3 onto their string resources. Any other ordinal
            // calls tb_2.r() and returns at once, so neither the card nor the registration at the
            // end happens on that pass.
            switch (userRole.ordinal()) {
                case 0:
                    planLabel = f3.a0_2.i(composer2, 1955423947, R.string.user_role_default, composer2, false);
                    break;
                case 1:
                    planLabel = f3.a0_2.i(composer2, 1955421768, R.string.user_role_free, composer2, false);
                    break;
                case 2:
                    planLabel = f3.a0_2.i(composer2, 1955419655, R.string.user_role_vip, composer2, false);
                    break;
                case 3:
                    planLabel = f3.a0_2.i(composer2, 1955417608, R.string.user_role_svip, composer2, false);
                    break;
                default:
                    composer2.a0(1955416482);
                    composer2.p(false);
                    tb_2.r();
                    return;
            }

            // The end date follows the same rule as the start date, keyed on expireAt read once
            // above. An f value of zero or less shows the same placeholder resource.
            final boolean endChanged = composer2.e(expireAt);
            Object endDateValue = composer2.P();
            if (endChanged || endDateValue == empty) {
                Number endNumber = expireAt;
                if (expireAt <= 0L) {
                    endNumber = null;
                }
                if (endNumber != null) {
                    endDateValue = formatEpochDate(endNumber.longValue());
                } else {
                    endDateValue = null;
                }
                composer2.k0(endDateValue);
            }
            String endDate = (String) endDateValue;
            if (endDate == null) {
                endDate = f3.a0_2.i(composer2, 1955431545, R.string.membership_end_date_placeholder, composer2,
                        false);
            } else {
                composer2.a0(1955426275);
                composer2.p(false);
            }

            final p1.l_2.a_2 rootModifier = p1.l_2.a_2.b;
            // The background is a two-entry list, colorGradientStart then colorGradientEnd, passed
            // through w1.y_2.a_2.b. It is applied after the full-width modifier is clipped with
            // e0.g_2.a(14).
            p1.l_2 cardBackground = s.b0_2.a(
                    t1.g_2.a(y.d2_2.d(rootModifier, 1.0F), e0.g_2.a(14)),
                    w1.y_2.a_2.b(gf.r_2.z(new w1.e0_2[]{new w1.e0_2(colorGradientStart),
                            new w1.e0_2(colorGradientEnd)})),
                    null,
                    6
            );
            float paddingLarge = 16;
            p1.l_2 paddedCard = y.n1_2.e(cardBackground, paddingLarge);
            p1.e_2 topStart = p1.c_2.a_2.a;
            n2.y0_2 boxPolicy = y.i.d(topStart, false);
            final int boxHash = Long.hashCode(composer2.T);
            final b1.o2_2 boxLocals = composer2.l();
            final p1.l_2 modifiedBoxModifier = p1.k_2.c(composer2, paddedCard);
            p2.f_2.q.getClass();
            final vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            // This is the outermost block of the card and is closed by the last p(true) in the
            // drawing branch. The blocks opened below nest as header column, header row, title
            // row, account column, then the ID row and plan row in turn. The dates column opens
            // inside the header column after the header row closes.
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composer2, boxPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composer2, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            vf.p_2 setCompositeHash = p2.f_2.a_2.g;
            y4_2.a(composer2, boxHashValue, setCompositeHash);
            vf.l_2 updateNode = p2.f_2.a_2.h;
            y4_2.b(composer2, updateNode);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composer2, modifiedBoxModifier, setModifier);

            // The first element inside the box uses colorAccent combined with 0.32 and the circle
            // shape kept in circleShape, which the logo reuses.
            p1.l_2 bannerModifier = y.d2_2.l(y.n_2.a.b(rootModifier, topStart), 96);
            e0.f_2 circleShape = e0.g_2.a;
            y.i.a(
                    s.b0_2.b(
                            t1.g_2.a(bannerModifier, circleShape),
                            w1.e0_2.b(0.32F, colorAccent),
                            w1.d1_2.a
                    ),
                    composer2,
                    0
            );

            final p1.l_2 headerColumnModifier = y.d2_2.d(rootModifier, 1.0F);
            float spacingMedium = 12;
            y.c_2.i columnSpacing = y.c_2.g(spacingMedium);
            p1.e_2.a_2 startAlignment = p1.c_2.a_2.m;
            final y.v_2 headerColumnPolicy = y.t_2.a(columnSpacing, startAlignment, composer2, 6);
            final int headerColumnHash = Long.hashCode(composer2.T);
            final b1.o2_2 headerColumnLocals = composer2.l();
            final p1.l_2 modifiedHeaderColumnModifier = p1.k_2.c(composer2, headerColumnModifier);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, headerColumnPolicy, setMeasurePolicy);
            y4_2.c(composer2, headerColumnLocals, setLocals);
            // pd.d_2.t receives the same hash and update function that the outer box passed
            // separately to y4_2.a and y4_2.b.
            pd.d_2.t(headerColumnHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedHeaderColumnModifier, setModifier);

            final p1.l_2 headerRowModifier = y.d2_2.d(rootModifier, 1.0F);
            y.c_2.i headerRowSpacing = y.c_2.g(spacingMedium);
            p1.e_2.b_2 headerAlignment = p1.c_2.a_2.j;
            final y.z1_2 headerRowPolicy = y.x1_2.a(headerRowSpacing, headerAlignment, composer2, 54);
            final int headerRowHash = Long.hashCode(composer2.T);
            final b1.o2_2 headerRowLocals = composer2.l();
            final p1.l_2 modifiedHeaderRowModifier = p1.k_2.c(composer2, headerRowModifier);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, headerRowPolicy, setMeasurePolicy);
            y4_2.c(composer2, headerRowLocals, setLocals);
            pd.d_2.t(headerRowHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedHeaderRowModifier, setModifier);

            y.b2_2 rowScope = y.b2_2.a;
            final p1.l_2 titleRowModifier = rowScope.a(1.0F, true);
            y.c_2.i titleRowSpacing = y.c_2.g(8);
            p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.k;
            final y.z1_2 titleRowPolicy = y.x1_2.a(titleRowSpacing, verticalAlignment, composer2, 54);
            final int titleRowHash = Long.hashCode(composer2.T);
            final b1.o2_2 titleRowLocals = composer2.l();
            final p1.l_2 modifiedTitleRowModifier = p1.k_2.c(composer2, titleRowModifier);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, titleRowPolicy, setMeasurePolicy);
            y4_2.c(composer2, titleRowLocals, setLocals);
            pd.d_2.t(titleRowHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedTitleRowModifier, setModifier);

            // The logo is drawn with the R.string.account text as its second argument and clipped
            // to circleShape.
            final b2.c_2 aoxLogo = v2.b_2.a(R.drawable.aox_logo, composer2);
            final String accountLabel = v2.e_2.a(R.string.account, composer2);
            int colorConstant = w1.e0_2.h;
            final long logoTint = w1.e0_2.g;
            x0.d2_2.a(aoxLogo, accountLabel, t1.g_2.a(y.d2_2.l(rootModifier, 38), circleShape), logoTint, composer2,
                    3080);

            final p1.l_2 accountColumnModifier = rowScope.a(1.0F, true);
            final y.v_2 accountColumnPolicy = y.t_2.a(y.c_2.c, startAlignment, composer2, 0);
            final int accountColumnHash = Long.hashCode(composer2.T);
            final b1.o2_2 accountColumnLocals = composer2.l();
            final p1.l_2 modifiedAccountColumnModifier = p1.k_2.c(composer2, accountColumnModifier);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, accountColumnPolicy, setMeasurePolicy);
            y4_2.c(composer2, accountColumnLocals, setLocals);
            pd.d_2.t(accountColumnHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedAccountColumnModifier, setModifier);

            float spacingSmall = 4;
            final y.z1_2 idRowPolicy = y.x1_2.a(y.c_2.g(spacingSmall), verticalAlignment, composer2, 54);
            final int idRowHash = Long.hashCode(composer2.T);
            final b1.o2_2 idRowLocals = composer2.l();
            final p1.l_2 modifiedIdRowModifier = p1.k_2.c(composer2, rootModifier);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, idRowPolicy, setMeasurePolicy);
            y4_2.c(composer2, idRowLocals, setLocals);
            pd.d_2.t(idRowHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedIdRowModifier, setModifier);

            // A null machineId appears as "-" inside the R.string.id_value_compact format, so the
            // line still renders before an ID is known.
            final String idFormatted = v2.e_2.b(R.string.id_value_compact,
                    new Object[]{machineId == null ? "-" : machineId}, composer2);
            final a3.p0_2 idStyle = x0.n2_2.b(composer2).h;
            final e3.n_2 idWeight = e3.n_2.y;
            // Recreate the pointer handler when the id or its callback changed
            final int handlerChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object onMachineIdTap = composer2.P();
            if (handlerChanged != 0 || onMachineIdTap == empty) {
                onMachineIdTap = new UrlTapHandler(machineId, onIdCopied);
                composer2.k0(onMachineIdTap);
            }
            // machineId is passed to j2.x0_2.b alongside the handler built from it.
            final p1.l_2 machineIdModifier = j2.x0_2.b(rootModifier, machineId,
                    (PointerInputEventHandler) onMachineIdTap);
            final long colorOnSurfaceValue = colorOnSurface;
            b8_2.b(idFormatted, machineIdModifier, colorOnSurfaceValue, 0L, idWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, idStyle, composer2, 1573248, 0, 131000);
            // The trailing icon's modifier attaches onJoinBous through s.r0_2.c, and the icon uses
            // R.string.id_copied as its second argument.
            x0.d2_2.b(t0.n_2.a(), v2.e_2.a(R.string.id_copied, composer2),
                    s.r0_2.c(y.d2_2.l(rootModifier, paddingLarge), false, null, null, onJoinBous, 15),
                    colorOnSurfaceValue, composer2, 3072, 0);
            composer2.p(true);

            final p1.l_2 planRowModifier = y.d2_2.d(rootModifier, 1.0F);
            final y.z1_2 planRowPolicy = y.x1_2.a(y.c_2.g(spacingSmall), verticalAlignment, composer2, 54);
            final int planRowHash = Long.hashCode(composer2.T);
            final b1.o2_2 planRowLocals = composer2.l();
            final p1.l_2 modifiedPlanRowModifier = p1.k_2.c(composer2, planRowModifier);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, planRowPolicy, setMeasurePolicy);
            y4_2.c(composer2, planRowLocals, setLocals);
            pd.d_2.t(planRowHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedPlanRowModifier, setModifier);

            // With an expiry string, the plan row shows it plus the verified icon, and the plan
            // name moves to a separate line after the row. Without one, the plan name sits in this
            // row. Either way planLabel is drawn exactly once.
            if (effectiveExpiryDate != null && !dg.n_2.u(effectiveExpiryDate)) {
                composer2.a0(298208911);
                final a3.p0_2 expiryStyle = x0.n2_2.b(composer2).k;
                b8_2.b(effectiveExpiryDate, rowScope.a(1.0F, true), colorSecondaryText, 0L, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, expiryStyle, composer2, 384, 24960, 110584);
                // The icon is built from path commands on first use and kept in the static
                // t0.g0_2.a. Later passes, and any other code reading that field, skip the
                // building.
                c2.e_2 verifiedIcon = t0.g0_2.a;
                if (verifiedIcon == null) {
                    final c2.e_2.a_2 builder = new c2.e_2.a_2(
                            "Filled.Verified",
                            24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
                    );
                    final int fillType = c2.s_2.a;
                    final w1.l1_2 solidColor = new w1.l1_2(w1.e0_2.b);
                    final c2.f_2 pathBuilder = new c2.f_2();
                    pathBuilder.h(23.0F, 12.0F);
                    pathBuilder.g(-2.44F, -2.79F);
                    pathBuilder.g(0.34F, -3.69F);
                    pathBuilder.g(-3.61F, -0.82F);
                    pathBuilder.f(15.4F, 1.5F);
                    pathBuilder.f(12.0F, 2.96F);
                    pathBuilder.f(8.6F, 1.5F);
                    pathBuilder.f(6.71F, 4.69F);
                    pathBuilder.f(3.1F, 5.5F);
                    pathBuilder.f(3.44F, 9.2F);
                    pathBuilder.f(1.0F, 12.0F);
                    pathBuilder.g(2.44F, 2.79F);
                    pathBuilder.g(-0.34F, 3.7F);
                    pathBuilder.g(3.61F, 0.82F);
                    pathBuilder.f(8.6F, 22.5F);
                    pathBuilder.g(3.4F, -1.47F);
                    pathBuilder.g(3.4F, 1.46F);
                    pathBuilder.g(1.89F, -3.19F);
                    pathBuilder.g(3.61F, -0.82F);
                    pathBuilder.g(-0.34F, -3.69F);
                    pathBuilder.f(23.0F, 12.0F);
                    pathBuilder.a();
                    pathBuilder.h(10.09F, 16.72F);
                    pathBuilder.g(-3.8F, -3.81F);
                    pathBuilder.g(1.48F, -1.48F);
                    pathBuilder.g(2.32F, 2.33F);
                    pathBuilder.g(5.85F, -5.87F);
                    pathBuilder.g(1.48F, 1.48F);
                    pathBuilder.f(10.09F, 16.72F);
                    pathBuilder.a();
                    c2.e_2.a_2.c(builder, pathBuilder.a, solidColor, 1.0F, 2, 1.0F);
                    verifiedIcon = builder.d();
                    t0.g0_2.a = verifiedIcon;
                }
                final long iconTint = w1.g0_2.c(4291265536L);
                x0.d2_2.b(verifiedIcon, null, y.d2_2.l(rootModifier, paddingLarge), iconTint, composer2, 3504, 0);
                composer2.p(false);
            } else {
                composer2.a0(299052514);
                final a3.p0_2 planStyle = x0.n2_2.b(composer2).k;
                b8_2.b(planLabel, null, colorSecondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        planStyle, composer2, 384, 0, 131066);
                composer2.p(false);
            }
            composer2.p(true);

            if (effectiveExpiryDate != null && !dg.n_2.u(effectiveExpiryDate)) {
                composer2.a0(-1580184370);
                final a3.p0_2 bodyMedium = x0.n2_2.b(composer2).l;
                b8_2.b(planLabel, null, colorSecondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyMedium, composer2, 384, 0, 131066);
                composer2.p(false);
            } else {
                composer2.a0(-1579950041);
                composer2.p(false);
            }
            composer2.p(true);
            composer2.p(true);

            final e0.f_2 pillShape = e0.g_2.a(999);
            final y.r1_2 defaultPadding = x0.a0_2.a;
            final long buttonContentColor = w1.e0_2.c;
            // The button receives !hasTrialAccess as its third argument. dirty >> 24 & 0xe moves
            // onOpenQuota's bits into the first slot: 67108864 >> 24 is 4 when its check was true,
            // and 33554432 >> 24 is 2 when false.
            x0.j0_2.a(onOpenQuota, null, !hasTrialAccess, pillShape,
                    x0.a0_2.a(colorButton, buttonContentColor, 0L, 0L, composer2, 12), null, null, null,
                    j1.h_2.b(132478289, new TrialButtonContent(hasTrialAccess, 1), composer2), composer2,
                    dirty >> 24 & 0xe | 0x30000000, 482);
            composer2.p(true);

            final p1.l_2 datesColumnModifier = y.d2_2.d(rootModifier, 1.0F);
            final y.v_2 datesColumnPolicy = y.t_2.a(y.c_2.g(2), startAlignment, composer2, 6);
            final int datesColumnHash = Long.hashCode(composer2.T);
            final b1.o2_2 datesColumnLocals = composer2.l();
            final p1.l_2 modifiedDatesColumnModifier = p1.k_2.c(composer2, datesColumnModifier);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, datesColumnPolicy, setMeasurePolicy);
            y4_2.c(composer2, datesColumnLocals, setLocals);
            pd.d_2.t(datesColumnHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedDatesColumnModifier, setModifier);

            final p1.l_2 labelRowModifier = y.d2_2.d(rootModifier, 1.0F);
            float dateSpacing = 10;
            final y.z1_2 labelRowPolicy = y.x1_2.a(y.c_2.g(dateSpacing), headerAlignment, composer2, 6);
            final int labelRowHash = Long.hashCode(composer2.T);
            final b1.o2_2 labelRowLocals = composer2.l();
            final p1.l_2 modifiedLabelRowModifier = p1.k_2.c(composer2, labelRowModifier);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, labelRowPolicy, setMeasurePolicy);
            y4_2.c(composer2, labelRowLocals, setLocals);
            pd.d_2.t(labelRowHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedLabelRowModifier, setModifier);
            // c draws the two captions and d draws the values in the next row. Each entry uses the
            // same rowScope.a(1.0F, true) modifier and both rows use the same spacing of 10, so
            // each caption lines up with its value.
            c(v2.e_2.a(R.string.start_date_label, composer2), rowScope.a(1.0F, true), composer2, 0);
            c(v2.e_2.a(R.string.end_date_label, composer2), rowScope.a(1.0F, true), composer2, 0);
            composer2.p(true);

            final p1.l_2 dateValueRowModifier = y.d2_2.d(rootModifier, 1.0F);
            final y.z1_2 dateValueRowPolicy = y.x1_2.a(y.c_2.g(dateSpacing), headerAlignment, composer2, 6);
            final int dateValueRowHash = Long.hashCode(composer2.T);
            final b1.o2_2 dateValueRowLocals = composer2.l();
            final p1.l_2 modifiedDateValueRowModifier = p1.k_2.c(composer2, dateValueRowModifier);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, dateValueRowPolicy, setMeasurePolicy);
            y4_2.c(composer2, dateValueRowLocals, setLocals);
            pd.d_2.t(dateValueRowHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedDateValueRowModifier, setModifier);
            // startDate and endDate are never null here, because each fell back to the placeholder
            // resource above.
            d(startDate, rowScope.a(1.0F, true), composer2, 0);
            d(endDate, rowScope.a(1.0F, true), composer2, 0);
            // These four closes end, in order, the value row, the dates column, the header column
            // and the outer box; dropping one leaves a block open.
            composer2.p(true);
            composer2.p(true);
            composer2.p(true);
            composer2.p(true);
        } else {
            composer2.V();
        }
        final b1.y2_2 scopeUpdateScope = composer2.t();
        if (scopeUpdateScope != null) {
            // Registers the caller's original expiryDate, not the cleared copy, together with
            // changed.
            scopeUpdateScope.d = new StartupFlowAction2(machineId, expiryDate, isRedeemed, onIdCopied, onJoinBous,
                    hasTrialAccess, remainingTrialState, userRole, onOpenQuota, changed);
        }
    }

    /**
     * Draws the voucher promo row. Both the row's modifier and a button are wired to
     * onShowVouchers. The row also has a title and subtitle from VoucherText.pickByLanguage, a
     * count badge when availableVouchers is positive, and the ic_voucher_promo image at the end.
     */
    public static final void g(
            final int availableVouchers,
            final vf.a_2 onShowVouchers,
            b1.p_2 composer, final int changed
    ) {
        final b1.s_2 composer2 = (b1.s_2) composer;
        composer2.b0(-232872694);
        // availableVouchers goes through the d check used for ints, and onShowVouchers through h.
        // The skip rule is the same (dirty & 0x13) against 18 test as in c.
        int dirty = changed | (composer2.d(availableVouchers) ? 4 : 2) | (composer2.h(onShowVouchers) ? 32 : 16);
        if (composer2.S(dirty & 1, (dirty & 0x13) != 18)) {
            final p1.l_2.a_2 rootModifier = p1.l_2.a_2.b;
            final p1.l_2 promoButtonModifier = s.r0_2.c(
                    y.d2_2.d(rootModifier, 1.0F),
                    false,
                    null,
                    null,
                    onShowVouchers,
                    15
            );
            float spacingSmall = 4;
            final p1.l_2 paddedModifier = y.n1_2.f(promoButtonModifier, spacingSmall, 14);
            p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.k;
            final y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, verticalAlignment, composer2, 48);
            final int rowHash = Long.hashCode(composer2.T);
            final b1.o2_2 rowLocals = composer2.l();
            final p1.l_2 modifiedRowModifier = p1.k_2.c(composer2, paddedModifier);
            p2.f_2.q.getClass();
            final vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composer2, rowPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composer2, rowLocals, setLocals);
            Integer rowHashValue = rowHash;
            vf.p_2 setCompositeHash = p2.f_2.a_2.g;
            y4_2.a(composer2, rowHashValue, setCompositeHash);
            vf.l_2 updateNode = p2.f_2.a_2.h;
            y4_2.b(composer2, updateNode);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composer2, modifiedRowModifier, setModifier);

            final p1.l_2 labelColumnWeight = y.b2_2.a.a(1.0F, true);
            final y.v_2 labelColumnPolicy = y.t_2.a(y.c_2.g(spacingSmall), p1.c_2.a_2.m, composer2, 6);
            final int labelHash = Long.hashCode(composer2.T);
            final b1.o2_2 labelLocals = composer2.l();
            final p1.l_2 modifiedLabelColumnModifier = p1.k_2.c(composer2, labelColumnWeight);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, labelColumnPolicy, setMeasurePolicy);
            y4_2.c(composer2, labelLocals, setLocals);
            pd.d_2.t(labelHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedLabelColumnModifier, setModifier);

            // pickByLanguage receives the English text first and the Chinese text second; the
            // choice between them is made inside that call, not here.
            final String voucherTitle = VoucherText.pickByLanguage("Voucher", "优惠券");
            final a3.p0_2 voucherTitleStyle = x0.n2_2.b(composer2).g;
            final e3.n_2 titleWeight = e3.n_2.z;
            b8_2.b(voucherTitle, null, w1.g0_2.c(4280098077L), 0L, titleWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, voucherTitleStyle, composer2, 1573248, 0, 131002);

            final String voucherSubtitle = VoucherText.pickByLanguage(
                    "Collect and redeem at the checkout!",
                    "领取并在结账时使用！"
            );
            final a3.p0_2 voucherSubtitleStyle = x0.n2_2.b(composer2).l;
            b8_2.b(voucherSubtitle, null, w1.g0_2.c(4285164138L), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, voucherSubtitleStyle, composer2, 384, 0, 131066);
            float spacingMedium = 8;
            y.f2_2.a(composer2, y.d2_2.f(rootModifier, spacingMedium));

            final n2.y0_2 buttonBoxPolicy = y.i.d(p1.c_2.a_2.a, false);
            final int buttonBoxHash = Long.hashCode(composer2.T);
            final b1.o2_2 buttonBoxLocals = composer2.l();
            final p1.l_2 modifiedButtonBoxModifier = p1.k_2.c(composer2, rootModifier);
            composer2.d0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.n0();
            }
            y4_2.c(composer2, buttonBoxPolicy, setMeasurePolicy);
            y4_2.c(composer2, buttonBoxLocals, setLocals);
            pd.d_2.t(buttonBoxHash, composer2, setCompositeHash, composer2, updateNode);
            y4_2.c(composer2, modifiedButtonBoxModifier, setModifier);

            final e0.f_2 viewButtonShape = e0.g_2.a(999);
            final y.r1_2 defaultPadding = x0.a0_2.a;
            final long viewButtonContentColor = w1.g0_2.c(4280098077L);
            final x0.z_2 viewButtonColors = x0.a0_2.a(colorVoucherBackground, viewButtonContentColor, 0L, 0L,
                    composer2, 12);
            float horizontalPadding = 20;
            float verticalPadding = 0;
            final y.r1_2 viewButtonContentPadding = new y.r1_2(horizontalPadding, verticalPadding, horizontalPadding,
                    verticalPadding);
            // dirty >> 3 & 0xe moves onShowVouchers's bits into the first slot: 32 >> 3 is 4 and
            // 16 >> 3 is 2. The same callback also sits on the whole row's modifier, so the row
            // and the button both invoke it.
            x0.j0_2.a(onShowVouchers, y.d2_2.f(rootModifier, 44), false, viewButtonShape, viewButtonColors, null,
                    null, viewButtonContentPadding,
                    j1.h_2.b(-917264326, new VoucherButtonContent(availableVouchers), composer2), composer2,
                    dirty >> 3 & 0xe | 0x30c00030, 356);

            // Zero or negative counts draw no badge. Counts 1 to 9 show the number at font size
            // 11, and anything above 9 shows "9+" at size 9. For example, 5 gives "5" at 11 and 12
            // gives "9+" at 9.
            if (availableVouchers > 0) {
                composer2.a0(-91122163);
                final String availableCountText = availableVouchers > 9 ? "9+" : String.valueOf(availableVouchers);
                final long countFontSize = m3.w_2.d(availableVouchers <= 9 ? 11 : 9);
                final p1.e_2 topEndAlignment = p1.c_2.a_2.c;
                // The badge reuses spacingMedium (8) with -8 as arguments to y.g1_2.b, and
                // horizontalPadding (20) as the argument to y.d2_2.l. Changing those button values
                // therefore also changes the badge.
                final p1.l_2 countBadgeModifier = s.b0_2.b(
                        t1.g_2.a(
                                y.d2_2.l(
                                        y.g1_2.b(
                                                y.n_2.a.b(rootModifier, topEndAlignment),
                                                spacingMedium,
                                                -8
                                        ),
                                        horizontalPadding
                                ),
                                e0.g_2.a
                        ),
                        w1.g0_2.c(4294916912L),
                        w1.d1_2.a
                );
                final n2.y0_2 countBadgePolicy = y.i.d(p1.c_2.a_2.e, false);
                final int countHash = Long.hashCode(composer2.T);
                final b1.o2_2 countLocals = composer2.l();
                final p1.l_2 modifiedCountBadgeModifier = p1.k_2.c(composer2, countBadgeModifier);
                composer2.d0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.n0();
                }
                y4_2.c(composer2, countBadgePolicy, setMeasurePolicy);
                y4_2.c(composer2, countLocals, setLocals);
                pd.d_2.t(countHash, composer2, setCompositeHash, composer2, updateNode);
                y4_2.c(composer2, modifiedCountBadgeModifier, setModifier);

                final long countTextColor = w1.e0_2.c;
                final e3.n_2 countWeight = e3.n_2.y;
                b8_2.b(availableCountText, y.d2_2.t(y.d2_2.c), countTextColor, countFontSize, countWeight, null, 0L,
                        null, new l3.h_2(3), countFontSize, 0, false, 0, 0, null, composer2, 1573296, 0, 258984);
                // p(true) closes the badge block, then p(false) ends the group opened by
                // a0(-91122163).
                composer2.p(true);
                composer2.p(false);
            } else {
                composer2.a0(-90004520);
                composer2.p(false);
            }
            // These two closes end the button box and then the label column, leaving the outer row
            // open for the spacer and image that follow.
            composer2.p(true);
            composer2.p(true);

            y.f2_2.a(composer2, y.d2_2.p(rootModifier, spacingMedium));

            s.d2_2.a(v2.b_2.a(R.drawable.ic_voucher_promo, composer2), null, y.d2_2.l(rootModifier, 120), null,
                    n2.f_2.a_2.b, 0.0F, composer2, 25016, 104);
            composer2.p(true);
        } else {
            composer2.V();
        }
        final b1.y2_2 updateScope = composer2.t();
        if (updateScope != null) {
            // Only the count, the callback and changed are stored; no computed mask is kept.
            updateScope.d = new ActionLambda(availableVouchers, onShowVouchers, changed);
        }
    }

    // Formats epoch seconds as a local date; returns "-" on failure.
    public static final String formatEpochDate(final long epochSeconds) {
        // The conversion goes through the system default zone, so the same seconds can show as
        // different calendar days on devices set to different zones. Instant.ofEpochSecond throws
        // for values outside Instant's range, and that lands in the catch.
        try {
            // ofPattern builds a new formatter on every call. The pattern gives a two-digit month
            // and day and a four-digit year, separated by slashes.
            final String formatted = DateTimeFormatter.ofPattern("MM/dd/yyyy")
                    .format(
                            Instant.ofEpochSecond(epochSeconds)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                    );
            return formatted;
        } catch (final Throwable t) {
            // Falls back to default value
        }

        // Reached only when something in the try threw. Callers in this class pass only positive
        // seconds, because they turn zero or less into the placeholder first.
        return "-";
    }

}
