/*
 * Builds a referral screen in a Compose-style UI from these parts: a header, a how-it-works guide
 * with two step cards, a card with the referral code, a bitmap box and a share button, and a row
 * of three counters. ReferralScreen owns all the state. It remembers a local store and a
 * repository, the counters, the content, the link and bitmap states, and a resume counter. It
 * launches effects that load data and follow the lifecycle, then passes these states to a
 * ReferralScreenContent lambda inside one full-size surface. The other composables take plain
 * values, each draws one region, and each follows the same steps: build a dirty mask from change
 * checks, skip when nothing changed, open and close layout nodes in a fixed order, and register a
 * restart lambda. Static helpers format amounts and voucher labels and turn multi-line text into
 * numbered steps, falling back to default lines.
 */
package app.account;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import runtime.Updater;

import com.galsalin.aox.R;
import com.galsalin.domain.model.PromotionType;
import com.galsalin.domain.model.ReferralContent;
import com.google.android.gms.internal.measurement.tb_2;

import common.ReferNowCardRestartLambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import material.Texts;
import material.ProgressIndicators;
import material.Surfaces;

/**
 * Only static members, no instance state, so callers use the class purely through its static
 * composables and helpers.
 */
public abstract class ReferralScreenKt {
    /**
     * Set to 0 in the static block; no method in this class reads it.
     */
    public static final int STABLE;
    /**
     * Accent colour for the loading indicator and the enabled share button in ReferNowCard; the
     * disabled button background is this colour at half alpha.
     */
    public static final long ACCENT;
    /**
     * Fill of the clickable, fully rounded pill that shows the referral code.
     */
    public static final long CODE_BACKGROUND;
    /**
     * Fill of the two 1-by-42 separator boxes between the stat items in StatsRow.
     */
    public static final long DIVIDER;
    /**
     * Colour of the ReferNowCard description text and tint of the copy icon inside the code pill.
     */
    public static final long SECONDARY_TEXT;
    /**
     * Colour of the ReferNowCard title and of the code text in the pill.
     */
    public static final long PRIMARY_TEXT;
    /**
     * Fill of the rounded title row at the top of HowItWorksSection.
     */
    public static final long GUIDE_BACKGROUND;
    /**
     * Fill of the 100-square box that holds either the bitmap or its loading overlay.
     */
    public static final long QR_BACKGROUND;

    static {
        // The colours are converted once, at class load, from packed ARGB longs by
        // graphics.Colors.fromArgb. Every composition then reuses the same values instead of
        // converting them again on each frame.
        STABLE = 0;
        ACCENT = graphics.Colors.fromArgb(4294951977L);
        CODE_BACKGROUND = graphics.Colors.fromArgb(4294177782L);
        DIVIDER = graphics.Colors.fromArgb(4293585642L);
        SECONDARY_TEXT = graphics.Colors.fromArgb(4285164138L);
        PRIMARY_TEXT = graphics.Colors.fromArgb(4280492835L);
        GUIDE_BACKGROUND = graphics.Colors.fromArgb(4294956758L);
        QR_BACKGROUND = graphics.Colors.fromArgb(4294965720L);
    }

    /**
     * Top-level composable. referralCode may be null or padded with whitespace; it is trimmed, and
     * null becomes "". onBack must be non-null. changed carries the caller's change bits for both
     * parameters, which are merged into dirty below.
     */
    public static final void ReferralScreen(String referralCode, functions.Function0 onBack, app.flow.Composer composer,
            int changed) {
        // Calling getClass on a null reference throws NullPointerException, so a null onBack fails
        // here, before any group is opened.
        onBack.getClass();
        app.flow.ComposerImpl composerImpl = (app.flow.ComposerImpl) composer;
        // The key identifies this call site in the slot table. The group opened here is closed by
        // endRestartGroup near the end of the method, on both the run and the skip path.
        composerImpl.startRestartGroup(819652877);
        // Each parameter gets a bit slot. referralCode uses bits 1-2 (4 when changed, 2 when
        // unchanged) and onBack uses bits 4-5 (32 or 16). For example, with neither changed and
        // changed=0, dirty is 2|16 = 18.
        int dirty = (composerImpl.changed(referralCode) ? 4 : 2) | changed
                | (composerImpl.changedInstance(onBack) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each slot. With dirty 18 the test (dirty & 0x13) !=
        // 18 is false, so the composer may skip. If either parameter changed, the masked value
        // becomes 20 or 50 and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The application context obtained from this composition local is the key for both the
            // store and the repository below.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composerImpl
                    .consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Context applicationContext = context.getApplicationContext();
            // Positional memoization: each rememberedValue call reads the next slot, so these
            // blocks must keep their order across recompositions. The store is recreated only when
            // the application context instance changes, or when the slot is still empty on first
            // composition.
            boolean storeKeyChanged = composerImpl.changed(applicationContext);
            Object storeSlot = composerImpl.rememberedValue();
            Object empty = app.flow.Composer.Companion.EMPTY;
            if (storeKeyChanged || storeSlot == empty) {
                storeSlot = new storage.LocalStore(Objects.requireNonNull(applicationContext));
                composerImpl.updateRememberedValue(storeSlot);
            }
            storage.LocalStore localStore = (storage.LocalStore) storeSlot;
            // Uses the same context check, so the repository is rebuilt together with the store.
            // It wraps a ContextSource over the context and a StoreSource over the store
            // remembered just above.
            boolean repositoryKeyChanged = composerImpl.changed(applicationContext);
            Object repositorySlot = composerImpl.rememberedValue();
            if (repositoryKeyChanged || repositorySlot == empty) {
                repositorySlot = new common.ReferralRepository(
                        new datasource.ContextSource(Objects.requireNonNull(applicationContext)),
                        new datasource.StoreSource(localStore), null, 12);
                composerImpl.updateRememberedValue(repositorySlot);
            }
            common.ReferralRepository repository = (common.ReferralRepository) repositorySlot;
            // Trims the incoming code and falls back to "". For example, " ABC12 " becomes "ABC12"
            // and null becomes "". The result keys the load effect and builds the share text, so a
            // change that only adds or removes surrounding whitespace gives the same code string.
            String code;
            if (referralCode != null) {
                code = text.Strings.trim(referralCode).toString();
            } else {
                code = null;
            }
            if (code == null) {
                code = "";
            }
            // This slot and the six that follow have no keys: each is created once, when its slot
            // is empty, and then lives for the whole composition. They are three counters for the
            // stats row, the nullable content, the download link, the bitmap, and a resume
            // counter.
            Object registeredSlot = composerImpl.rememberedValue();
            if (registeredSlot == empty) {
                registeredSlot = runtime.IntStates.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(registeredSlot);
            }
            runtime.MutableIntState registeredCount = (runtime.MutableIntState) registeredSlot;
            Object purchasedSlot = composerImpl.rememberedValue();
            if (purchasedSlot == empty) {
                purchasedSlot = runtime.IntStates.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(purchasedSlot);
            }
            runtime.MutableIntState purchasedCount = (runtime.MutableIntState) purchasedSlot;
            Object vipDaysSlot = composerImpl.rememberedValue();
            if (vipDaysSlot == empty) {
                vipDaysSlot = runtime.IntStates.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(vipDaysSlot);
            }
            runtime.MutableIntState vipDays = (runtime.MutableIntState) vipDaysSlot;
            Object contentSlot = composerImpl.rememberedValue();
            if (contentSlot == empty) {
                contentSlot = runtime.SnapshotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(contentSlot);
            }
            runtime.MutableState contentState = (runtime.MutableState) contentSlot;
            Object linkSlot = composerImpl.rememberedValue();
            if (linkSlot == empty) {
                linkSlot = runtime.SnapshotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(linkSlot);
            }
            runtime.MutableState downloadLink = (runtime.MutableState) linkSlot;
            Object bitmapSlot = composerImpl.rememberedValue();
            if (bitmapSlot == empty) {
                bitmapSlot = runtime.SnapshotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(bitmapSlot);
            }
            runtime.MutableState linkBitmap = (runtime.MutableState) bitmapSlot;
            Object resumeSlot = composerImpl.rememberedValue();
            if (resumeSlot == empty) {
                resumeSlot = runtime.IntStates.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(resumeSlot);
            }
            runtime.MutableIntState resumeCount = (runtime.MutableIntState) resumeSlot;
            // Reading the link value here makes it the key of the next effect. The effect object
            // itself is remembered only once, because it holds the state objects rather than their
            // current values.
            String link = (String) downloadLink.getValue();
            Object linkEffectSlot = composerImpl.rememberedValue();
            if (linkEffectSlot == empty) {
                linkEffectSlot = new LinkBitmapEffect(downloadLink, linkBitmap, null);
                composerImpl.updateRememberedValue(linkEffectSlot);
            }
            // Keyed on the current link value, so the effect is cancelled and relaunched whenever
            // downloadLink changes, including from null to a string. It receives both the link
            // state and the bitmap state.
            runtime.Effects.launchedEffect(composerImpl, link, (functions.Function2) linkEffectSlot);
            // The resume counter's current value becomes one key of the load effect, so each
            // change to that counter relaunches the load.
            Integer resumeValue = ((runtime.IntStateImpl) resumeCount).boxedValue();
            // The non-short-circuit | makes all three changed calls run. Each call consumes a
            // slot, so skipping one would shift every later slot read. The load-effect object is
            // rebuilt when the store or repository instance changes or when code changes;
            // otherwise the remembered one is reused.
            boolean loadKeysChanged = composerImpl.changedInstance(localStore)
                    | composerImpl.changedInstance(repository) | composerImpl.changed(code);
            Object loadSlot = composerImpl.rememberedValue();
            runtime.MutableState linkState;
            // Both branches leave linkState referring to downloadLink; the else branch assigns it
            // inside the constructor call.
            if (!loadKeysChanged && loadSlot != empty) {
                linkState = downloadLink;
            } else {
                // The load effect receives the store and repository as sources, the content state
                // and the three counter states it fills, the code, and the link state.
                ReferralLoadEffect loadEffect = new ReferralLoadEffect(localStore, repository, contentState,
                        registeredCount, purchasedCount, vipDays, code, linkState = downloadLink, null);
                composerImpl.updateRememberedValue(loadEffect);
                loadSlot = loadEffect;
            }
            // Runs once on first composition, then relaunches whenever resumeValue or code
            // changes, cancelling any previous run.
            runtime.Effects.launchedEffectTwoKeys(resumeValue, code, (functions.Function2) loadSlot, composerImpl);
            // The observer lambda is rebuilt for a new lifecycle owner. disposableEffect, keyed on
            // that owner, disposes the old one and registers the new one. The lambda receives
            // resumeCount, which links lifecycle events to the load effect's key.
            boolean ownerChanged = composerImpl.changedInstance(lifecycleOwner);
            Object observerSlot = composerImpl.rememberedValue();
            if (ownerChanged || observerSlot == empty) {
                observerSlot = new runtime.DisposableEffectLambda(8, lifecycleOwner, resumeCount);
                composerImpl.updateRememberedValue(observerSlot);
            }
            runtime.Effects.disposableEffect(lifecycleOwner, (functions.Function1) observerSlot, composerImpl);
            // A blank link counts as absent: "  " becomes null, the same as a missing link.
            String shareLink = (String) linkState.getValue();
            if (shareLink == null || text.Strings.isBlank(shareLink)) {
                shareLink = null;
            }
            // Share text is built only when the code is non-blank and a link is present; otherwise
            // null goes to the content. For example, with code "ABC12" and link "L", the English
            // variant is the greeting, two line breaks, "Download link: L", a line break, and
            // "Referral code: ABC12".
            String shareText = !text.Strings.isBlank(code) && shareLink != null
                    ? common.Localized.text("Hi! Great news: Use my referral code when signing up to receive a free reward.",
                    "\u55e8\uff01\u597d\u6d88\u606f\uff1a\u4f7f\u7528\u6211\u7684\u63a8\u8350\u7801\u6ce8\u518c\uff0c\u5373\u53ef\u7acb\u5373\u83b7\u5f97\u5956\u52b1\u3002")
                    + "\n\n" + common.Localized.text("Download link: ", "\u4e0b\u8f7d\u94fe\u63a5\uff1a") + shareLink + "\n"
                    + common.Localized.text("Referral code: ", "\u63a8\u8350\u7801\uff1a") + code : null;
            // The whole screen is one full-size surface. Its content lambda is remembered under a
            // fixed key and receives every state object, so the content reads those states
            // directly and recomposes when they change.
            Surfaces.surface(layout.Sizes.FILL_MAX_SIZE, null, graphics.Colors.fromArgb(4294337126L), 0L, 0.0F, 0.0F,
                    null,
                    runtime.ComposableLambdas.remember(1708049938, new ReferralScreenContent(onBack, contentState, code,
                            shareText, context, linkBitmap, registeredCount, purchasedCount, vipDays), composerImpl),
                    composerImpl, 12583302, 122);
        } else {
            // Nothing changed, so the composer keeps the previous output of this group without
            // running the body.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this group read observable state. updateScope
        // stores how to call this method again with the same arguments when only this scope needs
        // to recompose.
        runtime.RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestartLambda(referralCode, onBack, changed, 4);
        }
    }

