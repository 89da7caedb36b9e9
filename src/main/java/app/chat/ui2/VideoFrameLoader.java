/*
 * A suspend task that reads one video frame from a web URL or another Uri and returns it wrapped
 * as w1.i, or null when no frame comes back or anything fails. create copies the task with a new
 * continuation, and invoke runs that copy's invokeSuspend.
 */
package app.chat.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

@mf.e_2(c = "com.cymera.chatwidget.ui.MessageListKt$cachedVideoFrameBitmap$2", f = "MessageList.kt", l = {}, m = "invokeSuspend", v = 2)
final class VideoFrameLoader extends mf.i implements vf.l_2<kf.d_2<? super w1.p0_2>, Object> {
    public final Context $context;
    public final String $url;

    public VideoFrameLoader(Context context, String str, kf.d_2 continuation) {
        super(1, continuation);
        this.$context = context;
        this.$url = str;
    }

    @Override
    public final kf.d_2 create(kf.d_2 continuation) {
        return new VideoFrameLoader(this.$context, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((VideoFrameLoader) create((kf.d_2) obj)).invokeSuspend(ff.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        ff.u_2.b(obj);
        Object result;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                if (dg.n_2.J(this.$url, "http://", false) || dg.n_2.J(this.$url, "https://", false)) {
                    mediaMetadataRetriever.setDataSource(this.$url, gf.l0_2.b());
                } else {
                    mediaMetadataRetriever.setDataSource(this.$context, Uri.parse(this.$url));
                }
                // Option 2 is MediaMetadataRetriever.OPTION_CLOSEST_SYNC, so this takes the sync
                // frame nearest to time 0; the call may return null.
                Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(0L, 2);
                if (frameAtTime != null) {
                    result = new w1.i(frameAtTime);
                } else {
                    result = null;
                }
            } finally {
                // Runs whether the frame was read or setDataSource threw, so the retriever is
                // released on every path once it has been created.
                mediaMetadataRetriever.release();
            }
        } catch (Throwable th) {
            // Any Throwable inside the try, including one from the retriever constructor, is
            // wrapped here and turned into null by the return below, so such failures reach the
            // caller only as null.
            result = new ff.t_2.a_2(th);
        }
        return (w1.p0_2) (result instanceof ff.t_2.a_2 ? null : result);
    }
}
