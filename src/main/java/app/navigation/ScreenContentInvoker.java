/*
 * Defers a call to one of three composables until the composer arrives. Arguments are held in five
 * generic Object slots plus action, listener and extra, and invoke casts them back by caseIndex: 0
 * to NavigationScreens.NavigationContent, 1 to ChatComposables2.MessageContent, any other to
 * ChatComposables2.InputContent. Each call forwards the stored changed value with its lowest bit
 * set through z2_2.a, then returns i0_2.a.
 */
package app.navigation;

import app.ads.CreativeCache;
import app.chat.ui2.ChatComposables2;
import app.chat.ui2.ChatLabels;
import app.chat.ui2.ChatTheme;
import app.chat.ui2.InputStyle;
import app.chat.ui2.MessageStyle;

import app.flow.z2_2;

import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;
import com.cymera.chatwidget.domain.model.MessageItem;

import ff.i0_2;

import java.util.List;

public final class ScreenContentInvoker implements vf.p_2 {
    public final int caseIndex;
    /**
     * Slots mean different things per case; the casts in invoke must match what the constructor
     * for that case stored, or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final ff.h_2 action;
    public final vf.l_2 listener;
    public final Object extra;
    public final int changed;

    public ScreenContentInvoker(Object first, Object second, Object third, Object fourth, Object fifth,
            vf.q_2 action, vf.l_2 listener, p1.l_2 modifier, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.action = action;
        this.listener = listener;
        this.extra = modifier;
        this.changed = changed;
    }

    /**
     * Always sets case 0, storing selected in third, secondList in second, callback in extra and
     * onItem in action, the same slots case 0 reads back; changing one side alone breaks the
     * casts.
     */
    public ScreenContentInvoker(List firstList, Integer selected, List secondList, NavigationViewModel viewModel,
            CreativeCache stateHolder, vf.l_2 listener, vf.a_2 callback, vf.l_2 onItem, int changed) {
        this.caseIndex = 0;
        this.first = firstList;
        this.third = selected;
        this.second = secondList;
        this.fourth = viewModel;
        this.fifth = stateHolder;
        this.listener = listener;
        this.extra = callback;
        this.action = onItem;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                {
                    List firstList = (List) this.first;
                    Integer selected = (Integer) this.third;
                    List secondList = (List) this.second;
                    NavigationViewModel viewModel = (NavigationViewModel) this.fourth;
                    CreativeCache stateHolder = (CreativeCache) this.fifth;
                    vf.a_2 callback = (vf.a_2) extra;
                    vf.l_2 onItem = (vf.l_2) action;
                    b1.p_2 composer = (b1.p_2) obj;
                    // changed | 1 forces the lowest bit on, e.g. 6 becomes 7 and 7 stays 7, before
                    // z2_2.a transforms it.
                    int flags = z2_2.a(changed | 1);
                    NavigationScreens.NavigationContent(firstList, selected, secondList, viewModel, stateHolder,
                            listener, callback, onItem, composer, flags);
                    break;
                }
            case 1:
                {
                    // Here first to fifth hold message, text, style, theme and labels, action the
                    // q_2 callback and extra the modifier; listener is passed through as stored.
                    MessageItem message = (MessageItem) this.first;
                    String text = (String) this.second;
                    MessageStyle style = (MessageStyle) this.third;
                    ChatTheme theme = (ChatTheme) this.fourth;
                    ChatLabels labels = (ChatLabels) this.fifth;
                    vf.q_2 onAction = (vf.q_2) action;
                    p1.l_2 modifier = (p1.l_2) extra;
                    b1.p_2 composer = (b1.p_2) obj;
                    int flags = z2_2.a(changed | 1);
                    ChatComposables2.MessageContent(message, text, style, theme, labels, onAction, listener, modifier,
                            composer, flags);
                    break;
                }
            default:
                {
                    String text = (String) this.first;
                    InputStyle style = (InputStyle) this.second;
                    ChatTheme theme = (ChatTheme) this.third;
                    ChatLabels labels = (ChatLabels) this.fourth;
                    // In this case fifth carries the first q_2 callback and action the second, so
                    // the callbacks sit in different slots than in case 1.
                    vf.q_2 onFirstAction = (vf.q_2) this.fifth;
                    vf.q_2 onAction = (vf.q_2) action;
                    p1.l_2 modifier = (p1.l_2) extra;
                    b1.p_2 composer = (b1.p_2) obj;
                    int flags = z2_2.a(changed | 1);
                    ChatComposables2.InputContent(text, style, theme, labels, onFirstAction, onAction, listener,
                            modifier, composer, flags);
                    break;
                }
        }
        return i0_2.a;
    }
}
