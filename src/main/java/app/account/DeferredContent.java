/*
 * Stores a snapshot of arguments for one of two composable calls and replays it when invoked with
 * a composer. The constructor that runs fixes kind for the life of the object, and invoke reads
 * kind to pick both the call and how each shared field is cast back. The integer argument of
 * invoke is not used for flags; the flag values come from numbers captured at construction.
 */
package app.account;

import java.util.List;

import app.draw.n7_2;
import app.draw.w7_2;

/**
 * Two-argument composable that replays one call with captured arguments. kind 0 calls
 * ralsavoScreens.RalsavoSettingsScreen, any other value calls y0.y2_2.a. Fields are Object or
 * ff.h_2, so each branch casts back to the types its constructor took.
 */
public final class DeferredContent implements vf.p_2 {
    /**
     * Final and set only by the constructors: 1 by the first and 0 by the second. So the default
     * branch of invoke is reached only with kind 1, and its casts match what that constructor
     * stored.
     */
    public final int kind;
    public final Object subject;
    public final CharSequence text;
    public final boolean firstFlag;
    public final int firstNumber;
    public final ff.h_2 firstSlot;
    public final Object secondSlot;
    public final ff.h_2 thirdSlot;
    public final ff.h_2 fourthSlot;
    public final ff.h_2 fifthSlot;
    public final ff.h_2 sixthSlot;
    public final ff.h_2 seventhSlot;
    public final ff.h_2 eighthSlot;
    public final Object ninthSlot;
    public final int secondNumber;
    public final Object extraSlot;
    public final boolean secondFlag;
    public final Object tenthSlot;
    public final boolean thirdFlag;
    public final Object eleventhSlot;

