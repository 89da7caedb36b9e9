/*
 * Captures the state and callbacks for one chat message, and when invoked with a row scope and
 * flags, lays the message out as a row. The row may hold an avatar, then a retry bubble when a
 * Right-side message's mid or id passes the "fail_" check, then
 * ChatComposables2.MessageItemContent. That content's width is capped by the scope and the
 * bubble's maxWidthFraction. Four callbacks for that call are cached through P and k0 and rebuilt
 * only when their source reports a change; the other fields pass straight through.
 */
package app.chat.ui2;

import com.cymera.chatwidget.domain.model.MessageItem;

import java.util.Set;

public final class MessageItemContent2 implements vf.q_2 {
    public final MessageBubbleStyleState style;
    public final MessageItem message;
    public final vf.l_2 onRetry;
    public final app.chat.support.MessageKind viewModel;
    public final String text;
    public final TemplateLikeState config;
    public final TemplateDefaultState callbacks;
    public final QuickReplyState status;
    public final AiReplyGuideState aiReplyGuide;
    public final TemplateEvalutionState evaluation;
    public final PromotionalCardState promotion;
    public final IntroductionMessageState introduction;
    public final FileMessageState fileMessage;
    public final VideoMessageState videoMessage;
    public final AudioMessageState audioMessage;
    public final ProductMessageState productMessage;
    public final MediaTextMessageState mediaTextMessage;
    public final SameProductMessageState sameProductMessage;
    public final QuotePreviewState quotePreview;
    public final String label;
    public final String subtitle;
    public final MediaContent mediaContent;
    /**
     * Both holders are read on each call into explainIndex and ratingAnswers, and each also gets a
     * ValueSetterAction built over it.
     */
    public final b1.u1_2 numberState;
    public final b1.u1_2 stringState;
    public final vf.q_2 onAction;
    public final vf.q_2 onSecondary;
    public final vf.r_2 onQuickAction;
    public final vf.q_2 onTertiary;
    public final vf.p_2 onOption;
    public final vf.r_2 onFooter;
    public final String tag;
    public final vf.r_2 onExtra;
    public final q2.m2_2 actionCallback;
    public final vf.p_2 onConfirm;
    /**
     * Separate from bubble.showAvatar: the bubble flag decides whether this row draws an avatar,
     * while this field is only forwarded to MessageItemContent.
     */
    public final boolean showAvatar;

    public MessageItemContent2(
            MessageBubbleStyleState style,
            MessageItem messageItem,
            vf.l_2 function1,
            app.chat.support.MessageKind messageKind,
            String text,
            TemplateLikeState config,
            TemplateDefaultState callbacks,
            QuickReplyState quickReplyState,
            AiReplyGuideState aiReplyGuideState,
            TemplateEvalutionState templateEvalutionState,
            PromotionalCardState promotionalCardState,
            IntroductionMessageState introductionMessageState,
            FileMessageState fileMessageState,
            VideoMessageState videoMessageState,
            AudioMessageState audioMessageState,
            ProductMessageState productMessageState,
            MediaTextMessageState mediaTextMessageState,
            SameProductMessageState sameProductMessageState,
            QuotePreviewState quotePreviewState,
            String label,
            String subtitle,
            MediaContent mediaContent,
            b1.u1_2 numberState,
            b1.u1_2 stringState,
            vf.q_2 function3,
            vf.q_2 function32,
            vf.r_2 quickAction,
            vf.q_2 function33,
            vf.p_2 option,
            vf.r_2 footer,
            String tag,
            vf.r_2 extraAction,
            q2.m2_2 actionCallback,
            vf.p_2 confirm,
            boolean showAvatar) {
        this.style = style;
        this.message = messageItem;
        this.onRetry = function1;
        this.viewModel = messageKind;
        this.text = text;
        this.config = config;
        this.callbacks = callbacks;
        this.status = quickReplyState;
        this.aiReplyGuide = aiReplyGuideState;
        this.evaluation = templateEvalutionState;
        this.promotion = promotionalCardState;
        this.introduction = introductionMessageState;
        this.fileMessage = fileMessageState;
        this.videoMessage = videoMessageState;
        this.audioMessage = audioMessageState;
        this.productMessage = productMessageState;
        this.mediaTextMessage = mediaTextMessageState;
        this.sameProductMessage = sameProductMessageState;
        this.quotePreview = quotePreviewState;
        this.label = label;
        this.subtitle = subtitle;
        this.mediaContent = mediaContent;
        this.numberState = numberState;
        this.stringState = stringState;
        this.onAction = function3;
        this.onSecondary = function32;
        this.onQuickAction = quickAction;
        this.onTertiary = function33;
        this.onOption = option;
        this.onFooter = footer;
        this.tag = tag;
        this.onExtra = extraAction;
        this.actionCallback = actionCallback;
        this.onConfirm = confirm;
        this.showAvatar = showAvatar;
    }

