/*
 * okio Source over the bytes a ByteBuffer still holds at construction, read through a slice so the
 * caller's buffer never moves. read copies them into the sink in pieces of at most byteCount until
 * the end; close does nothing and there is no timeout.
 */
package app.image.fetch;

import java.nio.ByteBuffer;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int capacity;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        buffer = byteBuffer.slice();
        capacity = buffer.capacity();
    }

    @Override
    public final void close() {}

    @Override
    public final long read(Buffer sink, long byteCount) {
        ByteBuffer buffer = this.buffer;
        int position = buffer.position();
        int capacity = this.capacity;
        if (position == capacity) {
            return -1L;
        }
        // Read at most byteCount bytes, without going past the end.
        int limit = (int) (buffer.position() + byteCount);
        ((java.nio.Buffer) buffer).limit(limit <= capacity ? limit : capacity);
        return sink.write(buffer);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
