/*
 * Holds a picked upload's file name, content type and raw bytes as a value. Equality and hashing
 * compare the byte contents, not the array reference.
 */
package app.chat.ui2;

import text.a0_2;
import future.a_2;
import java.util.Arrays;

final class ChatUploadSelection {
    public final String fileName;
    public final String contentType;
    public final byte[] bytes;

    /**
     * The array is stored as given, so a later write into the caller's array changes what equals,
     * hashCode and toString return.
     */
    public ChatUploadSelection(String str, String str2, byte[] bArr) {
        this.fileName = str;
        this.contentType = str2;
        this.bytes = bArr;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatUploadSelection)) {
            return false;
        }
        ChatUploadSelection chatUploadSelection = (ChatUploadSelection) obj;
        // fileName and contentType must be non-null here. Two selections holding equal bytes in
        // different arrays compare equal.
        return this.fileName.equals(chatUploadSelection.fileName) && this.contentType.equals(chatUploadSelection.contentType) && Arrays.equals(this.bytes, chatUploadSelection.bytes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + a0_2.c(this.fileName.hashCode() * 31, this.contentType, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Every byte is printed, so a large upload gives a very long string.
        String strArrays = Arrays.toString(this.bytes);
        StringBuilder sbR = a_2.r("ChatUploadSelection(fileName=", this.fileName, ", contentType=", this.contentType, ", bytes=");
        return a_2.n(sbR, strArrays, ")");
    }
}
