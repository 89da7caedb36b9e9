/*
 * Captures every argument of one ChatComposables2.MessageItemContent call, so a message row can be
 * drawn again later from the same values. invoke takes the composer from its first argument and
 * ignores the second. It forwards all 37 stored values in constructor order, then the composer and
 * a changed value built from the constant 1.
 */
package app.chat.ui2;

import app.chat.support.MessageKind;
import com.cymera.chatwidget.domain.model.MessageItem;

public final class MessageListComposable implements vf.p_2 {
    public final MessageItem $message;
    public final MessageKind $messageKind;
    public final String $text;
    /**
     * The fifteen state objects from $bubbleStyle to $noticeState are all kept and forwarded
     * together, whatever $messageKind is.
     */
    public final MessageBubbleStyleState $bubbleStyle;
    public final TemplateLikeState $likeState;
    public final QuickReplyState $quickReply;
    public final QuotePreviewState $quotePreview;
    public final FileMessageState $fileState;
    public final TemplateDefaultState $templateDefault;
    public final PromotionalCardState $promotionalCard;
    public final TemplateEvalutionState $templateEvaluation;
    public final AudioMessageState $audioState;
    public final VideoMessageState $videoState;
    public final CardMessageState $cardState;
    public final ProductMessageState $productState;
    public final CollectionMessageState $collectionState;
    public final IntroductionMessageState $introductionState;
    public final NoticeMessageState $noticeState;
    /**
     * $formattedTime and $formattedDate are Strings, as are $text, $tag and $label. Swapping two
     * of them in the constructor or in the forwarding call still compiles and silently mixes up
     * their values.
     */
    public final String $formattedTime;
    public final String $formattedDate;
    public final MediaContent $mediaContent;
    public final int $index;
    public final String $tag;
    /**
     * The callbacks use four interface types: vf.l_2, vf.q_2, vf.r_2 and vf.p_2. Several share a
     * type, for example $onClick, $onLongClick, $onDismiss and $onRetryClick, so each must stay in
     * the position of the matching callee parameter.
     */
    public final vf.l_2 $onClick;
    public final vf.l_2 $onLongClick;
    public final vf.q_2 $onSwipe;
    public final vf.q_2 $onDrag;
    public final vf.r_2 $onBind;
    public final vf.q_2 $onHold;
    public final vf.p_2 $onExpand;
    public final vf.r_2 $onRelease;
    public final String $label;
    public final vf.r_2 $onLoad;
    public final vf.l_2 $onDismiss;
    public final vf.l_2 $onRetryClick;
    public final boolean $isSelected;
    public final p1.l_2 $modifier;

    /**
     * Each parameter is stored in the field at the same position, and invoke forwards the fields
     * in that same order.
     */
    public MessageListComposable(MessageItem messageItem, MessageKind messageKind, String text,
                                 MessageBubbleStyleState bubbleStyle, TemplateLikeState likeState,
                                 QuickReplyState quickReply, QuotePreviewState quotePreview,
                                 FileMessageState fileState, TemplateDefaultState templateDefault,
                                 PromotionalCardState promotionalCard, TemplateEvalutionState templateEvaluation,
                                 AudioMessageState audioState, VideoMessageState videoState,
                                 CardMessageState cardState, ProductMessageState productState,
                                 CollectionMessageState collectionState,
                                 IntroductionMessageState introductionState, NoticeMessageState noticeState,
                                 String formattedTime, String formattedDate, MediaContent mediaContent, int index,
                                 String tag, vf.l_2 onClick, vf.l_2 onLongClick, vf.q_2 onSwipe, vf.q_2 onDrag,
                                 vf.r_2 onBind, vf.q_2 onHold, vf.p_2 onExpand, vf.r_2 onRelease, String label,
                                 vf.r_2 onLoad, vf.l_2 onDismiss, vf.l_2 onRetryClick, boolean isSelected,
                                 p1.l_2 modifier, int flags) {
        this.$message = messageItem;
        this.$messageKind = messageKind;
        this.$text = text;
        this.$bubbleStyle = bubbleStyle;
        this.$likeState = likeState;
        this.$quickReply = quickReply;
        this.$quotePreview = quotePreview;
        this.$fileState = fileState;
        this.$templateDefault = templateDefault;
        this.$promotionalCard = promotionalCard;
        this.$templateEvaluation = templateEvaluation;
        this.$audioState = audioState;
        this.$videoState = videoState;
        this.$cardState = cardState;
        this.$productState = productState;
        this.$collectionState = collectionState;
        this.$introductionState = introductionState;
        this.$noticeState = noticeState;
        this.$formattedTime = formattedTime;
        this.$formattedDate = formattedDate;
        this.$mediaContent = mediaContent;
        this.$index = index;
        this.$tag = tag;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onSwipe = onSwipe;
        this.$onDrag = onDrag;
        this.$onBind = onBind;
        this.$onHold = onHold;
        this.$onExpand = onExpand;
        this.$onRelease = onRelease;
        this.$label = label;
        this.$onLoad = onLoad;
        this.$onDismiss = onDismiss;
        this.$onRetryClick = onRetryClick;
        this.$isSelected = isSelected;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        b1.p_2 composer = (b1.p_2) object;
        // Built from the constant 1 alone and from nothing stored, so every replay passes the same
        // changed value.
        int changed = b1.z2_2.a(1);
        // Argument positions must line up exactly with the parameter list of
        // ChatComposables2.MessageItemContent. With 37 values and many repeated types, a misplaced
        // argument of the same type would not be caught by the compiler.
        ChatComposables2.MessageItemContent(this.$message, this.$messageKind, this.$text, this.$bubbleStyle,
                this.$likeState, this.$quickReply, this.$quotePreview, this.$fileState, this.$templateDefault,
                this.$promotionalCard, this.$templateEvaluation, this.$audioState, this.$videoState,
                this.$cardState, this.$productState, this.$collectionState, this.$introductionState,
                this.$noticeState, this.$formattedTime, this.$formattedDate, this.$mediaContent, this.$index,
                this.$tag, this.$onClick, this.$onLongClick, this.$onSwipe, this.$onDrag, this.$onBind,
                this.$onHold, this.$onExpand, this.$onRelease, this.$label, this.$onLoad, this.$onDismiss,
                this.$onRetryClick, this.$isSelected, this.$modifier, composer, changed);
        return ff.i0_2.a;
    }
}