    @Override
    public final Object b(Object receiver, Object composer, Object flagsObj) {
        y.r_2 scope = (y.r_2) receiver;
        b1.p_2 composer2 = (b1.p_2) composer;
        int flags = (Integer) flagsObj;
        b1.v4_2 contentColor = ChatComposables2.ContentColorLocal;
        scope.getClass();
        // Bit 4 or 2 is added for the scope only when the caller left bits 6 clear. For example,
        // caller bits 16 plus an unchanged scope give 18, the only value of flags & 19 that passes
        // false to S.
        if ((flags & 6) == 0) flags |= ((b1.s_2) composer2).f(scope) ? 4 : 2;
        b1.s_2 composer4 = (b1.s_2) composer2;
        if (composer4.S(flags & 1, (flags & 19) != 18)) {
            MessageBubbleStyleState bubble = this.style;
            // Example: scope.a() of 360 and maxWidthFraction 0.8 give 288, which y.d2_2.r receives
            // after 0 further down.
            float widthPx = scope.a() * bubble.maxWidthFraction;
            p1.l_2.a_2 fillWidth = p1.l_2.a_2.b;
            p1.l_2 modifier = y.n1_2.g(y.d2_2.d(fillWidth, 1.0f), 16, 0.0f, 2);
            BubbleAlignment align = BubbleAlignment.Right;
            // Right-side bubbles use y.c_2.b with p1.c_2.a_2.k; every other side uses y.c_2.a with
            // p1.c_2.a_2.j.
            y.z1_2 measurePolicy = y.x1_2.a(
                    bubble.side == align ? y.c_2.b : y.c_2.a,
                    bubble.side == align ? p1.c_2.a_2.k : p1.c_2.a_2.j,
                    composer4,
                    0);
            // Same node sequence as the banner row in ChatUi: hash and scope first, then d0 with k
            // or n0, then the five setters. It pairs with the p(true) at the end of this branch.
            int keyHash = Long.hashCode(composer4.T);
            b1.o2_2 compositionScope = composer4.l();
            p1.l_2 modifierChain = p1.k_2.c(composer4, modifier);
            p2.f_2.q.getClass();
            vf.a_2 factory = p2.f_2.a_2.b_4;
            composer4.d0();
            if (composer4.S) composer4.k(factory);
            else composer4.n0();
            b1.y4_2.c(composer4, measurePolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(composer4, compositionScope, p2.f_2.a_2.e_4);
            b1.y4_2.a(composer4, keyHash, p2.f_2.a_2.g);
            b1.y4_2.b(composer4, p2.f_2.a_2.h);
            b1.y4_2.c(composer4, modifierChain, p2.f_2.a_2.d_4);
            // The avatar, followed by y.f2_2.a with avatarMarginDp, appears only when
            // bubble.showAvatar is true. The empty a0/p pair gives the other case its own key.
            if (bubble.showAvatar) {
                composer4.a0(-716495192);
                ChatComposables2.showAvatar(this.message, bubble, composer4, 0);
                y.f2_2.a(composer4, y.d2_2.p(fillWidth, bubble.avatarMarginDp));
                composer4.p(false);
            } else {
                composer4.a0(-716332783);
                composer4.p(false);
            }
            // Only Right-side messages are tested against "fail_", on mid first and then id. A
            // match adds MessageBubble with onRetry before the content, and the outer a0/p pair
            // wraps both inner outcomes.
            if (bubble.side == align) {
                composer4.a0(-716264614);
                Set mediaTypes = app.chat.support.StringUtils.mediaTypes;
                MessageItem message = this.message;
                message.getClass();
                if (dg.n_2.l(message.mid, "fail_", false) || dg.n_2.l(message.id, "fail_", false)) {
                    composer4.a0(-716218920);
                    ChatComposables2.MessageBubble(this.message, this.onRetry, composer4, 0);
                    composer4.p(false);
                } else {
                    composer4.a0(-716041135);
                    composer4.p(false);
                }
                composer4.p(false);
            } else {
                composer4.a0(-716027247);
                composer4.p(false);
            }

            // Values are read at call time and passed on as a plain int and String; the holders
            // reach MessageItemContent only through the setters built below.
            b1.u1_2 numberState = this.numberState;
            int explainIndex = ((Number) numberState.getValue()).intValue();
            b1.u1_2 stringState = this.stringState;
            String ratingAnswers = (String) stringState.getValue();
            boolean changed = composer4.f(numberState);
            Object nextNumber = composer4.P();
            Object empty = b1.p_2.a_2.a;
            // Each cached callback follows the same rule: build a new one when its source reports
            // a change through f or h, or when P returns the sentinel b1.p_2.a_2.a; otherwise
            // reuse what P returned. Kinds 13 and 14 bind the number and the string holder.
            if (changed || nextNumber == empty) {
                nextNumber = new ValueSetterAction(numberState, 13);
                composer4.k0(nextNumber);
            }
            vf.l_2 explainChanged = (vf.l_2) nextNumber;

            boolean changed2 = composer4.f(stringState);
            Object nextString = composer4.P();
            if (changed2 || nextString == empty) {
                nextString = new ValueSetterAction(stringState, 14);
                composer4.k0(nextString);
            }
            vf.l_2 ratingChanged = (vf.l_2) nextString;

            q2.m2_2 actionCallback = this.actionCallback;
            boolean changed3 = composer4.h(actionCallback);
            Object nextOpenUri = composer4.P();
            if (changed3 || nextOpenUri == empty) {
                // Wraps actionCallback's openUri(String) as a one-argument function. The
                // descriptor string names that method, and h rather than f checks this callback.
                nextOpenUri = new FunctionReferenceAdapter(1, actionCallback, q2.m2_2.class, "openUri", "openUri(Ljava/lang/String;)V", 0);
                composer4.k0(nextOpenUri);
            }
            vf.l_2 openUri = (vf.l_2) (bg.e_2) nextOpenUri;

            vf.p_2 onConfirm = this.onConfirm;
            boolean changed4 = composer4.f(onConfirm);
            Object nextConfirm = composer4.P();
            if (changed4 || nextConfirm == empty) {
                // ContentDispatcher with kind 1 adapts onConfirm into the vf.l_2 form that
                // MessageItemContent takes as confirmAction.
                nextConfirm = new ContentDispatcher(onConfirm, 1);
                composer4.k0(nextConfirm);
            }
            vf.l_2 confirmAction = (vf.l_2) nextConfirm;

            // The width cap computed above is applied here as the third argument after 0, and the
            // result is passed to MessageItemContent as its modifier.
            p1.l_2 contentModifier = y.d2_2.r(fillWidth, 0.0f, widthPx, 1);
            ChatComposables2.MessageItemContent(
                    this.message,
                    this.viewModel,
                    this.text,
                    bubble,
                    this.config,
                    this.callbacks,
                    this.status,
                    this.aiReplyGuide,
                    this.evaluation,
                    this.promotion,
                    this.introduction,
                    this.fileMessage,
                    this.videoMessage,
                    this.audioMessage,
                    this.productMessage,
                    this.mediaTextMessage,
                    this.sameProductMessage,
                    this.quotePreview,
                    this.label,
                    this.subtitle,
                    this.mediaContent,
                    explainIndex,
                    ratingAnswers,
                    explainChanged,
                    ratingChanged,
                    this.onAction,
                    this.onSecondary,
                    this.onQuickAction,
                    this.onTertiary,
                    this.onOption,
                    this.onFooter,
                    this.tag,
                    this.onExtra,
                    openUri,
                    confirmAction,
                    this.showAvatar,
                    contentModifier,
                    composer4,
                    0
            );
            // Pairs with the d0 that started this row.
            composer4.p(true);
        } else {
            composer4.V();
        }
        return ff.i0_2.a;
    }
}
