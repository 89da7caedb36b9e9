/*
 * Draws one of two screens when invoked with a Composer and an Integer of flags. With index 0 it
 * lays out three nested nodes (a root, a scrolling column and an inner column) and fills them with
 * the referral header, code section, stats and info read from held state. With index 1 it builds
 * the contact form from a CollectionConfig. Both branches skip their body and call V() whenever S
 * returns false. Each callback passed down is read back with P(), and it is replaced through k0
 * only when one of its inputs reports a change or P() returns the marker held in empty.
 */
package app.account;

import android.content.Context;
import android.graphics.Bitmap;

import app.chat.support.CollectionConfig;
import app.chat.ui2.CollectionOverlayStyleState;
import app.chat.ui2.ContactFormKt;
import app.chat.ui2.EntryUpdateLambda;
import app.chat.ui2.FormActionLambda;
import app.chat.ui2.StateUpdateLambda;
import app.util.ComposeUpdates;

import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.u4_2;
import app.flow.y4_2;

import com.galsalin.domain.model.ReferralContent;

import ff.Unit;

import java.util.List;
import java.util.Map;

import vf.Function0;
import vf.Function1;
import vf.Function2;

public final class ReferralScreenLambda implements Function2 {
    public final int index;
    /**
     * The Object slots hold different types depending on the constructor. For index 0 they hold a
     * Function0, a Context and three b1.s1_2 values; for index 1 they hold a CollectionConfig, a
     * List, an n1.a0_2, a CollectionOverlayStyleState and a Function2. invoke casts them back per
     * branch, so a mismatch surfaces there as ClassCastException.
     */
    public final Object first;
    public final String text;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final b1.u1_2 firstState;
    public final b1.u1_2 secondState;
    public final String secondText;
    public final Object fifth;

    /**
     * Sets index 0. The String passed as onBack is stored in text and onDeeplinkHandled in
     * secondText; invoke builds the two code-section actions from these.
     */
    public ReferralScreenLambda(Function0 onNavigateToScreen, b1.u1_2 referralFormState, String onBack, String onDeeplinkHandled, Context playPremiumAddonPurchase, b1.u1_2 playPremiumAddonPrice, b1.s1_2 snackbarHostState, b1.s1_2 verificationDocumentSelector, b1.s1_2 verificationFilePicker) {
        this.index = 0;
        this.first = onNavigateToScreen;
        this.firstState = referralFormState;
        this.text = onBack;
        this.secondText = onDeeplinkHandled;
        this.second = playPremiumAddonPurchase;
        this.secondState = playPremiumAddonPrice;
        this.third = snackbarHostState;
        this.fourth = verificationDocumentSelector;
        this.fifth = verificationFilePicker;
    }

    /**
     * Sets index 1, which is handled by the default branch of invoke. text carries vpnConfigText,
     * and secondText carries the String passed as snackbarHostState, which is later used as the
     * email for the form action.
     */
    public ReferralScreenLambda(CollectionConfig viewModel, String vpnConfigText, List isInVpnPermissionFlow, n1.a0_2 setVerificationDocument, CollectionOverlayStyleState verificationDocumentSelector, b1.u1_2 verificationDocumentName, b1.u1_2 isDocumentUploadCompleted, String snackbarHostState, Function2 verificationFilePicker) {
        this.index = 1;
        this.first = viewModel;
        this.text = vpnConfigText;
        this.second = isInVpnPermissionFlow;
        this.third = setVerificationDocument;
        this.fourth = verificationDocumentSelector;
        this.firstState = verificationDocumentName;
        this.secondState = isDocumentUploadCompleted;
        this.secondText = snackbarHostState;
        this.fifth = verificationFilePicker;
    }

