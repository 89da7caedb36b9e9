/*
 * Packs the arguments of one composable call into a two-argument function object; invoking it with
 * a composer and an Integer performs that call and returns Unit.INSTANCE. A constructor picks the
 * opcode and fills four object slots plus the int changed. invoke switches on the opcode, casts
 * the slots back to the types that call needs, and forwards them with the composer and a flags
 * value from ChangedBits.update. Opcode 0 calls a stored ParamFormatter, and the other branches
 * call fixed static methods that take a Composer, in chat, home, auth, diagnostics, button and
 * popup code.
 */
package runtime;

import app.chat.ui2.AiReplyGuideState;
import app.chat.ui2.ChatComposables2;
import app.chat.ui2.MessageBubbleStyleState;
import app.chat.ui2.ProductMessageState;
import app.chat.ui2.SameProductMessageState;
import app.chat.ui2.VideoMessageState;

import app.diagnostics.ConfigScreensKt;

import app.flow.ChangedBits;
import app.flow.Composer;

import app.home.HomeComponents;

import app.ui2.AuthComposables;
import app.ui2.AuthStyle;

import app.ui.popup.PopupStyle;
import app.ui.popup.RealtimeSession;

import androidx.lifecycle.t_2;

import com.cymera.chatwidget.domain.model.MessageItem;

import core.Unit;

import effects.LifecycleEffects;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import java.util.List;
import java.util.Set;

import layout.Modifier2;

import material.Buttons;
import material.WindowStyle;

import widgets.ProductGrpcBlockingClient;

