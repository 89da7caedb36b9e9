/*
 * Packs up to five object arguments and two ints so that a call can be made later through invoke,
 * which casts the slots back to the types the chosen callee expects. Each constructor fixes index,
 * and index picks the callee: 0 is RalsavoScreens.drawInfoRow, 1 is ConfigScreensKt.ShowDialog, 2
 * is NavigationScreens.LinkItem, 3 is x0.o0_2.a, 4 is ContactFormKt.FormField, and any other value
 * is y.e0_2.a. The same field holds a different type depending on the constructor. A slot must
 * therefore match the branch its index selects, or invoke fails with ClassCastException.
 */
package app.account;

import app.ads.CreativeCache;
import app.chat.ui2.ContactFormKt;
import app.diagnostics.ConfigScreensKt;
import app.flow.Composer;
import com.galsalin.domain.model.NavigationLink;
import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;
import ff.Unit;
import vf.Function0;
import vf.Function1;
import vf.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int firstInt;
    public final int secondInt;

    /**
     * index comes from the last argument, so this is the only constructor that can reach cases 2
     * and 3. With any id outside 0 to 4, invoke falls to the default branch. Nothing is cast here,
     * so a slot of the wrong type only fails once invoke runs.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, ff.h_2 function, int firstValue, int secondValue, int id) {
        this.index = id;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = function;
        this.firstInt = firstValue;
        this.secondInt = secondValue;
    }

    /**
     * Always sets index 5, which invoke handles in its default branch. content is kept in fifth
     * and is cast back to j1.g_2 there.
     */
    public ComposeLambdaWrapper(p1.l_2 modifier, y.c_2.e_2 horizontal, y.c_2.l_2 vertical, p1.c_2.c_3 alignment, int i2, int i3, j1.g_2 content, int id) {
        this.index = 5;
        this.first = modifier;
        this.second = horizontal;
        this.third = vertical;
        this.fourth = alignment;
        this.firstInt = i2;
        this.secondInt = i3;
        this.fifth = content;
    }

    /**
     * Sets index 0. str3 is kept in third and function2 in fourth, the reverse of their order in
     * the argument list.
     */
    public ComposeLambdaWrapper(String str, String str2, Function2 function2, String str3, Function0 function0, int firstValue, int secondValue) {
        this.index = 0;
        this.first = str;
        this.second = str2;
        this.fourth = function2;
        this.third = str3;
        this.fifth = function0;
        this.firstInt = firstValue;
        this.secondInt = secondValue;
    }

    /**
     * Sets index 1. The two j1.g_2 values go into second and third, while the Function0 takes
     * fifth and the Function2 takes fourth.
     */
    public ComposeLambdaWrapper(String str, Function0 function0, Function2 function2, j1.g_2 firstLambda, j1.g_2 secondLambda, int i2, int i3) {
        this.index = 1;
        this.first = str;
        this.fifth = function0;
        this.fourth = function2;
        this.second = firstLambda;
        this.third = secondLambda;
        this.firstInt = i2;
        this.secondInt = i3;
    }

    /**
     * Sets index 4. Here firstInt holds the int that FormField takes as a plain argument, and
     * secondInt holds the one passed on to b1.z2_2.a.
     */
    public ComposeLambdaWrapper(String str, String str2, int i2, Function1 function1, Function1 function12, p1.l_2 modifier, int i3) {
        this.index = 4;
        this.first = str;
        this.second = str2;
        this.firstInt = i2;
        this.third = function1;
        this.fourth = function12;
        this.fifth = modifier;
        this.secondInt = i3;
    }

    @Override // vf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                String title = (String) this.first;
                String bodyEditor = (String) this.third;
                Function2 readOnlyEditor = (Function2) this.fourth;
                // Arguments are read in the order first, second, fourth, third, fifth, which puts
                // the strings and callbacks back in the order the index-0 constructor received
                // them.
                RalsavoScreens.drawInfoRow(title, (String) this.second, readOnlyEditor, bodyEditor, (Function0) this.fifth, composer, b1.z2_2.a(this.firstInt | 1), this.secondInt);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                String str = (String) this.first;
                Function0 action = (Function0) this.fifth;
                Function2 row = (Function2) this.fourth;
                j1.g_2 function2 = (j1.g_2) this.second;
                j1.g_2 composableLambda2 = (j1.g_2) this.third;
                ConfigScreensKt.ShowDialog(str, action, row, function2, composableLambda2, composer2, b1.z2_2.a(this.firstInt | 1), this.secondInt);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                NavigationScreens.LinkItem((NavigationLink) this.first, (NavigationViewModel) this.second, (CreativeCache) this.third, (Function2) this.fourth, (Function0) this.fifth, composer3, b1.z2_2.a(this.firstInt | 1), this.secondInt);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                x0.o0_2.a((p1.l_2) this.first, (w1.h1_2) this.second, (x0.k0_2) this.third, (x0.m0_2) this.fourth, (j1.g_2) this.fifth, composer4, b1.z2_2.a(this.firstInt | 1), this.secondInt);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                String title2 = (String) this.first;
                String onResult = (String) this.second;
                Function1 onValueChange = (Function1) this.third;
                Function1 function1 = (Function1) this.fourth;
                p1.l_2 modifier = (p1.l_2) this.fifth;
                // Unlike cases 0 to 3, the value or-ed with 1 here is secondInt, and firstInt
                // travels as an ordinary argument.
                int changed = b1.z2_2.a(this.secondInt | 1);
                ContactFormKt.FormField(title2, onResult, this.firstInt, onValueChange, function1, modifier, composer5, changed);
                break;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                p1.l_2 verticalScrollState = (p1.l_2) this.first;
                y.c_2.e_2 horizontal2 = (y.c_2.e_2) this.second;
                y.c_2.l_2 rowAlignment = (y.c_2.l_2) this.third;
                p1.c_2.c_3 alignment = (p1.c_2.c_3) this.fourth;
                // Both stored ints go through as arguments, and b1.z2_2.a gets the fixed value
                // 1573303 instead of a stored int or-ed with 1.
                y.e0_2.a(verticalScrollState, horizontal2, rowAlignment, alignment, this.firstInt, this.secondInt, (j1.g_2) this.fifth, composer6, b1.z2_2.a(1573303));
                break;
        }
        return Unit.a;
    }
}