    @Override // vf.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Unit unit = Unit.a;
        // Each P() result is compared against this reference with ==, and a match forces a new
        // callback to be built and stored.
        Object empty = Composer.a_2.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean fallback = false;
        switch (index) {
            case 0:
                {
                    Function0 function0 = (Function0) first;
                    Context context = (Context) second;
                    b1.s1_2 firstCounter = (b1.s1_2) third;
                    b1.s1_2 secondCounter = (b1.s1_2) fourth;
                    b1.s1_2 thirdCounter = (b1.s1_2) fifth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int defaultFlags = ReferralScreenKt.defaultFlags;
                    // This is false only when the low two bits are exactly 10: an intValue of 2 or
                    // 6 gives false, while 0, 1, 3 or 7 gives true. Together with the low bit in
                    // forceFlag, it is passed to S, whose result decides whether the body runs.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // Outer layout node
                        p1.l_2 rootModifier = y.v2_2.c(y.v2_2.d(y.d2_2.c));
                        // verticalArrangement and horizontalAlignment are shared by the root and
                        // scroll nodes. The inner node keeps horizontalAlignment but uses
                        // y.c_2.g(14) in place of the arrangement.
                        y.c_2.l_2 verticalArrangement = y.c_2.c;
                        p1.e_2.a_2 horizontalAlignment = p1.c_2.a_2.m;
                        y.v_2 rootPolicy = y.t_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                        // Each node computes its key hash, locals and materialized modifier before
                        // d0(). It writes them through y4_2 only after the choice between k and
                        // n0. All three nodes repeat this sequence.
                        int rootKeyHash = Long.hashCode(composerImpl.T);
                        b1.o2_2 rootLocals = composerImpl.l();
                        p1.l_2 rootMaterialized = p1.k_2.c(composerImpl, rootModifier);
                        p2.f_2.q.getClass();
                        Function0 nodeFactory = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        // k(nodeFactory) runs when S is true, and n0() runs otherwise. nodeFactory
                        // is looked up once and reused for all three nodes.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        Function2 setMeasurePolicy = p2.f_2.a_2.f_4;
                        y4_2.c(composerImpl, rootPolicy, setMeasurePolicy);
                        Function2 setLocals = p2.f_2.a_2.e_4;
                        y4_2.c(composerImpl, rootLocals, setLocals);
                        // Only the root node writes the key hash with y4_2.a followed by y4_2.b.
                        // The two inner nodes instead pass the same setKeyHash and updateNode to
                        // ComposeUpdates.setCompositeKeyHash.
                        Integer keyHash = rootKeyHash;
                        Function2 setKeyHash = p2.f_2.a_2.g;
                        y4_2.a(composerImpl, keyHash, setKeyHash);
                        Function1 updateNode = p2.f_2.a_2.h;
                        y4_2.b(composerImpl, updateNode);
                        Function2 setModifier = p2.f_2.a_2.d_4;
                        y4_2.c(composerImpl, rootMaterialized, setModifier);
                        // Scrollable layout node
                        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
                        p1.l_2 scrollModifier = s.h3_2.c(y.d2_2.d(y.w_2.a(modifier), 1.0F), s.h3_2.b(composerImpl), true, true);
                        y.v_2 scrollPolicy = y.t_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                        int scrollKeyHash = Long.hashCode(composerImpl.T);
                        b1.o2_2 scrollLocals = composerImpl.l();
                        p1.l_2 scrollMaterialized = p1.k_2.c(composerImpl, scrollModifier);
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        y4_2.c(composerImpl, scrollPolicy, setMeasurePolicy);
                        y4_2.c(composerImpl, scrollLocals, setLocals);
                        ComposeUpdates.setCompositeKeyHash(scrollKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
                        y4_2.c(composerImpl, scrollMaterialized, setModifier);
                        // contentState is read three times: once each for ReferralHeader,
                        // ReferralCodeSection and ReferralInfo. The value is cast to
                        // ReferralContent every time.
                        u4_2 contentState = this.firstState;
                        // The header sits in the scroll node ahead of the inner node, so it is not
                        // laid out by innerPolicy.
                        ReferralScreenKt.ReferralHeader(function0, (ReferralContent) contentState.getValue(), composerImpl, 0);
                        // Inner layout node
                        p1.l_2 innerModifier = y.n1_2.g(y.g1_2.b(y.d2_2.d(modifier, 1.0F), 0, -20), 16, 0.0F, 2);
                        y.v_2 innerPolicy = y.t_2.a(y.c_2.g(14), horizontalAlignment, composerImpl, 6);
                        int innerKeyHash = Long.hashCode(composerImpl.T);
                        b1.o2_2 innerLocals = composerImpl.l();
                        p1.l_2 innerMaterialized = p1.k_2.c(composerImpl, innerModifier);
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        y4_2.c(composerImpl, innerPolicy, setMeasurePolicy);
                        y4_2.c(composerImpl, innerLocals, setLocals);
                        ComposeUpdates.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
                        y4_2.c(composerImpl, innerMaterialized, setModifier);
                        Bitmap bitmap = (Bitmap) this.secondState.getValue();
                        ReferralContent content = (ReferralContent) contentState.getValue();
                        String secondText = this.secondText;
                        // Only the null test reaches ReferralCodeSection. Even when secondText is
                        // null, a ContextTextLambda with index 1 is still built around it.
                        boolean hasSecondText = secondText != null;
                        String text = this.text;
                        // The non-short-circuit | makes both f(text) and h(context) run on every
                        // pass, whatever the first one returns.
                        boolean textChanged = composerImpl.f(text) | composerImpl.h(context);
                        Object textAction = composerImpl.P();
                        if (textChanged || textAction == empty) {
                            // Built with index 0 around context and text; a change reported for
                            // either input replaces the stored object.
                            textAction = new ContextTextLambda(context, 0, text);
                            composerImpl.k0(textAction);
                        }
                        Function0 onTextAction = (Function0) textAction;
                        boolean secondTextChanged = composerImpl.f(secondText) | composerImpl.h(context);
                        Object secondTextAction = composerImpl.P();
                        if (secondTextChanged || secondTextAction == empty) {
                            secondTextAction = new ContextTextLambda(context, 1, secondText);
                            composerImpl.k0(secondTextAction);
                        }
                        ReferralScreenKt.ReferralCodeSection(text, bitmap, content, hasSecondText, onTextAction, (Function0) secondTextAction, composerImpl, 0);
                        // The three counters are cast to b1.d4_2, and their h() values are passed
                        // in the order third, fourth, fifth, as given to the index-0 constructor.
                        ReferralScreenKt.ReferralStats(((b1.d4_2) firstCounter).h(), ((b1.d4_2) secondCounter).h(), ((b1.d4_2) thirdCounter).h(), composerImpl, 0);
                        ReferralScreenKt.ReferralInfo((ReferralContent) contentState.getValue(), composerImpl, 0);
                        // y.f2_2.a gets the bare modifier passed through y.d2_2.f with 24. This
                        // happens after ReferralInfo and still inside the inner node.
                        y.f2_2.a(composerImpl, y.d2_2.f(modifier, 24));
                        // There is one p(true) for each of the three d0() calls above; adding or
                        // removing one would leave the two counts unequal.
                        composerImpl.p(true);
                        composerImpl.p(true);
                        composerImpl.p(true);
                    } else {
                        // Reached when S returns false; in that case none of the nodes or
                        // callbacks above are touched.
                        composerImpl.V();
                    }
                    return unit;
                }
            default:
                {
                    CollectionConfig collectionConfig = (CollectionConfig) first;
                    List isInVpnUseCase = (List) second;
                    n1.a0_2 updateVpnDialogState = (n1.a0_2) third;
                    CollectionOverlayStyleState overlayStyleState = (CollectionOverlayStyleState) fourth;
                    Function2 onResult = (Function2) fifth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // This is the same flag test as in case 0: the ternary yields true unless the
                    // low two bits equal 10, in which case it yields fallback, which is false.
                    boolean shouldCompose = (intValue & 3) != 2 ? true : fallback;
                    int forceFlag = intValue & 1;
                    ComposerImpl filledTonalButtonColors = (ComposerImpl) composer;
                    if (filledTonalButtonColors.S(forceFlag, shouldCompose)) {
                        b1.u1_2 verificationDocumentName = this.firstState;
                        String value = (String) verificationDocumentName.getValue();
                        b1.u1_2 isDocumentUploadCompleted = this.secondState;
                        Map values = (Map) isDocumentUploadCompleted.getValue();
                        // Each callback is read with P() and, if needed, stored with k0, three
                        // times in a fixed sequence per pass. The inputs tested for each callback
                        // are exactly the values it captures.
                        boolean statesChanged = filledTonalButtonColors.f(verificationDocumentName) | filledTonalButtonColors.f(isDocumentUploadCompleted);
                        Object valueChange = filledTonalButtonColors.P();
                        if (statesChanged || valueChange == empty) {
                            valueChange = new StateUpdateLambda(verificationDocumentName, isDocumentUploadCompleted, 2);
                            filledTonalButtonColors.k0(valueChange);
                        }
                        Function1 onValueChange = (Function1) valueChange;
                        boolean entryChanged = filledTonalButtonColors.f(updateVpnDialogState) | filledTonalButtonColors.f(isDocumentUploadCompleted);
                        Object entryChange = filledTonalButtonColors.P();
                        if (entryChanged || entryChange == empty) {
                            entryChange = new EntryUpdateLambda(5, updateVpnDialogState, isDocumentUploadCompleted);
                            filledTonalButtonColors.k0(entryChange);
                        }
                        Function2 onEntryChange = (Function2) entryChange;
                        // collectionConfig is tested with h, while the other five inputs use f.
                        // All six calls run on every pass because | does not short-circuit.
                        boolean actionInputsChanged = filledTonalButtonColors.h(collectionConfig) | filledTonalButtonColors.f(updateVpnDialogState) | filledTonalButtonColors.f(verificationDocumentName);
                        String email = this.secondText;
                        boolean actionChanged = actionInputsChanged | filledTonalButtonColors.f(email) | filledTonalButtonColors.f(isDocumentUploadCompleted) | filledTonalButtonColors.f(onResult);
                        Object action = filledTonalButtonColors.P();
                        if (actionChanged || action == empty) {
                            FormActionLambda formAction = new FormActionLambda(collectionConfig, updateVpnDialogState, email, onResult, verificationDocumentName, isDocumentUploadCompleted, 1);
                            filledTonalButtonColors.k0(formAction);
                            action = formAction;
                        }
                        Function0 onAction = (Function0) action;
                        // ContactForm receives text from the index-1 constructor and the two state
                        // values read above. It also receives the three callbacks in the order
                        // value change, entry change, action.
                        ContactFormKt.ContactForm(collectionConfig, this.text, isInVpnUseCase, updateVpnDialogState, value, values, overlayStyleState, onValueChange, onEntryChange, onAction, filledTonalButtonColors, 0);
                    } else {
                        filledTonalButtonColors.V();
                    }
                    return unit;
                }
        }
    }
}
