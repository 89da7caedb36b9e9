/*
 * Deferred call that stores the arguments for one form-field composable and, when invoked with a
 * composer, calls either ContactFormKt.FormFieldRow or ContactFormKt.FieldWithError with them.
 * kind picks the target: 0, 1 and 2 all go to FormFieldRow with value as given, and any other kind
 * goes to FieldWithError with value cast to String. The second invoke argument is ignored and the
 * result is always ff.i0_2.a.
 */
package app.chat.ui2;

import app.chat.support.CollectionFieldState;

public final class ChannelIconAction implements vf.p_2 {
    public final CollectionFieldState source;
    public final int flags;
    public final String label;
    /**
     * Fixed at 3 by the String-valued constructor, so those instances always take the
     * FieldWithError branch.
     */
    public final int kind;
    public final Object value;
    public final String secondary;
    public final CollectionOverlayStyleState shape;
    public final vf.l_2 onSelect;
    public final vf.l_2 onCancel;

    /**
     * Arguments arrive as label, secondary, value, unlike the other constructor which takes the
     * value first; kind is not a parameter here.
     */
    public ChannelIconAction(CollectionFieldState collectionFieldState, String str, String str2, String str3, CollectionOverlayStyleState collectionOverlayStyleState, vf.l_2 function1, vf.l_2 function12, int i) {
        this.kind = 3;
        this.source = collectionFieldState;
        this.label = str;
        this.secondary = str2;
        this.value = str3;
        this.shape = collectionOverlayStyleState;
        this.onSelect = function1;
        this.onCancel = function12;
        this.flags = i;
    }

    /**
     * kind comes from the caller; a kind of 3 or more paired with a non-String value makes invoke
     * throw ClassCastException at the String cast.
     */
    public ChannelIconAction(CollectionFieldState collectionFieldState, Object obj, String str, String str2, CollectionOverlayStyleState collectionOverlayStyleState, vf.l_2 function1, vf.l_2 function12, int i, int i2) {
        this.kind = i2;
        this.source = collectionFieldState;
        this.value = obj;
        this.label = str;
        this.secondary = str2;
        this.shape = collectionOverlayStyleState;
        this.onSelect = function1;
        this.onCancel = function12;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectionFieldState collectionFieldState = this.source;
        String str = this.label;
        vf.l_2 function1 = this.onCancel;
        switch (this.kind) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                // The lowest bit is forced on in the stored flags before b1.z2_2.a converts them
                // for the call; every branch does the same.
                int updateChangedFlags = b1.z2_2.a(this.flags | 1);
                ContactFormKt.FormFieldRow(collectionFieldState, this.value, str, this.secondary, this.shape, this.onSelect, function1, composer, updateChangedFlags);
                break;
            }
            case 1: {
                b1.p_2 composer2 = (b1.p_2) obj;
                int updateChangedFlags2 = b1.z2_2.a(this.flags | 1);
                ContactFormKt.FormFieldRow(collectionFieldState, this.value, str, this.secondary, this.shape, this.onSelect, function1, composer2, updateChangedFlags2);
                break;
            }
            case 2: {
                b1.p_2 composer3 = (b1.p_2) obj;
                int updateChangedFlags3 = b1.z2_2.a(this.flags | 1);
                ContactFormKt.FormFieldRow(collectionFieldState, this.value, str, this.secondary, this.shape, this.onSelect, function1, composer3, updateChangedFlags3);
                break;
            }
            default: {
                String str10 = (String) this.value;
                b1.p_2 composer4 = (b1.p_2) obj;
                int updateChangedFlags4 = b1.z2_2.a(this.flags | 1);
                String str11 = this.secondary;
                // FieldWithError takes label and secondary before the value, while FormFieldRow
                // takes the value before both.
                ContactFormKt.FieldWithError(collectionFieldState, str, str11, str10, this.shape, this.onSelect, function1, composer4, updateChangedFlags4);
                break;
            }
        }
        return ff.i0_2.a;
    }
}
