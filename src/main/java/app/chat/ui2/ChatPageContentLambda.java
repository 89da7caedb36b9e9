/*
 * Two composable bodies share this class and are chosen by kind. Kind 0 passes
 * LocaleHelper.resolveStrings of the current ChatUiState to LocalStrings.LocalStringResources.b.
 * It hands the result to b1.g0_2.a, together with a wrapped kind-1 instance as content. Kind 1
 * builds a node through a fixed series of composer calls. Inside that node it draws
 * EntryPanels.showCustomEntryPanel when the ChatUiState has showHumanServiceEntry set. Both kinds
 * read the ChatUiState from the same captured state holder and pass along the same ChatController.
 */
package app.chat.ui2;

import app.chat.ui.ChatController;
import app.chat.ui.ChatUiState;
import app.i18n.LocaleHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatPageContentLambda implements Function2 {
    /**
     * Set to 0 by the (state, controller) constructor and to 1 by the (controller, state)
     * constructor, so the default branch is always the kind-1 body.
     */
    public final int kind;
    public final b1.u1_2 state;
    public final ChatController controller;

    public ChatPageContentLambda(b1.u1_2 mutableState2, ChatController chatController) {
        this.kind = 0;
        this.state = mutableState2;
        this.controller = chatController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ChatController chatController = this.controller;
        b1.p_2 composer = (b1.p_2) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0: {
                // z is false only when the low two bits of the int argument equal 2. For example,
                // 6 gives 6 & 3 = 2 and z false, while 7 gives 3 and z true. force is bit 0. When
                // S(force, z) returns false, V is called and nothing else runs.
                boolean z = (intValue & 3) != 2;
                int force = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(force, z)) {
                    b1.v4_2 compositionLocal = LocalStrings.LocalStringResources;
                    b1.u1_2 mutableState2 = this.state;
                    ChatUiState uiState = (ChatUiState) mutableState2.getValue();
                    // getClass throws NullPointerException if the state holds null, before
                    // resolveStrings is reached.
                    uiState.getClass();
                    // The inner kind-1 instance gets the same controller and state holder, so the
                    // inner body reads the same ChatUiState as this one.
                    b1.g0_2.a(compositionLocal.b(LocaleHelper.resolveStrings(uiState)), j1.h_2.b(807610598, new ChatPageContentLambda(chatController, mutableState2), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                boolean z2 = (intValue & 3) != 2;
                int force2 = intValue & 1;
                b1.s_2 composerImpl2 = (b1.s_2) composer;
                if (composerImpl2.S(force2, z2)) {
                    y.a0_2 fillModifier = y.d2_2.c;
                    n2.y0_2 measurePolicy = y.i.d(p1.c_2.a_2.a, false);
                    int hashCode = Long.hashCode(composerImpl2.T);
                    b1.o2_2 localMap = composerImpl2.l();
                    p1.l_2 modifier = p1.k_2.c(composerImpl2, fillModifier);
                    p2.f_2.q.getClass();
                    Function0 nodeFactory = p2.f_2.a_2.b_4;
                    composerImpl2.d0();
                    // Here S is a field of the composer, not the S method used above. When it is
                    // true, nodeFactory goes to k; otherwise n0 is called.
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory);
                    } else {
                        composerImpl2.n0();
                    }
                    b1.y4_2.c(composerImpl2, measurePolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composerImpl2, localMap, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composerImpl2, hashCode, p2.f_2.a_2.g);
                    b1.y4_2.b(composerImpl2, p2.f_2.a_2.h);
                    b1.y4_2.c(composerImpl2, modifier, p2.f_2.a_2.d_4);
                    b1.u4_2 uiState = this.state;
                    // Both branches call a0 with their own key and then p(false), so the call
                    // sequence has the same shape whether or not the panel is drawn.
                    if (((ChatUiState) uiState.getValue()).showHumanServiceEntry) {
                        composerImpl2.a0(-227815794);
                        ChatUiState value = (ChatUiState) uiState.getValue();
                        EntryPanels.showCustomEntryPanel(chatController, value, composerImpl2, 0);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.a0(-227735070);
                        composerImpl2.p(false);
                    }
                    // Reached on both branches, after the inner p(false).
                    composerImpl2.p(true);
                } else {
                    composerImpl2.V();
                }
                return unit;
            }
        }
    }

    /**
     * Takes the same two captures as the kind-0 constructor in swapped parameter order. That order
     * is the only thing that selects kind 1.
     */
    public ChatPageContentLambda(ChatController chatController, b1.u1_2 mutableState2) {
        this.kind = 1;
        this.controller = chatController;
        this.state = mutableState2;
    }
}
