/*
 * Draws one icon for a FileAttachmentCardStyleState. Kind 0 draws ChatComposables2.FileIcon and
 * any other kind draws DownloadIcon, both using the composer passed in.
 */
package app.chat.ui2;

import app.flow.z2_2;
import ff.i0_2;
import vf.p_2;

public final class HelperActionHandler implements p_2 {
    public final int kind;
    public final FileAttachmentCardStyleState helper;
    /**
     * The second int is not stored; only i2 selects the icon.
     */
    public HelperActionHandler(FileAttachmentCardStyleState fileAttachmentCardStyleState, int i, int i2) {
        this.kind = i2;
        this.helper = fileAttachmentCardStyleState;
    }

    @Override // vf.p_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is checked for null and then ignored; z2_2.a is always
                // given 1.
                int captureCount = z2_2.a(1);
                ChatComposables2.FileIcon(this.helper, composer, captureCount);
                return i0_2.a;
            default:
                b1.p_2 composer2 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int captureCount2 = z2_2.a(1);
                ChatComposables2.DownloadIcon(this.helper, composer2, captureCount2);
                return i0_2.a;
        }
    }
}
