/*
 * Packs the arguments of a composable call with up to three values into a two-argument function;
 * invoking it with a composer and an Integer performs that call and returns Unit.INSTANCE. A
 * constructor picks the opcode and fills the first, second and third slots plus the int changed.
 * invoke switches on the opcode, casts the slots to what the target needs and adds flags from
 * ChangedBits.update. Opcode 0 calls a stored ParamFormatter, and the other branches call fixed
 * static methods in selection, menu, layout, row, chat, ads, pricing, config and popup code.
 */
package runtime;

import app.account.WebsiteSectionKt;

import app.chat.ui.ChatController;
import app.chat.ui.ChatUiState;

import app.chat.ui2.AudioMessageState;
import app.chat.ui2.ChatComposables2;
import app.chat.ui2.ChatHeaderInfoCardStyle;
import app.chat.ui2.ChatScreenKt;
import app.chat.ui2.ChatUi;
import app.chat.ui2.CollectionOverlayStyleState;
import app.chat.ui2.ContactFormKt;
import app.chat.ui2.FileMessageState;
import app.chat.ui2.IntroductionMessageState;
import app.chat.ui2.MessageBubbleStyleState;
import app.chat.ui2.BulletinBoardState;

import app.diagnostics.AdsScreenKt;
import app.diagnostics.ConfigScreensKt;

import app.flow.ChangedBits;
import app.flow.Composer;
import app.flow.MutableState2;
import app.flow.StateResolver;

import ads.fullscreen.AdBannerKt;

import androidx.lifecycle.t_2;

import com.galsalin.ui.pricing.PricingComposables;

import core.Unit;

import editing.TextEditState;

import effects.EffectState;
import effects.LifecycleEffects;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function4;

import java.util.List;

import layout.Alignment;
import layout.Modifier2;

import material.WindowStyle;

import measure.MeasureLayouts;
import measure.MeasureRule;

import menu.MenuComposables;
import menu.MenuState;

import rows.RowComposables;
import rows.RowStyle;

import selection.SelectionComposables;

import widgets.ProductGrpcBlockingClient;

public final class StateLambda implements Function2 {
    /**
     * Values 0 to 17 have their own case. 18, set by the WindowStyle constructor, and any other
     * value take the default branch.
     */
    public final int opcode;
    /**
     * Slot contents depend on the opcode. In several cases the ParamFormatter content sits in
     * first even though the target receives it last, so each case reads slots by position, not by
     * argument order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Normally the caller's changed flags. For opcodes 3, 9 and 13 it is instead passed to the
     * target as a plain argument, while the flags come from a fixed constant.
     */
    public final int changed;

    /**
     * Builds opcode 3. The changed parameter goes into the changed field, which case 3 passes to
     * showAdFrame as its first argument; finishReason goes in first, and the two Function0 values
     * go in second and third.
     */
    public StateLambda(int changed, Function0 candidateCount, Function0 temperature, ParamFormatter finishReason, int proceed) {
        this.opcode = 3;
        this.changed = changed;
        this.second = candidateCount;
        this.third = temperature;
        this.first = finishReason;
    }

    /**
     * General form with the opcode last. The first two parameters fill second and third, and
     * content goes into first, matching cases such as 0, 4, 7 and 10 that read a ParamFormatter
     * from first.
     */
    public StateLambda(Object second, Object third,
                       ParamFormatter content, int changed, int opcode) {
        this.opcode = opcode;
        this.second = second;
        this.third = third;
        this.first = content;
        this.changed = changed;
    }

    /**
     * General form that takes changed and opcode first, then fills first, second and third in
     * order. The other general constructor puts changed and opcode last, so the two cannot be
     * swapped without changing which case runs.
     */
    public StateLambda(int changed, int opcode, Object callContext, Object left, Object right) {
        this.opcode = opcode;
        this.first = callContext;
        this.second = left;
        this.third = right;
        this.changed = changed;
    }

    /**
     * Builds opcode 9 with modifier, style and onItem in slot order and changed stored as given.
     */
    public StateLambda(Modifier2 modifier, RowStyle style, Function1 onItem, int flags, int changed) {
        this.opcode = 9;
        this.first = modifier;
        this.second = style;
        this.third = onItem;
        this.changed = changed;
    }

