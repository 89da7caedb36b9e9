/*
 * Draws one notification card. The card is a full-width clickable area whose background depends on
 * read state. Inside it is a row holding the notification icon, a weighted text column with title,
 * body and an optional date, and an optional trailing button. content emits three nested layout
 * nodes (outer column, row, inner text column) and closes them in reverse order with end(true), so
 * every start needs its matching end. All inputs come from the captured constructor fields, and
 * the method keeps nothing between calls.
 */
package app.notification.popup;

import app.account.AccountActionContent;
import app.draw.Button;
import app.draw.ButtonKt;

import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.ComposerInserts;
import app.flow.CompositionScope;

import com.galsalin.domain.model.Notification;

import core.Unit;

import font.IconRes;

import foundation.BackgroundModifiers;
import foundation.ClickableModifiers;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import graphics.RectangleShape;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnScope;
import layout.IconPainterState;
import layout.InsetModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.SizeModifiers;
import layout.Spacer;

import modifiers.TextModifiers;

import node.ComposeNodes;

import runtime.ComposableLambda2;
import runtime.ComposableLambdas;

import support.NodeUpdates;

import text.StringUtils;

import textunit.TextUnits;

import ui.Alignment2;
import ui.AlignmentBias;
import ui.ComposedModifierHelper;
import ui.Modifier2;

/**
 * Column content lambda for the card. Each field is a value captured by the caller and read during
 * a composition pass.
 */
public final class NotificationCardContent implements Function3 {
    public final InboxNotificationItem $state;
    public final Function0<Unit> $onClick;
    public final Notification $notification;
    public final Function0<Unit> $onDelete;
    public final String $title;
    public final boolean $expanded;
    public final String $body;

    public NotificationCardContent(InboxNotificationItem state, Function0<Unit> onClick, Notification notification, Function0<Unit> onDelete, String title, boolean expanded, String body) {
        $state = state;
        $onClick = onClick;
        $notification = notification;
        $onDelete = onDelete;
        $title = title;
        $expanded = expanded;
        $body = body;
    }