    /**
     * Draws the 220-high header box. content may be null, for example before loading finishes; a
     * generic reward line is then shown. onBack occupies dirty bits 1-2 and content bits 4-5.
     */
    public static final void ReferralHeader(functions.Function0 onBack, ReferralContent content,
            app.flow.Composer composer, int changed) {
        app.flow.ComposerImpl composerImpl = (app.flow.ComposerImpl) composer;
        composerImpl.startRestartGroup(-923369840);
        int dirty = changed | (composerImpl.changedInstance(onBack) ? 4 : 2)
                | (composerImpl.changedInstance(content) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ui.Modifier.Companion modifierCompanion = ui.Modifier.Companion.INSTANCE;
            // Full width, 220 high, top-start alignment. The children are stacked, and each can be
            // placed on its own with boxScope.align.
            ui.Modifier boxModifier = layout.Sizes.height(layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F), 220);
            ui.Alignment topStart = ui.Alignments.Defaults.TOP_START;
            measure.MeasurePolicy boxPolicy = layout.Box.measurePolicy(topStart, false);
            // Node setup used throughout this class: read the key hash and the locals, materialize
            // the modifier, open a reusable node (created on first insertion, reused otherwise),
            // then set the measure policy, locals, key hash and modifier in that order. Each node
            // opened this way is later closed by endGroup(true).
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier boxMaterialized = ui.ComposedModifiers.materialize(composerImpl, boxModifier);
            node.ComposeUiNode.COMPANION.getClass();
            functions.Function0 constructor = node.ComposeUiNode.Companion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            functions.Function2 setMeasurePolicy = node.ComposeUiNode.Companion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            functions.Function2 setLocals = node.ComposeUiNode.Companion.SET_LOCALS;
            Updater.set(composerImpl, localMap, setLocals);
            Integer keyHashBoxed = keyHash;
            functions.Function2 setKeyHash = node.ComposeUiNode.Companion.SET_KEY_HASH;
            Updater.setKeyHash(composerImpl, keyHashBoxed, setKeyHash);
            functions.Function1 initKeyHash = node.ComposeUiNode.Companion.INIT_KEY_HASH;
            Updater.init(composerImpl, initKeyHash);
            functions.Function2 setModifier = node.ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composerImpl, boxMaterialized, setModifier);
            // Background drawable that fills the whole box and is cropped, not stretched, to its
            // bounds.
            foundation.Images.image(resources.Painters.painterResource(R.drawable.referral_header_bg, composerImpl),
                    null, layout.Sizes.FILL_MAX_SIZE, null, measure.ContentScale.Companion.CROP, 0.0F, composerImpl,
                    25016, 104);
            // Stars drawable placed in the top 160 of the box, stretched to fill that area and
            // drawn at alpha 0.6 over the background.
            painter.Painter starsPainter = resources.Painters.painterResource(R.drawable.referral_stars, composerImpl);
            ui.Modifier starsModifier = layout.Sizes.height(layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F), 160);
            layout.BoxScope boxScope = layout.BoxScope.INSTANCE;
            foundation.Images.image(starsPainter, null, boxScope.align(starsModifier, topStart), null,
                    measure.ContentScale.Companion.FILL_BOUNDS, 0.6F, composerImpl, 221240, 72);
            float backPadding;
            // Back button, 48 square, inset 4 on its first two edge arguments from the top-start
            // corner. It receives onBack's dirty bits (dirty & 0xe), so it can skip when the
            // callback is unchanged.
            material.IconButtons.iconButton(onBack,
                    boxScope.align(layout.Sizes.size(layout.Padding.paddingEdges(modifierCompanion,
                            backPadding = 4, backPadding, 0.0F, 0.0F, 12), 48), topStart),
                    false, null, null, ReferralComposables.backButtonContent, composerImpl, dirty & 0xe | 0x180000, 60);
            // The text column is anchored centre-start in the box and padded by 20 on its leading
            // edge and 10 on its bottom edge.
            ui.Modifier columnModifier = layout.Padding.paddingEdges(
                    boxScope.align(modifierCompanion, ui.Alignments.Defaults.CENTER_START), 20, 0.0F, 0.0F, 10, 6);
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangement.TOP,
                    ui.Alignments.Defaults.START, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier columnMaterialized = ui.ComposedModifiers.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.set(composerImpl, columnLocalMap, setLocals);
            util.Helpers.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, columnMaterialized, setModifier);
            // Fixed title in white, bold, 26sp. The reward line below uses the same style, so the
            // two lines read as one heading.
            String title = common.Localized.text("Refer Friends", "\u63a8\u8350\u597d\u53cb");
            long titleSize = unit.TextUnits.sp(26);
            font.FontWeight bold = font.FontWeight.BOLD;
            long white = graphics.ColorValues.WHITE;
            Texts.text(title, null, white, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1597824, 0, 262058);
            // The reward line depends on the referrer reward type. FREEVIP with 7 days gives "Get
            // 7 days VIP", and with 0 days "Get free VIP". DISCOUNT 15.5 gives "Get 15.5%
            // discount". VOUCHER with a USD amount of 5, in a locale whose language is not zh,
            // gives "Get $5 voucher".
            String rewardText;
            if (content == null) {
                rewardText = common.Localized.text("Get free VIP", "\u83b7\u5f97\u514d\u8d39VIP");
            } else {
                PromotionType referrerRewardType = content.getReferrerRewardType();
                switch (referrerRewardType) {
                    case FREEVIP:
                        {
                            int referrerFreeVipDays = content.getReferrerFreeVipDays();
                            rewardText = referrerFreeVipDays > 0
                                    ? common.Localized.text(format.Formats.concatInt("Get ", referrerFreeVipDays, " days VIP"),
                                    "\u83b7\u5f97" + referrerFreeVipDays + "\u5929VIP")
                                    : common.Localized.text("Get free VIP", "\u83b7\u5f97\u514d\u8d39VIP");
                            break;
                        }
                    case DISCOUNT:
                        rewardText = common.Localized.text(
                                util.Helpers.concat3("Get ", formatAmount(content.getReferrerDiscount()), "% discount"),
                                "\u83b7\u5f97" + formatAmount(content.getReferrerDiscount()) + "%\u6298\u6263");
                        break;
                    case VOUCHER:
                        {
                            String amount = voucherAmount(content);
                            rewardText = common.Localized.text(util.Helpers.concat3("Get ", amount, " voucher"),
                                    "\u83b7\u5f97" + amount + "\u4ee3\u91d1\u5238");
                            break;
                        }
                    // Any other reward type calls tb_2.r() and returns from the method
                    // immediately.
                    default:
                        tb_2.r();
                        return;
                }
            }
            Texts.text(rewardText, null, white, unit.TextUnits.sp(26), bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 1597824, 0, 262058);
            // Closes the text column, so the next image becomes a sibling inside the box rather
            // than a child of the column.
            composerImpl.endGroup(true);
            // Reward image aligned bottom-end, 140 high, 12 from the trailing edge, scaled to fit
            // within that height.
            foundation.Images.image(resources.Painters.painterResource(R.drawable.referral_reward_cow, composerImpl),
                    null,
                    layout.Sizes.height(layout.Padding.paddingEdges(
                            boxScope.align(modifierCompanion, ui.Alignments.Defaults.BOTTOM_END), 0.0F, 0.0F, 12, 0.0F,
                            11), 140),
                    null, measure.ContentScale.Companion.FIT, 0.0F, composerImpl, 24632, 104);
            // Closes the header box that was opened at the top of the body.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        runtime.RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On restart, the method runs again with the same onBack, content and change bits.
            scope.updateScope = new runtime.RestartLambda(onBack, changed, 5, content);
        }
    }

    /**
     * Builds two step guides: one for the referrer and one for the referred user. Each list comes
     * from the matching multi-line text in content. When content is null, or its text yields no
     * lines, the list falls back to three built-in lines.
     */
    public static final void HowItWorksSection(ReferralContent content, app.flow.Composer composer, int changed) {
        app.flow.ComposerImpl composerImpl = (app.flow.ComposerImpl) composer;
        composerImpl.startRestartGroup(-912058121);
        int dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        // Only content is tracked here, in bits 1-2. Masking with 3 and comparing with 2 means
        // "unchanged and skippable".
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String referrerSteps;
            if (content != null) {
                referrerSteps = content.getReferrerSteps();
            } else {
                referrerSteps = null;
            }
            // Starts as "" and is replaced only when content supplies referred-user steps, so
            // buildSteps always receives a non-null string.
            String referredText = "";
            if (referrerSteps == null) {
                referrerSteps = "";
            }
            List referrerDefaults = collections.Lists.listOf(new String[]{common.Localized.text("Share your unique code.",
                    "\u5206\u4eab\u4f60\u7684\u4e13\u5c5e\u63a8\u8350\u7801\u3002"),
                    common.Localized.text("Wait for your friends to register and purchase VIP.",
                    "\u7b49\u5f85\u597d\u53cb\u6ce8\u518c\u5e76\u8d2d\u4e70 VIP\u3002"),
                    common.Localized.text("Receive your referral reward once their purchase succeeds.",
                    "\u5f53\u597d\u53cb\u8d2d\u4e70\u6210\u529f\u540e\u9886\u53d6\u4f60\u7684\u5956\u52b1\u3002")});
            // Icons are built once into static caches and reused afterwards; when a cache is
            // already set, the path building is skipped. This method fills the caches for the
            // share, schedule, link and money icons the first time it runs.
            vector.ImageVector shareIcon = outlinedicons.ShareIcon.cached;
            if (shareIcon == null) {
                // 24-by-24 viewport and default size. The path is filled with solid black, and the
                // icon call later applies the tint.
                vector.ImageVector.Builder builder = new vector.ImageVector.Builder("Outlined.Share", 24.0F, 24.0F,
                        24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = vector.VectorDefaults.DEFAULT_FILL_TYPE;
                graphics.SolidColor fill = new graphics.SolidColor(graphics.ColorValues.BLACK);
                vector.PathBuilder path = new vector.PathBuilder();
                path.moveTo(18.0F, 16.08F);
                path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                path.lineTo(8.91F, 12.7F);
                path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                path.lineToRelative(7.05F, -4.11F);
                path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                path.lineTo(8.04F, 9.81F);
                path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                path.lineToRelative(7.12F, 4.16F);
                path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                path.reflectiveCurveToRelative(2.92F, -1.31F, 2.92F, -2.92F);
                path.curveToRelative(0.0F, -1.61F, -1.31F, -2.92F, -2.92F, -2.92F);
                path.close();
                path.moveTo(18.0F, 4.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.close();
                path.moveTo(6.0F, 13.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                path.moveTo(18.0F, 20.02F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                vector.ImageVector.Builder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                shareIcon = builder.build();
                outlinedicons.ShareIcon.cached = shareIcon;
            }
            // Same lazy build-and-cache for the second referrer icon, which uses the
            // "Outlined.Schedule" vector.
            vector.ImageVector scheduleIcon = outlinedicons.ScheduleIcon.cached;
            if (scheduleIcon == null) {
                vector.ImageVector.Builder builder = new vector.ImageVector.Builder("Outlined.Schedule", 24.0F, 24.0F,
                        24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = vector.VectorDefaults.DEFAULT_FILL_TYPE;
                graphics.SolidColor fill = new graphics.SolidColor(graphics.ColorValues.BLACK);
                vector.PathBuilder path = new vector.PathBuilder();
                path.moveTo(11.99F, 2.0F);
                path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                path.close();
                path.moveTo(12.5F, 7.0F);
                path.lineTo(11.0F, 7.0F);
                path.verticalLineToRelative(6.0F);
                path.lineToRelative(5.25F, 3.15F);
                path.lineToRelative(0.75F, -1.23F);
                path.lineToRelative(-4.5F, -2.67F);
                path.close();
                vector.ImageVector.Builder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                scheduleIcon = builder.build();
                outlinedicons.ScheduleIcon.cached = scheduleIcon;
            }
            // Referrer steps take the share, schedule and reward icons by position. Any line past
            // the third reuses the last icon.
            ArrayList referrerItems = buildSteps(referrerSteps, referrerDefaults,
                    collections.Lists.listOf(new vector.ImageVector[]{shareIcon, scheduleIcon,
                            outlinedicons.RewardIcon.get()}));
            String referredUserSteps;
            if (content != null) {
                referredUserSteps = content.getReferredUserSteps();
            } else {
                referredUserSteps = null;
            }
            if (referredUserSteps != null) {
                referredText = referredUserSteps;
            }
            List referredDefaults = collections.Lists.listOf(new String[]{common.Localized.text(
                    "Sign up with your friend\u2019s referral code.",
                    "\u4f7f\u7528\u597d\u53cb\u7684\u63a8\u8350\u7801\u5b8c\u6210\u6ce8\u518c\u3002"),
                    common.Localized.text("Receive your referral reward.", "\u83b7\u5f97\u63a8\u8350\u5956\u52b1\u3002"),
                    common.Localized.text("Use it when purchasing VIP.",
                    "\u5728\u8d2d\u4e70 VIP \u65f6\u4f7f\u7528\u5956\u52b1\u3002")});
            // Lazy build-and-cache of the first referred-user icon, the "Outlined.Link" vector.
            vector.ImageVector linkIcon = outlinedicons.LinkIcon.cached;
            if (linkIcon == null) {
                vector.ImageVector.Builder builder = new vector.ImageVector.Builder("Outlined.Link", 24.0F, 24.0F,
                        24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = vector.VectorDefaults.DEFAULT_FILL_TYPE;
                graphics.SolidColor fill = new graphics.SolidColor(graphics.ColorValues.BLACK);
                vector.PathBuilder path = new vector.PathBuilder();
                path.moveTo(17.0F, 7.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(4.0F);
                path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                path.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(4.0F);
                path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                path.close();
                path.moveTo(11.0F, 15.0F);
                path.lineTo(7.0F, 15.0F);
                path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                path.reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineTo(11.0F, 7.0F);
                path.lineTo(7.0F, 7.0F);
                path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-2.0F);
                path.close();
                path.moveTo(8.0F, 11.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.0F, 13.0F);
                path.close();
                vector.ImageVector.Builder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                linkIcon = builder.build();
                outlinedicons.LinkIcon.cached = linkIcon;
            }
            // Lazy build-and-cache of the second referred-user icon, the "Outlined.AttachMoney"
            // vector.
            vector.ImageVector moneyIcon = outlinedicons.AttachMoneyIcon.cached;
            if (moneyIcon == null) {
                vector.ImageVector.Builder builder = new vector.ImageVector.Builder("Outlined.AttachMoney", 24.0F,
                        24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = vector.VectorDefaults.DEFAULT_FILL_TYPE;
                graphics.SolidColor fill = new graphics.SolidColor(graphics.ColorValues.BLACK);
                vector.PathBuilder path = new vector.PathBuilder();
                path.moveTo(11.8F, 10.9F);
                path.curveToRelative(-2.27F, -0.59F, -3.0F, -1.2F, -3.0F, -2.15F);
                path.curveToRelative(0.0F, -1.09F, 1.01F, -1.85F, 2.7F, -1.85F);
                path.curveToRelative(1.78F, 0.0F, 2.44F, 0.85F, 2.5F, 2.1F);
                path.horizontalLineToRelative(2.21F);
                path.curveToRelative(-0.07F, -1.72F, -1.12F, -3.3F, -3.21F, -3.81F);
                path.verticalLineTo(3.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(2.16F);
                path.curveToRelative(-1.94F, 0.42F, -3.5F, 1.68F, -3.5F, 3.61F);
                path.curveToRelative(0.0F, 2.31F, 1.91F, 3.46F, 4.7F, 4.13F);
                path.curveToRelative(2.5F, 0.6F, 3.0F, 1.48F, 3.0F, 2.41F);
                path.curveToRelative(0.0F, 0.69F, -0.49F, 1.79F, -2.7F, 1.79F);
                path.curveToRelative(-2.06F, 0.0F, -2.87F, -0.92F, -2.98F, -2.1F);
                path.horizontalLineToRelative(-2.2F);
                path.curveToRelative(0.12F, 2.19F, 1.76F, 3.42F, 3.68F, 3.83F);
                path.verticalLineTo(21.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(-2.15F);
                path.curveToRelative(1.95F, -0.37F, 3.5F, -1.5F, 3.5F, -3.55F);
                path.curveToRelative(0.0F, -2.84F, -2.43F, -3.81F, -4.7F, -4.4F);
                path.close();
                vector.ImageVector.Builder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                moneyIcon = builder.build();
                outlinedicons.AttachMoneyIcon.cached = moneyIcon;
            }
            // Referred-user steps take the link, money and reward icons by position.
            ArrayList referredItems = buildSteps(referredText, referredDefaults,
                    collections.Lists.listOf(new vector.ImageVector[]{linkIcon, moneyIcon,
                            outlinedicons.RewardIcon.get()}));
            // The outer column spaces its three children (the title row and two cards) 12 apart.
            // The same 12 is reused for the title row's corner radius and vertical padding.
            float spacing = 12;
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(
                    layout.Arrangement.spacedBy(spacing), ui.Alignments.Defaults.START, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier.Companion modifierCompanion = ui.Modifier.Companion.INSTANCE;
            ui.Modifier columnMaterialized = ui.ComposedModifiers.materialize(composerImpl, modifierCompanion);
            node.ComposeUiNode.COMPANION.getClass();
            functions.Function0 constructor = node.ComposeUiNode.Companion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            functions.Function2 setMeasurePolicy = node.ComposeUiNode.Companion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            functions.Function2 setLocals = node.ComposeUiNode.Companion.SET_LOCALS;
            Updater.set(composerImpl, localMap, setLocals);
            Integer keyHashBoxed = keyHash;
            functions.Function2 setKeyHash = node.ComposeUiNode.Companion.SET_KEY_HASH;
            Updater.setKeyHash(composerImpl, keyHashBoxed, setKeyHash);
            functions.Function1 initKeyHash = node.ComposeUiNode.Companion.INIT_KEY_HASH;
            Updater.init(composerImpl, initKeyHash);
            functions.Function2 setModifier = node.ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composerImpl, columnMaterialized, setModifier);
            // Title row: full width, clipped to radius 12, filled with GUIDE_BACKGROUND, padded 14
            // horizontally and 12 vertically. Its children are 10 apart and centred vertically.
            ui.Modifier titleRowModifier = layout.Padding.paddingSymmetric(foundation.Backgrounds.background(
                    draw.Clip.clip(layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F),
                            shape.RoundedShapes.rounded(spacing)), GUIDE_BACKGROUND, graphics.Shapes.RECTANGLE),
                    14, spacing);
            layout.RowMeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangement.spacedBy(10),
                    ui.Alignments.Defaults.CENTER_VERTICALLY, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier rowMaterialized = ui.ComposedModifiers.materialize(composerImpl, titleRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, rowLocalMap, setLocals);
            util.Helpers.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, rowMaterialized, setModifier);
            foundation.Images.image(
                    resources.Painters.painterResource(R.drawable.referral_how_it_works_cow, composerImpl), null,
                    layout.Sizes.size(modifierCompanion, 40), null, measure.ContentScale.Companion.FIT, 0.0F,
                    composerImpl, 25016, 104);
            String title = common.Localized.text("Here\u2019s how it works", "\u73a9\u6cd5\u8bf4\u660e");
            nortavik.TextStyle titleStyle = material.Themes.typography(composerImpl).titleMedium;
            font.FontWeight bold = font.FontWeight.BOLD;
            Texts.text(title, null, graphics.ColorValues.BLACK, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 1573248, 0, 131002);
            // Closes the title row before the cards are emitted, so the cards become children of
            // the outer column.
            composerImpl.endGroup(true);
            // The referrer card comes first, then the referred-user card, each with its own packed
            // fill colour and localized title.
            StepsCard(graphics.Colors.fromArgb(4294963183L),
                    common.Localized.text("If you\u2019re the referrer", "\u5982\u679c\u4f60\u662f\u63a8\u8350\u4eba"),
                    referrerItems, composerImpl, 6);
            StepsCard(graphics.Colors.fromArgb(4294965479L),
                    common.Localized.text("If you received a referral",
                            "\u5982\u679c\u4f60\u662f\u88ab\u63a8\u8350\u4eba"),
                    referredItems, composerImpl, 6);
            // Closes the outer column opened at the start of the layout.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        runtime.RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On restart, the section runs again with the same content and change bits.
            scope.updateScope = new SectionRestartLambda(content, changed, 3);
        }
    }

    /**
     * Rounded card in a single colour, with a title and a column of StepRow items. Only title
     * (bits 4-5) and steps (bits 7-8) are compared here; the change bits for color come only from
     * the caller's changed value.
     */
    public static final void StepsCard(long color, String title, ArrayList steps, app.flow.Composer composer,
            int changed) {
        app.flow.ComposerImpl composerImpl = (app.flow.ComposerImpl) composer;
        composerImpl.startRestartGroup(-850781077);
        int dirty = changed | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changedInstance(steps) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 = 2+16+128 is the
        // pattern where every slot holds its unchanged value.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ui.Modifier.Companion modifierCompanion = ui.Modifier.Companion.INSTANCE;
            ui.Modifier cardBackground = foundation.Backgrounds.background(draw.Clip.clip(
                    layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F), shape.RoundedShapes.rounded(12)), color,
                    graphics.Shapes.RECTANGLE);
            float verticalPadding = 16;
            float horizontalPadding = 14;
            // Inside the clipped and filled card, the padding is 14 horizontally and 16
            // vertically.
            ui.Modifier cardModifier = layout.Padding.paddingSymmetric(cardBackground, horizontalPadding,
                    verticalPadding);
            layout.Arrangement.Vertical top = layout.Arrangement.TOP;
            ui.Alignment.Horizontal start = ui.Alignments.Defaults.START;
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(top, start,
                    composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier columnMaterialized = ui.ComposedModifiers.materialize(composerImpl, cardModifier);
            node.ComposeUiNode.COMPANION.getClass();
            functions.Function0 constructor = node.ComposeUiNode.Companion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            functions.Function2 setMeasurePolicy = node.ComposeUiNode.Companion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            functions.Function2 setLocals = node.ComposeUiNode.Companion.SET_LOCALS;
            Updater.set(composerImpl, localMap, setLocals);
            Integer keyHashBoxed = keyHash;
            functions.Function2 setKeyHash = node.ComposeUiNode.Companion.SET_KEY_HASH;
            Updater.setKeyHash(composerImpl, keyHashBoxed, setKeyHash);
            functions.Function1 initKeyHash = node.ComposeUiNode.Companion.INIT_KEY_HASH;
            Updater.init(composerImpl, initKeyHash);
            functions.Function2 setModifier = node.ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composerImpl, columnMaterialized, setModifier);
            nortavik.TextStyle titleStyle = material.Themes.typography(composerImpl).titleSmall;
            font.FontWeight bold = font.FontWeight.BOLD;
            long black = graphics.ColorValues.BLACK;
            // The title spans the full width with 14 below it, reusing horizontalPadding.
            ui.Modifier titleModifier = layout.Padding.paddingEdges(layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F),
                    0.0F, 0.0F, 0.0F, horizontalPadding, 7);
            style.TextAlign textAlign = new style.TextAlign(3);
            // dirty >> 3 & 0xe moves title's change bits into the text call's first-parameter
            // slot, so the text can skip when the title is unchanged.
            Texts.text(title, titleModifier, black, 0L, bold, null, 0L, style.TextDecoration.DEFAULT, textAlign, 0L, 0,
                    false, 0, 0, titleStyle, composerImpl, dirty >> 3 & 0xe | 0x301801b0, 0, 129464);
            // The steps column spaces rows 16 apart, reusing verticalPadding.
            layout.ColumnMeasurePolicy stepsPolicy = layout.ColumnPolicies.columnMeasurePolicy(
                    layout.Arrangement.spacedBy(verticalPadding), start, composerImpl, 6);
            int stepsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap stepsLocalMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier stepsMaterialized = ui.ComposedModifiers.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, stepsPolicy, setMeasurePolicy);
            Updater.set(composerImpl, stepsLocalMap, setLocals);
            util.Helpers.applyKeyHash(stepsKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, stepsMaterialized, setModifier);
            // A replace group wraps the loop because the number of rows can change between
            // compositions. Rows are emitted in list order.
            composerImpl.startReplaceGroup(-864565412);
            // Index loop over a size read once. Each element must be a ReferralStep, or the cast
            // throws ClassCastException. An empty list emits an empty column.
            int size = steps.size();
            int index = 0;
            while (index < size) {
                Object step = steps.get(index);
                index++;
                StepRow((ReferralStep) step, composerImpl, 0);
            }
            // Closes the replace group, then the steps column, then the card column, in reverse
            // order of opening.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        runtime.RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new support.StepsCardRestartLambda(color, title, steps, changed);
        }
    }

    /**
     * Card with a title, a reward description, a bitmap box, and a code column holding a copy pill
     * and a share button. A null bitmap shows a loading overlay, null content gives a generic
     * description, and a blank code shows a fallback label. shareEnabled switches the button,
     * onCopy fires when the pill is tapped and onShare when the button is pressed.
     */
    public static final void ReferNowCard(String code, Bitmap bitmap, ReferralContent content, boolean shareEnabled,
            functions.Function0 onCopy, functions.Function0 onShare, app.flow.Composer composer, int changed) {
        app.flow.ComposerImpl composerImpl = (app.flow.ComposerImpl) composer;
        composerImpl.startRestartGroup(-419186118);
        // Six three-bit slots: code uses bits 1-2, bitmap 4-5, content 7-8, shareEnabled 10-11,
        // onCopy 13-14 and onShare 16-17, each set to its higher value when changed.
        int dirty = changed | (composerImpl.changed(code) ? 4 : 2) | (composerImpl.changedInstance(bitmap) ? 32 : 16)
                | (composerImpl.changedInstance(content) ? 256 : 128)
                | (composerImpl.changedBoolean(shareEnabled) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCopy) ? 16384 : 8192)
                | (composerImpl.changedInstance(onShare) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of every slot. 74898 = 2+16+128+1024+8192+65536 is
        // the all-unchanged pattern, so any single change makes the body run.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ui.Modifier.Companion modifierCompanion = ui.Modifier.Companion.INSTANCE;
            ui.Modifier fullWidth = layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            float cornerRadius = 14;
            ui.Modifier clipped = draw.Clip.clip(fullWidth, shape.RoundedShapes.rounded(cornerRadius));
            long white = graphics.ColorValues.WHITE;
            graphics.Shape rectangle = graphics.Shapes.RECTANGLE;
            ui.Modifier cardBackground = foundation.Backgrounds.background(clipped, white, rectangle);
            float padding = 16;
            ui.Modifier cardModifier = layout.Padding.paddingAll(cardBackground, padding);
            float gap = 10;
            layout.Arrangement.HorizontalOrVertical columnSpacing = layout.Arrangement.spacedBy(gap);
            ui.Alignment.Horizontal start = ui.Alignments.Defaults.START;
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(columnSpacing, start,
                    composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier columnMaterialized = ui.ComposedModifiers.materialize(composerImpl, cardModifier);
            node.ComposeUiNode.COMPANION.getClass();
            functions.Function0 constructor = node.ComposeUiNode.Companion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            functions.Function2 setMeasurePolicy = node.ComposeUiNode.Companion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            functions.Function2 setLocals = node.ComposeUiNode.Companion.SET_LOCALS;
            Updater.set(composerImpl, localMap, setLocals);
            Integer keyHashBoxed = keyHash;
            functions.Function2 setKeyHash = node.ComposeUiNode.Companion.SET_KEY_HASH;
            Updater.setKeyHash(composerImpl, keyHashBoxed, setKeyHash);
            functions.Function1 initKeyHash = node.ComposeUiNode.Companion.INIT_KEY_HASH;
            Updater.init(composerImpl, initKeyHash);
            functions.Function2 setModifier = node.ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composerImpl, columnMaterialized, setModifier);
            String title = common.Localized.text("Refer now", "\u7acb\u5373\u9080\u8bf7");
            nortavik.TextStyle titleStyle = material.Themes.typography(composerImpl).titleMedium;
            font.FontWeight semiBold = font.FontWeight.SEMI_BOLD;
            long titleColor = PRIMARY_TEXT;
            Texts.text(title, null, titleColor, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, 1573248, 0, 131002);
            // The reward phrase goes into the description. FREEVIP with 30 days gives "a free
            // 30-day VIP", and with 0 days "free VIP". DISCOUNT 20.0 gives "a 20% discount".
            // VOUCHER gives "a ", then voucherAmount, then " voucher". Null content leaves reward
            // null.
            String reward;
            if (content != null) {
                PromotionType referrerRewardType = content.getReferrerRewardType();
                switch (referrerRewardType) {
                    case FREEVIP:
                        if (content.getReferrerFreeVipDays() > 0) {
                            reward = common.Localized.text(
                                    format.Formats.concatInt("a free ", content.getReferrerFreeVipDays(), "-day VIP"),
                                    "\u514d\u8d39" + content.getReferrerFreeVipDays() + "\u5929VIP");
                            break;
                        }
                        reward = common.Localized.text("free VIP", "\u514d\u8d39VIP");
                        break;
                    case DISCOUNT:
                        reward = common.Localized.text(
                                util.Helpers.concat3("a ", formatAmount(content.getReferrerDiscount()), "% discount"),
                                formatAmount(content.getReferrerDiscount()) + "%\u6298\u6263");
                        break;
                    case VOUCHER:
                        reward = common.Localized.text(util.Helpers.concat3("a ", voucherAmount(content), " voucher"),
                                voucherAmount(content).concat("\u4ee3\u91d1\u5238"));
                        break;
                    // Any other reward type calls tb_2.r() and returns from the method
                    // immediately.
                    default:
                        tb_2.r();
                        return;
                }
            } else {
                reward = null;
            }
            // With a reward, the English text reads "Share with a friend, and once they make a
            // purchase, you’ll receive a 20% discount!". Without one, the same sentence ends in "a
            // reward!".
            String description = reward != null
                    ? common.Localized.text(util.Helpers.concat3(
                    "Share with a friend, and once they make a purchase, you\u2019ll receive ", reward, "!"),
                    "\u5206\u4eab\u7ed9\u597d\u53cb\uff0c\u5f53\u5bf9\u65b9\u5b8c\u6210\u8d2d\u4e70\u540e\uff0c\u4f60\u5c06\u83b7\u5f97"
                    + reward + "\uff01")
                    : common.Localized.text(
                    "Share with a friend, and once they make a purchase, you\u2019ll receive a reward!",
                    "\u5206\u4eab\u7ed9\u597d\u53cb\uff0c\u5f53\u5bf9\u65b9\u5b8c\u6210\u8d2d\u4e70\u540e\uff0c\u4f60\u5c06\u83b7\u5f97\u5956\u52b1\uff01");
            nortavik.TextStyle descriptionStyle = material.Themes.typography(composerImpl).bodyMedium;
            long subtitleColor = SECONDARY_TEXT;
            Texts.text(description, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composerImpl, 384, 0, 131066);
            // A 4-high spacer adds to the column's 10 spacing before the row.
            layout.Spacers.spacer(composerImpl, layout.Sizes.height(modifierCompanion, 4));
            ui.Modifier rowModifier = layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            // Row holding the bitmap box and the code column, 14 apart (cornerRadius reused),
            // aligned to the top.
            layout.RowMeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(
                    layout.Arrangement.spacedBy(cornerRadius), ui.Alignments.Defaults.TOP, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier rowMaterialized = ui.ComposedModifiers.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, rowLocalMap, setLocals);
            util.Helpers.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, rowMaterialized, setModifier);
            // Box 100 square, clipped to radius 10 (gap reused) and filled with QR_BACKGROUND; its
            // children are centred.
            ui.Modifier bitmapBoxModifier = foundation.Backgrounds.background(draw.Clip.clip(
                    layout.Sizes.size(modifierCompanion, 100), shape.RoundedShapes.rounded(gap)), QR_BACKGROUND,
                    rectangle);
            measure.MeasurePolicy boxPolicy = layout.Box.measurePolicy(ui.Alignments.Defaults.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier boxMaterialized = ui.ComposedModifiers.materialize(composerImpl, bitmapBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, boxLocalMap, setLocals);
            util.Helpers.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, boxMaterialized, setModifier);
            // The two branches use different replace-group keys, so switching between loading and
            // loaded replaces the slots rather than reusing the other branch's slots.
            if (bitmap != null) {
                composerImpl.startReplaceGroup(1181669151);
                // Shows the bitmap inset 7 from the box edges and scaled to fit.
                foundation.Images.bitmapImage(new graphics.BitmapImage(bitmap), null,
                        layout.Padding.paddingAll(layout.Sizes.FILL_MAX_SIZE, 7), measure.ContentScale.Companion.FIT,
                        composerImpl, 25008);
                composerImpl.endGroup(false);
            } else {
                // No bitmap yet: dimmed overlay with a progress indicator
                composerImpl.startReplaceGroup(1182037400);
                layout.Box.box(foundation.Backgrounds.background(draw.Clip.clip(layout.Sizes.FILL_MAX_SIZE,
                        shape.RoundedShapes.rounded(8)), graphics.ColorValues.withAlpha(0.9F, white), rectangle),
                        composerImpl, 0);
                // Circular indicator, 44 square, in ACCENT with a stroke of 3, drawn over the
                // near-opaque white overlay.
                ProgressIndicators.circular(layout.Sizes.size(modifierCompanion, 44), ACCENT, 3, 0L, 0, 0.0F,
                        composerImpl, 438, 56);
                composerImpl.endGroup(false);
            }
            // Emitted after either branch, so this 22-square image sits centred on top of the
            // bitmap or the indicator.
            foundation.Images.image(resources.Painters.painterResource(R.drawable.referral_cowhead, composerImpl),
                    null, layout.Sizes.size(modifierCompanion, 22), null, null, 0.0F, composerImpl, 440, 120);
            // Closes the bitmap box.
            composerImpl.endGroup(true);
            layout.RowScope rowScope = layout.RowScope.INSTANCE;
            // The code column takes the remaining row width (weight 1, fill true) and spaces its
            // children 8 apart.
            ui.Modifier codeColumnModifier = rowScope.weight(1.0F, true);
            layout.ColumnMeasurePolicy codeColumnPolicy = layout.ColumnPolicies.columnMeasurePolicy(
                    layout.Arrangement.spacedBy(8), start, composerImpl, 6);
            int codeColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap codeColumnLocalMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier codeColumnMaterialized = ui.ComposedModifiers.materialize(composerImpl, codeColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, codeColumnPolicy, setMeasurePolicy);
            Updater.set(composerImpl, codeColumnLocalMap, setLocals);
            util.Helpers.applyKeyHash(codeColumnKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, codeColumnMaterialized, setModifier);
            String codeLabel = common.Localized.text("Referral Code", "\u63a8\u8350\u7801");
            nortavik.TextStyle labelStyle = material.Themes.typography(composerImpl).bodySmall;
            long black = graphics.ColorValues.BLACK;
            font.FontWeight medium = font.FontWeight.MEDIUM;
            Texts.text(codeLabel, null, black, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                    composerImpl, 1573248, 0, 131002);
            ui.Modifier pillWidth = layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            float pillRadius = 999;
            // Pill: full width, fully rounded (radius 999 is larger than half its height), filled
            // with CODE_BACKGROUND, clickable with onCopy, and padded 14 horizontally and 10
            // vertically inside the clickable area.
            ui.Modifier pillModifier = layout.Padding.paddingSymmetric(foundation.Clickables.clickable(
                    foundation.Backgrounds.background(draw.Clip.clip(pillWidth, shape.RoundedShapes.rounded(pillRadius)),
                            CODE_BACKGROUND, rectangle), false, null, null, onCopy, 15),
                    cornerRadius, gap);
            ui.Alignment.Vertical centerVertically = ui.Alignments.Defaults.CENTER_VERTICALLY;
            layout.RowMeasurePolicy pillPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangement.START,
                    centerVertically, composerImpl, 48);
            int pillKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap pillLocalMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier pillMaterialized = ui.ComposedModifiers.materialize(composerImpl, pillModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, pillPolicy, setMeasurePolicy);
            Updater.set(composerImpl, pillLocalMap, setLocals);
            util.Helpers.applyKeyHash(pillKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, pillMaterialized, setModifier);
            // A blank code shows "Unavailable" instead. The pill stays clickable either way.
            String codeText = text.Strings.isBlank(code) ? common.Localized.text("Unavailable", "\u6682\u4e0d\u53ef\u7528")
                    : code;
            nortavik.TextStyle codeStyle = material.Themes.typography(composerImpl).bodyMedium;
            Texts.text(codeText, rowScope.weight(1.0F, true), titleColor, 0L, medium, null, 0L, null, null, 0L, 0,
                    false, 0, 0, codeStyle, composerImpl, 1573248, 0, 131000);
            // Copy icon, 16 square (padding reused), tinted SECONDARY_TEXT, with a localized
            // content description.
            material.Icons.icon(filledicons.CopyIcon.get(), common.Localized.text("Copy", "\u590d\u5236"),
                    layout.Sizes.size(modifierCompanion, padding), subtitleColor, composerImpl, 3456, 0);
            composerImpl.endGroup(true);
            shape.RoundedCornerShape buttonShape = shape.RoundedShapes.rounded(pillRadius);
            layout.PaddingValues contentPadding = material.ButtonDefaults.CONTENT_PADDING;
            long accent = ACCENT;
            // Enabled: ACCENT background with black content. Disabled: both colours at half alpha.
            material.ButtonColors buttonColors = material.ButtonDefaults.buttonColors(accent, black,
                    graphics.ColorValues.withAlpha(0.5F, accent), graphics.ColorValues.withAlpha(0.5F, black),
                    composerImpl, 0);
            // The button is 42 high and full width. dirty >> 15 & 0xe moves onShare's bits into
            // the button's first slot, and dirty >> 3 & 0x380 moves shareEnabled's bits 10-12 to
            // bits 7-9, the button's third parameter.
            material.Buttons.button(onShare, layout.Sizes.height(layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F), 42),
                    shareEnabled, buttonShape, buttonColors, null, null, null, ReferralComposables.shareButtonContent,
                    composerImpl, dirty >> 15 & 0xe | 0x30000030 | dirty >> 3 & 0x380, 480);
            // Closes the code column, then the row, then the card column.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        runtime.RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ReferNowCardRestartLambda(code, bitmap, content, shareEnabled, onCopy, onShare,
                    changed);
        }
    }

    /**
     * One stat: value and unit on a bottom-aligned row with the label below, all centred
     * horizontally, with 8 horizontal padding. All three strings are compared for change.
     */
    public static final void StatItem(String value, String unitLabel, String label, app.flow.Composer composer,
            int changed) {
        app.flow.ComposerImpl composerImpl = (app.flow.ComposerImpl) composer;
        composerImpl.startRestartGroup(1467218248);
        int dirty = changed | (composerImpl.changed(value) ? 4 : 2) | (composerImpl.changed(unitLabel) ? 32 : 16)
                | (composerImpl.changed(label) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ui.Modifier.Companion modifierCompanion = ui.Modifier.Companion.INSTANCE;
            ui.Modifier columnModifier = layout.Padding.paddingSymmetricDefault(modifierCompanion, 8, 0.0F, 2);
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangement.TOP,
                    ui.Alignments.Defaults.CENTER_HORIZONTALLY, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier columnMaterialized = ui.ComposedModifiers.materialize(composerImpl, columnModifier);
            node.ComposeUiNode.COMPANION.getClass();
            functions.Function0 constructor = node.ComposeUiNode.Companion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            functions.Function2 setMeasurePolicy = node.ComposeUiNode.Companion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            functions.Function2 setLocals = node.ComposeUiNode.Companion.SET_LOCALS;
            Updater.set(composerImpl, localMap, setLocals);
            Integer keyHashBoxed = keyHash;
            functions.Function2 setKeyHash = node.ComposeUiNode.Companion.SET_KEY_HASH;
            Updater.setKeyHash(composerImpl, keyHashBoxed, setKeyHash);
            functions.Function1 initKeyHash = node.ComposeUiNode.Companion.INIT_KEY_HASH;
            Updater.init(composerImpl, initKeyHash);
            functions.Function2 setModifier = node.ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composerImpl, columnMaterialized, setModifier);
            layout.RowMeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangement.spacedBy(3),
                    ui.Alignments.Defaults.BOTTOM, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier rowMaterialized = ui.ComposedModifiers.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, rowLocalMap, setLocals);
            util.Helpers.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, rowMaterialized, setModifier);
            long valueSize = unit.TextUnits.sp(20);
            font.FontWeight bold = font.FontWeight.BOLD;
            // dirty & 0xe passes value's bits straight through, because value is also the first
            // parameter of the text call.
            Texts.text(value, null, graphics.ColorValues.BLACK, valueSize, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composerImpl, dirty & 0xe | 0x186180, 0, 262058);
            long unitSize = unit.TextUnits.sp(10);
            font.FontWeight normal = font.FontWeight.NORMAL;
            long unitColor = graphics.Colors.fromArgb(4283782485L);
            float unitPadding = 2;
            // Unit text at 10sp in its own packed colour, with 2 on its bottom edge; the
            // bottom-aligned row places it beside the 20sp value.
            Texts.text(unitLabel, layout.Padding.paddingEdges(modifierCompanion, 0.0F, 0.0F, 0.0F, unitPadding, 7),
                    unitColor, unitSize, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty >> 3 & 0xe | 0x1861b0, 0, 262056);
            composerImpl.endGroup(true);
            // A 2-high spacer, reusing unitPadding, separates the value row from the label.
            layout.Spacers.spacer(composerImpl, layout.Sizes.height(modifierCompanion, unitPadding));
            long labelSize = unit.TextUnits.sp(12);
            font.FontWeight medium = font.FontWeight.MEDIUM;
            // dirty >> 6 & 0xe moves label's bits (7-9) into the text call's first slot.
            Texts.text(label, null, graphics.Colors.fromArgb(4281545523L), labelSize, medium, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerImpl, dirty >> 6 & 0xe | 0x186180, 0, 262058);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        runtime.RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new common.TextTripleRestartLambda(value, unitLabel, label, changed, 4);
        }
    }

    /**
     * White row rounded to 14 with 14 vertical padding. Its items are spaced evenly and centred
     * vertically: registered, purchased and VIP days, separated by two 1-by-42 DIVIDER boxes. The
     * ints are compared by value with changedInt.
     */
    public static final void StatsRow(int registered, int purchased, int vipDays, app.flow.Composer composer,
            int changed) {
        app.flow.ComposerImpl composerImpl = (app.flow.ComposerImpl) composer;
        composerImpl.startRestartGroup(-749992031);
        int dirty = (composerImpl.changedInt(registered) ? 4 : 2) | changed
                | (composerImpl.changedInt(purchased) ? 32 : 16) | (composerImpl.changedInt(vipDays) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ui.Modifier.Companion modifierCompanion = ui.Modifier.Companion.INSTANCE;
            ui.Modifier fullWidth = layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            float cornerRadius = 14;
            ui.Modifier clipped = draw.Clip.clip(fullWidth, shape.RoundedShapes.rounded(cornerRadius));
            long white = graphics.ColorValues.WHITE;
            graphics.Shape rectangle = graphics.Shapes.RECTANGLE;
            ui.Modifier rowModifier = layout.Padding.paddingSymmetricDefault(
                    foundation.Backgrounds.background(clipped, white, rectangle), 0.0F, cornerRadius, 1);
            layout.RowMeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangement.SPACE_EVENLY,
                    ui.Alignments.Defaults.CENTER_VERTICALLY, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier rowMaterialized = ui.ComposedModifiers.materialize(composerImpl, rowModifier);
            node.ComposeUiNode.COMPANION.getClass();
            functions.Function0 constructor = node.ComposeUiNode.Companion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowPolicy, node.ComposeUiNode.Companion.SET_MEASURE_POLICY);
            Updater.set(composerImpl, localMap, node.ComposeUiNode.Companion.SET_LOCALS);
            Updater.setKeyHash(composerImpl, keyHash, node.ComposeUiNode.Companion.SET_KEY_HASH);
            Updater.init(composerImpl, node.ComposeUiNode.Companion.INIT_KEY_HASH);
            Updater.set(composerImpl, rowMaterialized, node.ComposeUiNode.Companion.SET_MODIFIER);
            // Counts are shown with String.valueOf, so 0 shows "0" and a negative count keeps its
            // sign.
            StatItem(String.valueOf(registered), common.Localized.text("friends", "\u4eba"),
                    common.Localized.text("Registered", "\u5df2\u6ce8\u518c"), composerImpl, 0);
            // Separator 1 wide and 42 high, filled with DIVIDER, placed between the first and
            // second items.
            float dividerWidth = 1;
            ui.Modifier dividerWidthModifier = layout.Sizes.width(modifierCompanion, dividerWidth);
            float dividerHeight = 42;
            ui.Modifier dividerModifier = layout.Sizes.height(dividerWidthModifier, dividerHeight);
            long dividerColor = DIVIDER;
            layout.Box.box(foundation.Backgrounds.background(dividerModifier, dividerColor, rectangle), composerImpl,
                    6);
            StatItem(String.valueOf(purchased), common.Localized.text("friends", "\u4eba"),
                    common.Localized.text("Purchased", "\u5df2\u8d2d\u4e70"), composerImpl, 0);
            // The second separator is built inline with the same size and colour, between the
            // second and third items.
            layout.Box.box(foundation.Backgrounds.background(layout.Sizes.height(
                    layout.Sizes.width(modifierCompanion, dividerWidth), dividerHeight), dividerColor, rectangle),
                    composerImpl, 6);
            StatItem(String.valueOf(vipDays), common.Localized.text("days", "\u5929"),
                    common.Localized.text("VIP collected", "\u5956\u52b1VIP"), composerImpl, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        runtime.RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new StatsRowRestartLambda(registered, purchased, vipDays, changed);
        }
    }

    /**
     * One step row: a fixed 68-wide leading block (icon circle and number), then the step text
     * filling the remaining width.
     */
    public static final void StepRow(ReferralStep step, app.flow.Composer composer, int changed) {
        app.flow.ComposerImpl composerImpl = (app.flow.ComposerImpl) composer;
        composerImpl.startRestartGroup(1653188424);
        // step is compared with changed in bits 1-2, and its icon, number and text are read
        // straight from its fields.
        int dirty = changed | (composerImpl.changed(step) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ui.Modifier.Companion modifierCompanion = ui.Modifier.Companion.INSTANCE;
            ui.Modifier rowModifier = layout.Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            float gap = 10;
            layout.Arrangement.HorizontalOrVertical rowSpacing = layout.Arrangement.spacedBy(gap);
            ui.Alignment.Vertical centerVertically = ui.Alignments.Defaults.CENTER_VERTICALLY;
            layout.RowMeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(rowSpacing, centerVertically,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier rowMaterialized = ui.ComposedModifiers.materialize(composerImpl, rowModifier);
            node.ComposeUiNode.COMPANION.getClass();
            functions.Function0 constructor = node.ComposeUiNode.Companion.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            functions.Function2 setMeasurePolicy = node.ComposeUiNode.Companion.SET_MEASURE_POLICY;
            Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
            functions.Function2 setLocals = node.ComposeUiNode.Companion.SET_LOCALS;
            Updater.set(composerImpl, localMap, setLocals);
            Integer keyHashBoxed = keyHash;
            functions.Function2 setKeyHash = node.ComposeUiNode.Companion.SET_KEY_HASH;
            Updater.setKeyHash(composerImpl, keyHashBoxed, setKeyHash);
            functions.Function1 initKeyHash = node.ComposeUiNode.Companion.INIT_KEY_HASH;
            Updater.init(composerImpl, initKeyHash);
            functions.Function2 setModifier = node.ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composerImpl, rowMaterialized, setModifier);
            layout.Arrangement.HorizontalOrVertical leadingSpacing = layout.Arrangement.spacedBy(gap);
            // Fixing the leading block at 68 means the text in consecutive rows starts at the same
            // x, even when the numbers differ in width.
            ui.Modifier leadingModifier = layout.Sizes.width(modifierCompanion, 68);
            layout.RowMeasurePolicy leadingPolicy = layout.RowPolicies.rowMeasurePolicy(leadingSpacing,
                    centerVertically, composerImpl, 54);
            int leadingKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap leadingLocalMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier leadingMaterialized = ui.ComposedModifiers.materialize(composerImpl, leadingModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, leadingPolicy, setMeasurePolicy);
            Updater.set(composerImpl, leadingLocalMap, setLocals);
            util.Helpers.applyKeyHash(leadingKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, leadingMaterialized, setModifier);
            ui.Modifier iconSize = layout.Sizes.size(modifierCompanion, 28);
            shape.RoundedCornerShape circle = shape.RoundedShapes.CIRCLE;
            // Circle 28 square, filled white, with a 1-wide border in a packed colour following
            // the same circle shape.
            ui.Modifier iconBoxModifier = foundation.Borders.border(foundation.Backgrounds.background(
                    draw.Clip.clip(iconSize, circle), graphics.ColorValues.WHITE, graphics.Shapes.RECTANGLE), 1,
                    graphics.Colors.fromArgb(4290295992L), circle);
            measure.MeasurePolicy boxPolicy = layout.Box.measurePolicy(ui.Alignments.Defaults.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            runtime.CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            ui.Modifier boxMaterialized = ui.ComposedModifiers.materialize(composerImpl, iconBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, boxLocalMap, setLocals);
            util.Helpers.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, initKeyHash);
            Updater.set(composerImpl, boxMaterialized, setModifier);
            vector.ImageVector icon = step.icon;
            long iconTint = graphics.Colors.fromArgb(4286940549L);
            // Icon 14 square, centred in the circle, tinted with a packed colour.
            material.Icons.icon(icon, null, layout.Sizes.size(modifierCompanion, 14), iconTint, composerImpl, 3504, 0);
            // Closes the icon box, so the number follows it inside the leading row.
            composerImpl.endGroup(true);
            // Two-character number string produced by buildSteps, drawn bold at 16sp.
            String number = step.number;
            long numberSize = unit.TextUnits.sp(16);
            font.FontWeight bold = font.FontWeight.BOLD;
            Texts.text(number, null, graphics.ColorValues.BLACK, numberSize, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composerImpl, 1597824, 0, 262058);
            // Closes the leading row, so the step text becomes its sibling in the outer row.
            composerImpl.endGroup(true);
            String stepText = step.text;
            nortavik.TextStyle textStyle = material.Themes.typography(composerImpl).bodySmall;
            long textColor = graphics.Colors.fromArgb(4281545523L);
            // Weight 1 gives the text the remaining width, so long text wraps there instead of
            // pushing the row wider.
            Texts.text(stepText, layout.RowScope.INSTANCE.weight(1.0F, true), textColor, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, textStyle, composerImpl, 384, 0, 131064);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        runtime.RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On restart, the row runs again with the same step and change bits.
            scope.updateScope = new SectionRestartLambda(step, changed, 0);
        }
    }

    /**
     * Formats an amount without needless decimals; DISCOUNT labels and voucherAmount use it.
     */
    public static final String formatAmount(double amount) {
        // Whole numbers are printed as ints: 5.0 gives "5" and -2.0 gives "-2". NaN and the
        // infinities fail this test (NaN % 1.0 is NaN, and so is infinity % 1.0) and go to the
        // format path.
        if (amount % 1.0 == 0.0) {
            return String.valueOf((int) amount);
        }
        // Formats with two decimals in Locale.US, so the separator is always '.', then strips
        // trailing zeros and then a trailing dot. 12.5 gives "12.50" then "12.5", 3.456 gives
        // "3.46", and 0.999 gives "1.00", then "1.", then "1".
        return text.Strings.trimEnd(text.Strings.trimEnd(
                String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amount)}, 1)), '0'), '.');
    }

    /** Builds numbered steps from the given lines, falling back to the defaults when none remain. */
    public static final ArrayList buildSteps(String stepsText, List defaultTexts, List icons) {
        // Each line of stepsText is mapped by LineLambda(17) and kept or dropped by
        // LineLambda(18). The sequences are lazy, so neither runs until toList.
        text.LineSequence lines = new text.LineSequence(stepsText);
        support.LineLambda mapLine = new support.LineLambda(17);
        sequences.TransformingSequence mappedLines = new sequences.TransformingSequence<>(lines, mapLine);
        support.LineLambda keepLine = new support.LineLambda(18);
        List parsedTexts = sequences.Sequences.toList(new sequences.FilteringSequence<>(mappedLines, true, keepLine));
        // Any surviving line replaces the defaults entirely, with no merging. For example, two
        // parsed lines give two steps even though three defaults exist.
        if (!parsedTexts.isEmpty()) {
            defaultTexts = parsedTexts;
        }
        // Sizes the list from the chosen texts when their size is known, otherwise with the given
        // default of 10.
        ArrayList steps = new ArrayList<>(collections.Lists.sizeOrDefault(defaultTexts, 10));
        Iterator iterator = defaultTexts.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Steps are numbered from 1: the first text becomes number 1.
            int number = index + 1;
            // Guards against the counter overflowing past Integer.MAX_VALUE. throwIndexOverflow is
            // expected to throw, and the following throw null stops the method if it returns.
            if (index < 0) {
                collections.Lists.throwIndexOverflow();
                throw null;
            }
            String stepText = (String) item;
            // The icon is picked by position, or the last icon is used when there are more steps
            // than icons. For example, five lines with three icons give steps 4 and 5 the third
            // icon.
            vector.ImageVector icon = (vector.ImageVector) (index >= 0 && index < icons.size() ? icons.get(index)
                    : (vector.ImageVector) collections.Lists.last(icons));
            // The number is padded at the start to at least two characters; "10" and higher stay
            // unchanged.
            String numberText = text.Strings.padStart(2, String.valueOf(number));
            steps.add(new ReferralStep(icon, numberText, stepText));
            // Moves to the next position; number already holds index+1.
            index = number;
        }
        return steps;
    }

    /**
     * Chooses the currency by the default locale's language, read on every call. "zh" uses the RMB
     * amount with the escaped sign prefix. Any other language uses "$" with the USD amount, for
     * example 4.5 gives "$4.5". content must be non-null.
     */
    public static final String voucherAmount(ReferralContent content) {
        if (text.Strings.isEqual(Locale.getDefault().getLanguage(), "zh")) {
            return util.Helpers.concat2("\u00a5", formatAmount(content.getReferrerRmbAmount()));
        }
        return util.Helpers.concat2("$", formatAmount(content.getReferrerUsdAmount()));
    }
}
