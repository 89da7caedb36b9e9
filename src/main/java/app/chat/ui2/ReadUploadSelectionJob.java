/*
 * Turns a content Uri into a ChatUploadSelection that holds a display name, a MIME type and the
 * whole file as bytes. invokeSuspend resolves the MIME type first, then the name, because the name
 * fallback needs the MIME type, and only then reads the stream. Failed type and name lookups are
 * caught and replaced by values built from mediaType, while failures opening or reading the stream
 * reach the caller. create builds a fresh job per run, and invoke runs it at once.
 */
package app.chat.ui2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.InputStream;
import java.util.Objects;

@mf.e_2(c = "com.cymera.chatwidget.ui.ChatInputKt$readChatUploadSelection$2", f = "ChatInput.kt", l = {}, m = "invokeSuspend", v = 2)
final class ReadUploadSelectionJob extends mf.i implements vf.p_2<gg.d0_2, kf.d_2<? super ChatUploadSelection>, Object> {
    public final Context context;
    public final Uri uri;
    public final MediaType2 mediaType;

    // Stores the inputs for a single run; the continuation goes to the superclass together with an
    // arity of 2.
    public ReadUploadSelectionJob(Context context, Uri uri, MediaType2 mediaType, kf.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.mediaType = mediaType;
    }

    @Override
    public final kf.d_2 create(Object obj, kf.d_2 continuation) {
        // A new instance per call keeps each run's continuation separate; the scope argument is
        // not stored.
        return new ReadUploadSelectionJob(this.context, this.uri, this.mediaType, continuation);
    }

    @Override
    public final Object invoke(gg.d0_2 scope, kf.d_2<? super ChatUploadSelection> continuation) {
        return ((ReadUploadSelectionJob) create(scope, continuation)).invokeSuspend(ff.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            lf.a_2 suspended = lf.a_2.COROUTINE_SUSPENDED;
            ff.u_2.b(obj);
            Context context = this.context;
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = this.uri;
            MediaType2 mediaType = this.mediaType;
            String mimeType = "";
            // Uris that dg.n_2.J matches against the picker prefix skip getType and take the MIME
            // type from mediaType.
            if (dg.n_2.J(uri.toString(), "content://media/picker_get_content/", false)) {
                mimeType = ChatScreens.mimeTypeOf(mediaType);
            } else {
                Object typeResult;
                try {
                    // A null type becomes blank, and a thrown error is wrapped in ff.t_2.a_2 so it
                    // leaves mimeType blank instead of ending the run.
                    typeResult = context.getContentResolver().getType(uri);
                    if (typeResult == null) {
                        typeResult = "";
                    }
                } catch (Throwable th) {
                    typeResult = new ff.t_2.a_2(th);
                }
                if (!(typeResult instanceof ff.t_2.a_2)) {
                    mimeType = (String) typeResult;
                }
                // Blank or failed lookups fall back to the type built from mediaType, so mimeType
                // is filled before the name code uses it.
                if (mimeType.length() <= 0) {
                    mimeType = ChatScreens.mimeTypeOf(mediaType);
                }
            }
            String queriedName = "";
            String displayName;
            if (dg.n_2.J(uri.toString(), "content://media/picker_get_content/", false)) {
                displayName = ChatScreens.buildUploadFileName(uri, mimeType);
            } else {
                Object queryResult;
                try {
                    // Only the _display_name column is asked for; a null cursor, an empty cursor
                    // or a missing column leave the name blank.
                    Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    String string = "";
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                if (columnIndex >= 0) {
                                    // getString may return null, which the check below treats like
                                    // a blank name.
                                    string = cursor.getString(columnIndex);
                                }
                            }
                        } catch (Throwable th) {
                            // The cursor goes to rf.b_2.a with the error before rethrowing; the
                            // outer catch then wraps it, so a failed query falls back to a built
                            // name.
                            rf.b_2.a(cursor, th);
                            throw th;
                        }
                        cursor.close();
                    }
                    queryResult = string;
                } catch (Throwable th) {
                    queryResult = new ff.t_2.a_2(th);
                }
                if (!(queryResult instanceof ff.t_2.a_2)) {
                    queriedName = (String) queryResult;
                }
                displayName = queriedName != null && queriedName.length() > 0 ? queriedName : ChatScreens.buildUploadFileName(uri, mimeType);
            }
            // Opened on the resolver fetched at the top; a null stream makes requireNonNull throw
            // NullPointerException, which reaches the caller.
            InputStream inputStream = contentResolver.openInputStream(uri);
            Objects.requireNonNull(inputStream);
            byte[] bytes;
            try {
                // The whole content is read into memory at once, so the file has to fit in the
                // available heap.
                bytes = rf.a_2.b(inputStream);
            } catch (Throwable th) {
                rf.b_2.a(inputStream, th);
                throw th;
            }
            inputStream.close();
            return new ChatUploadSelection(displayName, mimeType, bytes);
        } catch (Throwable th) {
            // sneakyThrow never returns, so this throws the original throwable unchanged, checked
            // or not.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