    /**
     * Sets kind 1. The parameter order differs from the field layout: the three booleans come
     * after the content slots, then w.l_2, y.p1_2 and n7_2 land in ninthSlot, tenthSlot and
     * eleventhSlot. The two ints come last, into firstNumber and secondNumber.
     */
    public DeferredContent(y0.z2_2 subject, CharSequence text, vf.p_2 firstSlot, w7_2.a_2 secondSlot, vf.q_2 thirdSlot, vf.p_2 fourthSlot,
            vf.p_2 fifthSlot, vf.p_2 sixthSlot, vf.p_2 seventhSlot, vf.p_2 eighthSlot, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            w.l_2 ninthSlot, y.p1_2 tenthSlot, n7_2 eleventhSlot, vf.p_2 extraSlot, int firstNumber, int secondNumber) {
        this.kind = 1;
        this.subject = subject;
        this.text = text;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.eighthSlot = eighthSlot;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.ninthSlot = ninthSlot;
        this.tenthSlot = tenthSlot;
        this.eleventhSlot = eleventhSlot;
        this.extraSlot = extraSlot;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * Sets kind 0. Arguments are stored in the order RalsavoSettingsScreen takes them, so the
     * slot-to-parameter mapping in invoke is purely positional.
     */
    public DeferredContent(String str, String str2, boolean z, int i, vf.a_2 function0, vf.a_2 function02, vf.a_2 function03, vf.a_2 function04, vf.a_2 function05,
            vf.a_2 function06, vf.a_2 function07, vf.a_2 function08, vf.a_2 function09, int i2, List list, boolean z2, vf.a_2 function010, boolean z3,
            vf.a_2 function011, int i3) {
        this.kind = 0;
        this.subject = str;
        this.text = str2;
        this.firstFlag = z;
        this.firstNumber = i;
        this.firstSlot = function0;
        this.secondSlot = function02;
        this.thirdSlot = function03;
        this.fourthSlot = function04;
        this.fifthSlot = function05;
        this.sixthSlot = function06;
        this.seventhSlot = function07;
        this.eighthSlot = function08;
        this.ninthSlot = function09;
        this.secondNumber = i2;
        // In this kind the List sits in extraSlot, and ninthSlot, tenthSlot and eleventhSlot hold
        // callbacks, where kind 1 keeps non-callback values in those same fields.
        this.extraSlot = list;
        this.secondFlag = z2;
        this.tenthSlot = function010;
        this.thirdFlag = z3;
        this.eleventhSlot = function011;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    // The title and subtitle casts succeed because this kind's constructor stored
                    // plain Strings in subject and text.
                    String title = (String) this.subject;
                    String subtitle = (String) this.text;
                    vf.a_2 firstAction = (vf.a_2) this.firstSlot;
                    vf.a_2 secondAction = (vf.a_2) this.secondSlot;
                    vf.a_2 thirdAction = (vf.a_2) this.thirdSlot;
                    vf.a_2 fourthAction = (vf.a_2) this.fourthSlot;
                    vf.a_2 fifthAction = (vf.a_2) this.fifthSlot;
                    vf.a_2 sixthAction = (vf.a_2) this.sixthSlot;
                    vf.a_2 seventhAction = (vf.a_2) this.seventhSlot;
                    vf.a_2 eighthAction = (vf.a_2) this.eighthSlot;
                    vf.a_2 ninthAction = (vf.a_2) this.ninthSlot;
                    // extraSlot holds a List only in kind 0; kind 1 keeps a vf.p_2 there.
                    List list = (List) this.extraSlot;
                    vf.a_2 tenthAction = (vf.a_2) this.tenthSlot;
                    vf.a_2 eleventhAction = (vf.a_2) this.eleventhSlot;
                    b1.p_2 composer = (b1.p_2) o;
                    ((Integer) o1).getClass();
                    // The flag passed on is always derived from the constant 1, whatever mask the
                    // caller supplied.
                    int changed = b1.z2_2.a(1);
                    ralsavoScreens.RalsavoSettingsScreen(title, subtitle, this.firstFlag, this.firstNumber, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, ninthAction, this.secondNumber, list, this.secondFlag, tenthAction, this.thirdFlag, eleventhAction, composer, changed);
                    break;
                }
            default:
                {
                    // These casts mirror the first constructor's parameter types. text is passed
                    // on as the stored CharSequence, with no cast.
                    y0.z2_2 type = (y0.z2_2) this.subject;
                    vf.p_2 firstContent = (vf.p_2) this.firstSlot;
                    w7_2.a_2 secondValue = (w7_2.a_2) this.secondSlot;
                    vf.q_2 thirdContent = (vf.q_2) this.thirdSlot;
                    vf.p_2 fourthContent = (vf.p_2) this.fourthSlot;
                    vf.p_2 fifthContent = (vf.p_2) this.fifthSlot;
                    vf.p_2 sixthContent = (vf.p_2) this.sixthSlot;
                    vf.p_2 seventhContent = (vf.p_2) this.seventhSlot;
                    vf.p_2 eighthContent = (vf.p_2) this.eighthSlot;
                    w.l_2 ninthValue = (w.l_2) this.ninthSlot;
                    y.p1_2 tenthValue = (y.p1_2) this.tenthSlot;
                    n7_2 eleventhValue = (n7_2) this.eleventhSlot;
                    vf.p_2 extraContent = (vf.p_2) this.extraSlot;
                    b1.p_2 composer = (b1.p_2) o;
                    ((Integer) o1).getClass();
                    // Bit 0 is forced on for the first mask, so a stored firstNumber of 6 becomes
                    // 7 before b1.z2_2.a. secondNumber goes through unchanged.
                    int changed = b1.z2_2.a(this.firstNumber | 1);
                    int changed1 = b1.z2_2.a(this.secondNumber);
                    y0.y2_2.a(type, this.text, firstContent, secondValue, thirdContent, fourthContent, fifthContent, sixthContent, seventhContent, eighthContent, this.firstFlag, this.secondFlag, this.thirdFlag, ninthValue, tenthValue, eleventhValue, extraContent, composer, changed, changed1);
                    break;
                }
        }
        return ff.i0_2.a;
    }
}
