/*
 * A callback type with two behaviours picked by kind. Kind 0 passes its stored string, together
 * with the incoming object, to x2.h0_2.d. Any other kind turns a MediaContent into a labelled call
 * on a two-argument callback.
 */
package app.chat.ui2;

import com.google.android.gms.internal.measurement.tb_2;

public final class ContentDispatcher implements vf.l_2 {
    public final int kind;
    /**
     * Holds a String for kind 0 and a vf.p_2 callback for any other kind; invoke casts it to
     * match, so the constructor argument must suit the kind.
     */
    public final Object $callback;

    public ContentDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.$callback = obj;
    }

    @Override
    public final Object invoke(Object object) {
        ff.i0_2 unit = ff.i0_2.a;
        switch (this.kind) {
            case 0:
                {
                    x2.k0_2 semantics = (x2.k0_2) object;
                    x2.h0_2.d(semantics, (String) this.$callback);
                    return unit;
                }
            default:
                {
                    vf.p_2 onMedia = (vf.p_2) this.$callback;
                    MediaContent content = (MediaContent) object;
                    // Image and Video map to the labels "image" and "video" with their url. Any
                    // other MediaContent goes to tb_2.r(), and the method returns null instead of
                    // the unit value.
                    if (content instanceof MediaContent.Image) {
                        onMedia.invoke("image", ((MediaContent.Image) content).url);
                    } else if (content instanceof MediaContent.Video) {
                        onMedia.invoke("video", ((MediaContent.Video) content).url);
                    } else {
                        tb_2.r();
                        unit = null;
                    }
                    return unit;
                }
        }
    }
}