    @Override
    public final Object content(Object scope, Object composer, Object changed) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer2 = (Composer) composer;
        int changed2 = (Integer) changed;
        int zero = InboxScreenKt.ZERO;
        // Runs the body unless the parameters are unchanged and the group may be skipped
        boolean shouldRun = (changed2 & 0x11) != 16;
        // Worked case: changed 16 gives 16 & 0x11 = 16, so shouldRun is false. Changed 17 gives
        // 17, so shouldRun is true. Bit 0 is also passed on separately as the force bit.
        int forceBit = changed2 & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.shouldExecute(forceBit, shouldRun)) {
            Modifier2.ModifierCompanion modifier = Modifier2.ModifierCompanion.INSTANCE;
            // Clicking anywhere on the card runs $onClick. A read item gets whiteColor behind it
            // and an unread one gets voucherColor, on a rectangular shape across the full width.
            Modifier2 modifier2 = ClickableModifiers.clickable(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), $state.isRead ? InboxScreenKt.whiteColor : InboxScreenKt.voucherColor, RectangleShape.INSTANCE), false, null, null, $onClick, 15);
            float f = 14;
            // f (14) is reused below as the row spacing, so changing it moves both this padding
            // and the gap between the row's children.
            Modifier2 paddedModifier = InsetModifiers.padding(modifier2, f, 16);
            Arrangements.Vertical top = Arrangements.Top;
            AlignmentBias.Horizontal start = Alignment2.Companion.Start;
            // The outer column's measure policy, key hash, composition locals and materialized
            // modifier are gathered first, then written into the node right after it is created or
            // reused.
            IconPainterState measurePolicy = ColumnLayout.layout(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionScope localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifierHelper.materialize(composerImpl, paddedModifier);
            Function0 constructor = ComposeNodes.ComposeNodeSetters.Constructor;
            composerImpl.startReusableNode();
            // A new node is built only while inserting. On other passes the existing node is
            // reused, and the same setters below are applied to it.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.ComposeNodeSetters.SetMeasurePolicy;
            ComposerInserts.set(composerImpl, measurePolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeNodes.ComposeNodeSetters.SetCompositionLocals;
            ComposerInserts.set(composerImpl, localMap, setCompositionLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodes.ComposeNodeSetters.SetKeyHash;
            ComposerInserts.setKeyHash(composerImpl, keyHashValue, setKeyHash);
            Function1 setUpdateBlock = ComposeNodes.ComposeNodeSetters.SetUpdateBlock;
            ComposerInserts.setBlock(composerImpl, setUpdateBlock);
            Function2 setModifier = ComposeNodes.ComposeNodeSetters.SetModifier;
            ComposerInserts.set(composerImpl, materialized, setModifier);
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The row spaces its children by f, the same 14 used for the card padding, and aligns
            // them with the row vertical alignment.
            RowMeasurePolicy rowPolicy = RowLayout.layout(Arrangements.spacedBy(f), Alignment2.Companion.RowVertical, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionScope rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ComposedModifierHelper.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerInserts.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposerInserts.set(composerImpl, rowLocalMap, setCompositionLocals);
            // Key hash and update block go through one helper here instead of two calls, but the
            // row still gets all five setters in the same order as the outer column.
            NodeUpdates.setKeyHashAndUpdate(rowKeyHash, composerImpl, setKeyHash, composerImpl, setUpdateBlock);
            ComposerInserts.set(composerImpl, rowMaterialized, setModifier);
            Notification notification = $notification;
            InboxScreenKt.NotificationIcon(notification, composerImpl, 0);
            // The text column gets a weight of 1 with fill set, inside the row next to the icon
            // and the optional trailing button.
            Modifier2 weighted = RowScope.INSTANCE.weight(1.0F, true);
            IconPainterState textPolicy = ColumnLayout.layout(top, start, composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionScope textLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 textMaterialized = ComposedModifierHelper.materialize(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerInserts.set(composerImpl, textPolicy, setMeasurePolicy);
            ComposerInserts.set(composerImpl, textLocalMap, setCompositionLocals);
            NodeUpdates.setKeyHashAndUpdate(textKeyHash, composerImpl, setKeyHash, composerImpl, setUpdateBlock);
            ComposerInserts.set(composerImpl, textMaterialized, setModifier);
            String title = $title;
            // A title that StringUtils reports as blank is shown as "Message" instead.
            String strU = StringUtils.isBlank(title) ? "Message" : title;
            long titleSize = TextUnits.sp(17);
            IconRes bold = IconRes.Bold;
            Button.Text(strU, null, InboxScreenKt.referralColor, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
            float f2 = 8;
            Spacer.render(composerImpl, SizeModifiers.height(modifier, f2));
            long bodySize = TextUnits.sp(15);
            long j4 = InboxScreenKt.commonColor;
            long lineHeight = TextUnits.sp(22);
            boolean expanded = $expanded;
            // $expanded picks the value given to the body text: 3 when collapsed and
            // Integer.MAX_VALUE when expanded.
            int iType = expanded ? Integer.MAX_VALUE : 3;
            Modifier2 bodyModifier = TextModifiers.textModifier(modifier);
            Button.Text($body, bodyModifier, j4, bodySize, null, null, 0L, null, null, lineHeight, 2, false, iType, 0, null, composerImpl, 24960, 432, 239592);
            String str2;
            // With neither a positive start time nor a positive end time, the date string stays
            // empty and the date group below is skipped.
            if (notification.getStartTime() <= 0 && notification.getEndTime() <= 0) {
                str2 = "";
            } else {
                // The pattern is month-day-year with 24-hour time in the JVM default locale. A new
                // formatter is built on each pass that reaches this branch.
                DateFormat format = new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.getDefault());
                // The start time is used whenever it is positive, otherwise the end time. For
                // example, start 0 and end 500 formats 500.
                int time = notification.getStartTime() > 0 ? notification.getStartTime() : notification.getEndTime();
                // Times are seconds. Widening to long before multiplying by 1000 matters:
                // 3,000,000 seconds gives 3,000,000,000 ms, which overflows int but fits in long.
                str2 = format.format(new Date((long) time * 1000));
            }
            if (str2.length() > 0) {
                // Each branch opens a replace group with its own key, so the dated and undated
                // cases are kept apart in the composition.
                composerImpl.startReplaceGroup(304493764);
                Spacer.render(composerImpl, SizeModifiers.height(modifier, f2));
                long dateSize = TextUnits.sp(13);
                Button.Text(str2, null, InboxScreenKt.editTextColor, dateSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(304650407);
                composerImpl.end(false);
            }
            // Closes the inner text column, so the trailing button below becomes a child of the
            // row, placed after the text.
            composerImpl.end(true);
            // The trailing button appears only when hasAnyContent is true for the notification,
            // the same test the click action uses before toggling selection.
            if (InboxScreenKt.hasAnyContent(notification)) {
                composerImpl.startReplaceGroup(283458828);
                Modifier2 v = InsetModifiers.paddingEach(modifier, 0.0F, f2, 0.0F, 0.0F, 13);
                ComposableLambda2 label = ComposableLambdas.create(-683442274, new AccountActionContent(expanded, 1), composerImpl);
                // Tapping the button runs $onDelete. Its label lambda is built with the expanded
                // flag.
                ButtonKt.Button($onDelete, v, false, null, null, label, composerImpl, 1572912, 60);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(283967197);
                composerImpl.end(false);
            }
            // Closes the row and then the outer column, matching the two startReusableNode calls
            // made for them.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // On the skip path the composer jumps to the end of the group, and no node is created
            // or updated here.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
