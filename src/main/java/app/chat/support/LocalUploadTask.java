/*
 * Immutable value describing one pending local upload by message type, temporary id, client
 * message id and placeholder, with field-by-field equality, hashing and text.
 */
package app.chat.support;

public final class LocalUploadTask {
    public final String clientMessageId;
    public final String msgType;
    public final String placeholder;
    public final String tempId;

    public LocalUploadTask(String msgType, String tempId, String clientMessageId, String placeholder) {
        this.msgType = msgType;
        this.tempId = tempId;
        this.clientMessageId = clientMessageId;
        this.placeholder = placeholder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocalUploadTask) {
                LocalUploadTask localUploadTask = (LocalUploadTask) o;
                // Every field is dereferenced and compared with equals, so all four are expected
                // to be non-null.
                if (this.msgType.equals(localUploadTask.msgType) && this.tempId.equals(localUploadTask.tempId) && this.clientMessageId.equals(localUploadTask.clientMessageId) && this.placeholder.equals(localUploadTask.placeholder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, taking them in declaration order of
        // the constructor arguments and ending by adding placeholder's hash.
        return this.placeholder.hashCode() + f3.a0_2.c(f3.a0_2.c(this.msgType.hashCode() * 31, this.tempId, 31), this.clientMessageId, 31);
    }

    @Override
    public final String toString() {
        // The literals label each field with its own name in the resulting text.
        StringBuilder builder = f5.a_2.r("LocalUploadTask(msgType=", this.msgType, ", tempId=", this.tempId, ", clientMessageId=");
        return f5.a_2.o(builder, this.clientMessageId, ", placeholder=", this.placeholder, ")");
    }
}