    /**
     * Builds opcode 18, which the default branch handles. shape is stored in changed and content
     * in first, with the window style in second and the open state in third.
     */
    public StateLambda(WindowStyle buttonRadius, MutableState2 isOpen, ParamFormatter content, int shape) {
        this.opcode = 18;
        this.second = buttonRadius;
        this.third = isOpen;
        this.first = content;
        this.changed = shape;
    }

    /**
     * Builds opcode 13 with the controller, UI state and header style in first, second and third,
     * and changed in the changed field.
     */
    public StateLambda(ChatController controller, ChatUiState uiState, ChatHeaderInfoCardStyle styleState, int changed, int flags) {
        this.opcode = 13;
        this.first = controller;
        this.second = uiState;
        this.third = styleState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Each case casts its slots, so an opcode paired with slots of other types throws
        // ClassCastException here. Null slots pass the casts and reach the target as null.
        switch (opcode) {
            case 0: {
                Composer finalCrumbs = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                // Case 0 applies update to the raw flags and sets the low bit on the result,
                // whereas the other cases set it first. With changed 2 this passes update(2) | 1
                // instead of update(3).
                int k = ChangedBits.update(this.changed);
                {
                    ((ParamFormatter)this.first).invoke(this.second, this.third, finalCrumbs, k | 1);
                    break;
                }
            }
            case 1: {
                TextEditState roundedPolygon = (TextEditState)this.first;
                MenuState bl = (MenuState)this.second;
                Function0 i = (Function0)this.third;
                Composer c = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                // Most cases pass update(this.changed | 1). ORing 1 keeps an odd value and adds
                // one to an even value, so 8 becomes 9 before update.
                int k = ChangedBits.update(this.changed | 1);
                SelectionComposables.SelectionHandle(roundedPolygon, bl, i, c, k);
                break;
            }
            case 2: {
                List links = (List)this.first;
                Function0 isDarkTheme = (Function0)this.second;
                Function0 onLinkClick = (Function0)this.third;
                Composer onExpandToggle = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                int f = ChangedBits.update(this.changed | 1);
                WebsiteSectionKt.showLinks(links, isDarkTheme, onLinkClick, onExpandToggle, f);
                break;
            }
            case 3: {
                Function0 windowInsets = (Function0)this.second;
                Function0 onDismiss = (Function0)this.third;
                ParamFormatter state = (ParamFormatter)this.first;
                Composer animatedVisibility = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                // The flags are the fixed update(3073), while this.changed is the first argument
                // to showAdFrame, ahead of the two callbacks and the ParamFormatter.
                int g = ChangedBits.update(3073);
                AdBannerKt.showAdFrame(this.changed, windowInsets, onDismiss, state, animatedVisibility, g);
                break;
            }
            case 4: {
                Modifier2 playtest = (Modifier2)this.second;
                StateResolver activityProvider = (StateResolver)this.third;
                // blockingClientFactory comes from first but is passed third, after the modifier
                // and resolver held in second and third.
                ParamFormatter blockingClientFactory = (ParamFormatter)this.first;
                Composer logAuthEvent = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                MenuComposables.MenuArea(playtest, activityProvider, blockingClientFactory, logAuthEvent, ChangedBits.update(this.changed | 1));
                break;
            }
            case 5: {
                String sdkName = (String)this.first;
                String sdkVersion = (String)this.second;
                List capabilities = (List)this.third;
                Composer runnerOrNull = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                int f = ChangedBits.update(this.changed | 1);
                AdsScreenKt.ListSection(sdkName, sdkVersion, capabilities, runnerOrNull, f);
                break;
            }
            case 6: {
                String endpoint = (String)this.first;
                Function0 pref = (Function0)this.second;
                Function1 ret = (Function1)this.third;
                Composer currentTimeMillis = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                int z = ChangedBits.update(this.changed | 1);
                ConfigScreensKt.ShowConfigEditor(endpoint, pref, ret, currentTimeMillis, z);
                break;
            }
            case 7: {
                MeasureRule measurePolicy = (MeasureRule)this.second;
                Alignment b = (Alignment)this.third;
                // The content in first goes last to Layout, after the measure rule and alignment.
                ParamFormatter composableValue = (ParamFormatter)this.first;
                Composer l = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                int d = ChangedBits.update(this.changed | 1);
                MeasureLayouts.Layout(measurePolicy, b, composableValue, l, d);
                break;
            }
            case 8: {
                String row = (String)this.first;
                String authMode = (String)this.second;
                Modifier2 verticalAlignment = (Modifier2)this.third;
                Composer viewModel = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                int s = ChangedBits.update(this.changed | 1);
                PricingComposables.PriceLabel(row, authMode, verticalAlignment, viewModel, s);
                break;
            }
            case 9: {
                Modifier2 a = (Modifier2)this.first;
                RowStyle b = (RowStyle)this.second;
                Function1 modifier = (Function1)this.third;
                Composer rowScope = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                // Update gets a fixed 1, and the stored changed follows the flags as an extra
                // trailing argument to ItemsRow.
                int y = ChangedBits.update(1);
                RowComposables.ItemsRow(a, b, modifier, rowScope, y, this.changed);
                break;
            }
            case 10: {
                RowStyle row = (RowStyle)this.second;
                Modifier2 modifier = (Modifier2)this.third;
                ParamFormatter contentAlpha = (ParamFormatter)this.first;
                Composer y = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                RowComposables.ContentRow(row, modifier, contentAlpha, y, ChangedBits.update(this.changed | 1));
                break;
            }
            case 11: {
                t_2 owner = (t_2)this.first;
                EffectState row = (EffectState)this.second;
                Function1 viewModel = (Function1)this.third;
                Composer viewModel2 = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                LifecycleEffects.StateEffect(owner, row, viewModel, viewModel2, ChangedBits.update(this.changed | 1));
                break;
            }
            case 12: {
                BulletinBoardState stylingConfig = (BulletinBoardState)this.first;
                Function0 message = (Function0)this.second;
                Function1 isActive = (Function1)this.third;
                Composer row = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                // Cases 12 and 14 to 17 forward their three slots in slot order to chat
                // composables, and the composer always follows the third value.
                ChatUi.ActionRow(stylingConfig, message, isActive, row, ChangedBits.update(this.changed | 1));
                break;
            }
            case 13: {
                ChatController controller = (ChatController)this.first;
                ChatUiState uiState = (ChatUiState)this.second;
                ChatHeaderInfoCardStyle styleState = (ChatHeaderInfoCardStyle)this.third;
                Composer composer = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                int a = ChangedBits.update(1);
                // The stored changed goes to drawFloatingBubble ahead of the composer, and the
                // flags are the fixed update(1).
                ChatScreenKt.drawFloatingBubble(controller, uiState, styleState, this.changed, composer, a);
                break;
            }
            case 14: {
                CollectionOverlayStyleState styleState = (CollectionOverlayStyleState)this.first;
                String text = (String)this.second;
                Function0 onSubmit = (Function0)this.third;
                Composer horizontalArrangement = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                int i = ChangedBits.update(this.changed | 1);
                ContactFormKt.SubmitButton(styleState, text, onSubmit, horizontalArrangement, i);
                break;
            }
            case 15: {
                IntroductionMessageState state = (IntroductionMessageState)this.first;
                MessageBubbleStyleState styleState = (MessageBubbleStyleState)this.second;
                Modifier2 modifier = (Modifier2)this.third;
                Composer surface = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                ChatComposables2.ChatHeader(state, styleState, modifier, surface, ChangedBits.update(this.changed | 1));
                break;
            }
            case 16: {
                AudioMessageState message = (AudioMessageState)this.first;
                MessageBubbleStyleState styleState = (MessageBubbleStyleState)this.second;
                Modifier2 card = (Modifier2)this.third;
                Composer crossfade = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                ChatComposables2.renderBubble(message, styleState, card, crossfade, ChangedBits.update(this.changed | 1));
                break;
            }
            case 17: {
                FileMessageState message = (FileMessageState)this.first;
                Function4 onMarkSectionBusy = (Function4)this.second;
                Modifier2 clickable = (Modifier2)this.third;
                Composer keyboardAwareContentMargin = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                ChatComposables2.AttachmentRow(message, onMarkSectionBusy, clickable, keyboardAwareContentMargin, ChangedBits.update(this.changed | 1));
                break;
            }
            // Reached by opcode 18 and by any value outside 0 to 17. The content from first is
            // passed third to StatePopup, after the window style and the MutableState2.
            default: {
                WindowStyle window = (WindowStyle)this.second;
                MutableState2 turns = (MutableState2)this.third;
                ParamFormatter onDismissRequest = (ParamFormatter)this.first;
                Composer textColor = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                int a = ChangedBits.update(this.changed | 1);
                ProductGrpcBlockingClient.StatePopup(window, turns, onDismissRequest, textColor, a);
                break;
            }
        }
        // All branches break to here, so a call that does not throw returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