public final class ComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own case, and any other value runs
     * the default branch, including the 13 set by the session constructor.
     */
    public final int opcode;
    /**
     * The four slots hold whatever the chosen opcode's call needs, so their meaning and type
     * depend on the opcode. A constructor may fill them in a different order than its parameters,
     * so invoke must cast each slot exactly as its constructor stored it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Usually the caller's changed flags, which are fed to ChangedBits.update. For opcode 5 it
     * instead carries maxLines, and for opcode 4 it is passed through as a separate trailing
     * argument.
     */
    public final int changed;

    /**
     * Builds opcode 5. The text goes in first and maxLines in changed, and the two callbacks and
     * the modifier take the remaining slots.
     */
    public ComposableLambda(
            String text,
            int maxLines,
            Function0 onLinkClick,
            Function0 onExpandToggle,
            Modifier2 modifier,
            int changed
    ) {
        this.opcode = 5;
        this.first = text;
        this.changed = maxLines;
        this.second = onLinkClick;
        this.third = onExpandToggle;
        this.fourth = modifier;
    }

    /**
     * Builds opcode 4 with the four values in slot order and changed stored as given. Case 4 hands
     * that value to ShowWordList as its last argument rather than as the flags.
     */
    public ComposableLambda(String pkg, List items, String empty, Set onChange, int title, int changed) {
        this.opcode = 4;
        this.first = pkg;
        this.second = items;
        this.third = empty;
        this.fourth = onChange;
        this.changed = changed;
    }

    /**
     * General form where the caller supplies the opcode, so it backs every case without a
     * dedicated constructor. The caller must place values in the slots with the types that case
     * casts them to; a mismatched type makes invoke throw ClassCastException.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, int changed, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Builds opcode 6 with content in first, even though content is the fourth value passed to
     * ActionButton; case 6 reads it back from first.
     */
    public ComposableLambda(Function0 onClick, Modifier2 modifier, PopupStyle style, ParamFormatter content, int changed) {
        this.opcode = 6;
        this.second = onClick;
        this.third = modifier;
        this.fourth = style;
        this.first = content;
        this.changed = changed;
    }

    /**
     * Builds opcode 13, which invoke handles in its default branch. onEvent goes in first and
     * session in second, the reverse of the order in which SessionPopup receives them.
     */
    public ComposableLambda(RealtimeSession session, ParamFormatter onEvent, WindowStyle window, ParamFormatter focusContent, int changed) {
        this.opcode = 13;
        this.second = session;
        this.first = onEvent;
        this.third = window;
        this.fourth = focusContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // A wrong pairing of opcode and slot types fails here at a cast, not at construction. Null
        // slots pass the casts and reach the target as null.
        switch (opcode) {
            case 0: {
                Composer ret = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                // Unlike the other cases, update runs on the unmodified flags and the low bit is
                // ORed onto its result afterwards. With changed 6, for example, this passes
                // update(6) | 1, while the other cases would pass update(7).
                int a = ChangedBits.update(this.changed);
                {
                    ((ParamFormatter)this.first).invoke(this.second, this.third, this.fourth, ret, a | 1);
                    break;
                }
            }
            case 1: {
                String text = (String)this.first;
                Function0 onAccept = (Function0)this.second;
                Function0 onDecline = (Function0)this.third;
                AuthStyle style = (AuthStyle)this.fourth;
                Composer composer = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                // Cases 1 to 3 and 6 to 12 and the default branch all use update(this.changed |
                // 1). ORing 1 leaves an odd value unchanged and adds one to an even value, so 4
                // becomes 5 before update.
                int flags = ChangedBits.update(this.changed | 1);
                AuthComposables.TermsText(text, onAccept, onDecline, style, composer, flags);
                break;
            }
            case 2: {
                String title = (String)this.first;
                String empty2 = (String)this.second;
                Function0 reset = (Function0)this.third;
                Function0 inner = (Function0)this.fourth;
                Composer i = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                ConfigScreensKt.ShowActionRow(title, empty2, reset, inner, i, ChangedBits.update(this.changed | 1));
                break;
            }
            case 3: {
                Set all = (Set)this.first;
                Set finalize = (Set)this.second;
                Function1 checkpoint = (Function1)this.third;
                Function0 remainingNanos = (Function0)this.fourth;
                Composer realtimeSession = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                ConfigScreensKt.ShowMutedGrpcMethods(all, finalize, checkpoint, remainingNanos, realtimeSession, ChangedBits.update(this.changed | 1));
                break;
            }
            case 4: {
                String title = (String)this.first;
                List items = (List)this.second;
                String empty = (String)this.third;
                Set onChange = (Set)this.fourth;
                Composer i = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                // ShowWordList receives a fixed update(391) as its flags and the stored changed as
                // an extra last argument, so the value given to the opcode 4 constructor is never
                // ORed with 1.
                ConfigScreensKt.ShowWordList(title, items, empty, onChange, i, ChangedBits.update(391), this.changed);
                break;
            }
            case 5: {
                String text = (String)this.first;
                Function0 onLinkClick = (Function0)this.second;
                Function0 onExpandToggle = (Function0)this.third;
                Modifier2 modifier = (Modifier2)this.fourth;
                Composer h = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                // The flags here are always update(1) because the changed field holds maxLines.
                // That value goes to ShortcutRow as its second argument, right after the text.
                int b = ChangedBits.update(1);
                HomeComponents.ShortcutRow(text, this.changed, onLinkClick, onExpandToggle, modifier, h, b);
                break;
            }
            case 6: {
                Function0 onClick = (Function0)this.second;
                Modifier2 interactionSource = (Modifier2)this.third;
                PopupStyle text = (PopupStyle)this.fourth;
                // The content stored in first is passed last of the four values, after onClick,
                // the modifier and the style.
                ParamFormatter textStyle = (ParamFormatter)this.first;
                Composer onLinkClick = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                Buttons.ActionButton(onClick, interactionSource, text, textStyle, onLinkClick, ChangedBits.update(this.changed | 1));
                break;
            }
            case 7: {
                Boolean backHandlerEnabled = (Boolean)this.first;
                t_2 onBack = (t_2)this.third;
                Function1 onValue = (Function1)this.fourth;
                Composer collectAsState = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                int flags = ChangedBits.update(this.changed | 1);
                // The second slot goes to ValueEffect as a plain Object without a cast, so any
                // type is accepted there. The first slot must be a Boolean or null.
                LifecycleEffects.ValueEffect(backHandlerEnabled, this.second, onBack, onValue, collectAsState, flags);
                break;
            }
            case 8: {
                MessageItem message = (MessageItem)this.first;
                AiReplyGuideState styleState = (AiReplyGuideState)this.second;
                Function3 onMarkSectionBusy = (Function3)this.third;
                Modifier2 clickable = (Modifier2)this.fourth;
                Composer keyboardAwareContentMargin = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                int a = ChangedBits.update(this.changed | 1);
                // Cases 8 to 12 each forward their four slots in slot order to a ChatComposables2
                // method, and only the slot types differ. The constructor call must therefore
                // match the casts of the chosen opcode.
                ChatComposables2.renderMessage(message, styleState, onMarkSectionBusy, clickable, keyboardAwareContentMargin, a);
                break;
            }
            case 9: {
                ProductMessageState context = (ProductMessageState)this.first;
                Function1 onProductSizeMeasured = (Function1)this.second;
                Function1 refreshKeyboardAware = (Function1)this.third;
                Modifier2 tracker = (Modifier2)this.fourth;
                Composer wrapContentSize = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                ChatComposables2.renderCheckoutButton(context, onProductSizeMeasured, refreshKeyboardAware, tracker, wrapContentSize, ChangedBits.update(this.changed | 1));
                break;
            }
            case 10: {
                VideoMessageState message = (VideoMessageState)this.first;
                MessageBubbleStyleState styleState = (MessageBubbleStyleState)this.second;
                Function1 onMarkSectionBusy = (Function1)this.third;
                Modifier2 clickable = (Modifier2)this.fourth;
                Composer i = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                ChatComposables2.MediaErrorScreen(message, styleState, onMarkSectionBusy, clickable, i, ChangedBits.update(this.changed | 1));
                break;
            }
            case 11: {
                String replyText = (String)this.first;
                MessageBubbleStyleState styleState = (MessageBubbleStyleState)this.second;
                Modifier2 clickable = (Modifier2)this.third;
                Function0 onCancelReply = (Function0)this.fourth;
                Composer keyboardAwareContentMargin = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                ChatComposables2.ReplyPreview(replyText, styleState, clickable, onCancelReply, keyboardAwareContentMargin, ChangedBits.update(this.changed | 1));
                break;
            }
            case 12: {
                SameProductMessageState message = (SameProductMessageState)this.first;
                Function1 onProductSizeMeasured = (Function1)this.second;
                Function1 refreshKeyboardAware = (Function1)this.third;
                Modifier2 rememberFollowAwareVisibility = (Modifier2)this.fourth;
                Composer wrapContentSize = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                ChatComposables2.FadeInContent(message, onProductSizeMeasured, refreshKeyboardAware, rememberFollowAwareVisibility, wrapContentSize, ChangedBits.update(this.changed | 1));
                break;
            }
            // Reached by opcode 13 and by any value below 0 or above 12. The slots are read as a
            // session popup, with first and second swapped when passed on, so other slot types
            // fail at these casts.
            default: {
                RealtimeSession realtimeSession = (RealtimeSession)this.second;
                ParamFormatter onEvent = (ParamFormatter)this.first;
                WindowStyle window = (WindowStyle)this.third;
                ParamFormatter focusRequesterModifier = (ParamFormatter)this.fourth;
                Composer textColor = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                ProductGrpcBlockingClient.SessionPopup(realtimeSession, onEvent, window, focusRequesterModifier, textColor, ChangedBits.update(this.changed | 1));
                break;
            }
        }
        // Every case ends with break, so each call that does not throw returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
