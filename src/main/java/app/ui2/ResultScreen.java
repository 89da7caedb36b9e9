/*
 * A two-argument composable function object whose output depends on mode. Mode 0 wraps a mode-2
 * copy of itself in a surface. Mode 1 forwards every field to ChoiceDialog. Any other mode lays
 * out a padded column: a retry text button, a status icon, then a title, messages and a button
 * chosen by the status ordinal. The fields are set once per instance and passed unchanged to the
 * nested copy and the dialog.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.tb_2;

import app.draw.AppTheme;
import app.draw.Button;
import app.draw.Surface;
import app.draw.TextButton;
import app.flow.ChangedBits;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.ComposerInserts;
import app.flow.CompositionScope;
import core.Unit;
import fn.Function0;
import fn.Function2;
import font.IconRes;
import graphics.ColorPalette;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.IconPainterState;
import layout.InsetModifiers;
import layout.LayoutPolicies;
import layout.RowColumnMeasurePolicy;
import layout.SizeModifiers;
import modifier.Alignment;
import modifier.ComposedModifierHelper;
import modifier.Modifier2;
import node.ComposeNodes;
import resources.StringResources;
import runtime.ComposableLambda2;
import runtime.ComposableLambdaSupport;
import shape.ImageRes;
import strings.StringUtils;
import util.StringFormat;

public final class ResultScreen implements Function2 {
    /**
     * 0 selects the surface wrapper, 1 the dialog, and any other value the content column.
     */
    public final int mode;
    public final AuthError status;
    public final String userName;
    public final String userId;
    public final String email;
    public final Function0 onBack;
    public final Function0 onRetry;

    /**
     * marker is not stored; mode is taken as given.
     */
    public ResultScreen(AuthError status, String userName, String userId, String email, Function0 onBack, Function0 onRetry, int mode, byte marker) {
        this.mode = mode;
        this.status = status;
        this.userName = userName;
        this.userId = userId;
        this.email = email;
        this.onBack = onBack;
        this.onRetry = onRetry;
    }

    /**
     * x is ignored and mode is fixed at 1, so instances made here always render ChoiceDialog.
     */
    public ResultScreen(AuthError status, String userName, String userId, String email, Function0 onBack, Function0 onRetry, int x) {
        this.mode = 1;
        this.status = status;
        this.userName = userName;
        this.userId = userId;
        this.email = email;
        this.onBack = onBack;
        this.onRetry = onRetry;
    }

    /**
     * a1 is the composer. a2 holds the changed bits in modes 0 and 2 and is not read in mode 1.
     */
    @Override public final Object invoke(Object a1, Object a2) {
        switch (mode) {
            case 0: {
                Composer p0 = (Composer) a1; int p1 = ((Integer) a2).intValue();
                int i = VpnScreensKt.ZERO_INT;
                ComposerImpl $composer = (ComposerImpl) p0;
                // shouldExecute gets the force bit and whether the low two bits differ from 2. If
                // it declines, the previous output is reused.
                if ($composer.shouldExecute(p1 & 1, (p1 & 3) != 2)) {
                    // Rounded surface whose content is this screen in its layout mode
                    Surface.show(null, ImageRes.of(20), ColorPalette.transparent, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaSupport.rememberLambda(1521358112, new ResultScreen(status, userName, userId, email, onBack, onRetry, 2, (byte) 0), $composer),
                            $composer, 12583296, 121);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The changed bits passed on come from ChangedBits.update(1) rather than from a2.
                Composer p0 = (Composer) a1; int p1 = ChangedBits.update(1);
                VpnScreensKt.ChoiceDialog(status, userName, userId, email, onBack, onRetry, p0, p1);
                return Unit.INSTANCE;
            }
            default: {
                Composer p0 = (Composer) a1; int p1 = ((Integer) a2).intValue();
                int i = VpnScreensKt.ZERO_INT;
                ComposerImpl $composer = (ComposerImpl) p0;
                if ($composer.shouldExecute(p1 & 1, (p1 & 3) != 2)) {
                    Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.INSTANCE;
                    // Width is filled first, then 20 of padding is applied inside it.
                    Modifier2 fillWidth = InsetModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 20);

                    // The outer column spaces its children by 12 and centers them horizontally.
                    RowColumnMeasurePolicy columnPolicy = LayoutPolicies.measurePolicy(Arrangements.spacedBy(12), Alignment.AlignmentKeys.centerHorizontally, $composer, 6);
                    int hash = Long.hashCode($composer.compoundKeyHash);
                    CompositionScope scopes = $composer.localsMap();
                    Modifier2 modifier2 = ComposedModifierHelper.materialize($composer, fillWidth);
                    ComposeNodes.companion.getClass();
                    Function0 setDefine = ComposeNodes.ComposeNodeSetters.constructor;
                    $composer.startNode();
                    // A node is created only while inserting; otherwise the current one is reused.
                    if ($composer.inserting) {
                        $composer.createNode(setDefine);
                    } else {
                        $composer.useNode();
                    }
                    ComposerInserts.set($composer, columnPolicy, ComposeNodes.ComposeNodeSetters.setMeasurePolicy);
                    ComposerInserts.set($composer, scopes, ComposeNodes.ComposeNodeSetters.setLocals);
                    ComposerInserts.setKeyHash($composer, Integer.valueOf(hash), ComposeNodes.ComposeNodeSetters.setCompositeKeyHash);
                    ComposerInserts.init($composer, ComposeNodes.ComposeNodeSetters.applyInit);
                    ComposerInserts.set($composer, modifier2, ComposeNodes.ComposeNodeSetters.setModifier);

                    // The inner full-width container, top-aligned from the start, holds only the
                    // retry button.
                    Modifier2 fillColumn = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    IconPainterState center = ColumnLayout.measurePolicy(Arrangements.start, Alignment.AlignmentKeys.top, $composer, 6);
                    int hash2 = Long.hashCode($composer.compoundKeyHash);
                    CompositionScope scopes2 = $composer.localsMap();
                    Modifier2 modifier3 = ComposedModifierHelper.materialize($composer, fillColumn);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(setDefine);
                    } else {
                        $composer.useNode();
                    }
                    ComposerInserts.set($composer, center, ComposeNodes.ComposeNodeSetters.setMeasurePolicy);
                    ComposerInserts.set($composer, scopes2, ComposeNodes.ComposeNodeSetters.setLocals);
                    // Sets the key hash and runs init in one call, the same steps the outer node
                    // does separately.
                    StringFormat.applyKeyHash(hash2, $composer, ComposeNodes.ComposeNodeSetters.setCompositeKeyHash, $composer, ComposeNodes.ComposeNodeSetters.applyInit);
                    ComposerInserts.set($composer, modifier3, ComposeNodes.ComposeNodeSetters.setModifier);
                    ComposableLambda2 title = ComposableLambdas.titleLambda;
                    // The text button calls onRetry when pressed.
                    TextButton.show(onRetry, null, false, null, null, title, $composer, 1572864, 62);
                    // Closes the inner node, so the icon and texts below go into the outer column.
                    $composer.endGroup(true);
                    VpnScreensKt.StatusIcon(status, $composer, 0);
                    // The ordinal picks the branch: 0 registration success, 1 maximum devices, 2
                    // password changed.
                    int oval = status.ordinal();
                    // Each branch has its own group key, so switching status does not mix their
                    // slots.
                    if (oval == 0) {
                        $composer.startGroup(-40593801);
                        Button.text(StringResources.get(com.galsalin.aox.R.string.registration_successful, $composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).titleStyle, $composer, 0, 0, 131070);
                        // Example: userName "demo" gives "You have successfully registered your
                        // account with demo.".
                        String text = StringFormat.concat("You have successfully registered your account with ", userName, ".");
                        Button.text(text, null, VpnScreensKt.warningAmber, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).bodyStyle, $composer, 384, 0, 131066);
                        long oval2 = VpnScreensKt.warningAmber;
                        Button.text("Please verify your email in your account page.", null, oval2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).bodyStyle, $composer, 390, 0, 131066);
                        String id = StringResources.get(com.galsalin.aox.R.string.id, $composer);
                        Button.text(id, null, VpnScreensKt.borderGray, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).bodyStyle, $composer, 384, 0, 131066);
                        // A blank user id is shown as "-".
                        String u3 = StringUtils.isBlank(userId) ? "-" : userId;
                        Button.text(u3, null, 0L, 0L, IconRes.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).titleStyle, $composer, 1572864, 0, 131006);
                        String email2 = StringResources.get(com.galsalin.aox.R.string.auth_placeholder_email, $composer);
                        Button.text(email2, null, VpnScreensKt.borderGray, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).bodyStyle, $composer, 384, 0, 131066);
                        // A blank email is shown as "-".
                        String u4 = StringUtils.isBlank(email) ? "-" : email;
                        Button.text(u4, null, 0L, 0L, IconRes.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).titleStyle, $composer, 1572864, 0, 131006);
                        String close = StringResources.get(com.galsalin.aox.R.string.close, $composer);
                        // The close button calls onBack.
                        VpnScreensKt.SwitchCard(close, true, false, false, null, 0.0f, onBack, $composer, 48, 60);
                        $composer.endGroup(false);
                    } else if (oval == 2) {
                        $composer.startGroup(-38347014);
                        String pwdText = StringResources.get(com.galsalin.aox.R.string.password_changed, $composer);
                        Button.text(pwdText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).titleStyle, $composer, 0, 0, 131070);
                        Button.text("Your password has been changed successfully. Remember to use your new password to access your account in the future.", null, VpnScreensKt.warningAmber, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).bodyStyle, $composer, 390, 0, 131066);
                        String backSignIn = StringResources.get(com.galsalin.aox.R.string.back_to_sign_in, $composer);
                        // The back-to-sign-in button calls onBack.
                        VpnScreensKt.SwitchCard(backSignIn, true, false, false, null, 0.0f, onBack, $composer, 48, 60);
                        $composer.endGroup(false);
                    } else if (oval != 1) {
                        $composer.startGroup(552879155);
                        $composer.endGroup(false);
                        tb_2.r();
                        return null;
                    } else {
                        $composer.startGroup(-38953839);
                        String maxDevicesText = StringResources.get(com.galsalin.aox.R.string.max_devices_reached, $composer);
                        Button.text(maxDevicesText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).titleStyle, $composer, 0, 0, 131070);
                        Button.text("You have to sign out one of your devices to sign in to this device.", null, VpnScreensKt.warningAmber, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography($composer).bodyStyle, $composer, 390, 0, 131066);
                        String gotIt = StringResources.get(com.galsalin.aox.R.string.got_it, $composer);
                        // The got-it button calls onBack.
                        VpnScreensKt.SwitchCard(gotIt, true, false, false, null, 0.0f, onBack, $composer, 48, 60);
                        $composer.endGroup(false);
                    }
                    // Closes the outer column node.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
