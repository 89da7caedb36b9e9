package jc;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The app's channel reader, which R8 merged into jc.b_2 (app.backend.InstallInfo calls it as f): the
 * installed APK ends with the channel text, its length (little-endian short) and an 8-byte footer,
 * as app/apk/ApkSigningBlockReader.readChannelInfo reads them.
 */
public final class b_2 {
    private static final byte[] FOOTER = {108, 116, 108, 111, 118, 101, 122, 104};

    private b_2() {
    }

    /** The channel text of the installed APK; throws when the APK carries none. */
    public static String f(Context context) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(new File(context.getApplicationInfo().sourceDir), "r")) {
            long footerAt = raf.length() - FOOTER.length;
            byte[] footer = new byte[FOOTER.length];
            raf.seek(footerAt);
            raf.readFully(footer);
            for (int i = 0; i < FOOTER.length; i++) {
                if (footer[i] != FOOTER[i]) throw new IOException("zip v1 magic not found");
            }
            byte[] length = new byte[2];
            raf.seek(footerAt - 2);
            raf.readFully(length);
            int size = ByteBuffer.wrap(length).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
            if (size <= 0) throw new IOException("zip channel info not found");
            byte[] text = new byte[size];
            raf.seek(footerAt - 2 - size);
            raf.readFully(text);
            return new String(text, StandardCharsets.UTF_8).trim();
        }
    }
}
