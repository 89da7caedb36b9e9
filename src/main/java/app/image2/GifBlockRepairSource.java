package app.image2;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.ForwardingSource;

/**
 * Passes GIF data through and rewrites the delay of each graphic control block
 * whose delay is below 2 to a delay of 10.
 */
public final class GifBlockRepairSource extends ForwardingSource {
    /**
     * The marker is matched in full with rangeEquals; only its first byte is used to locate
     * candidates.
     */
    public static final ByteString GRAPHIC_CONTROL_EXTENSION = ByteString.Companion.decodeHex("0021F904");
    public final Buffer buffer;

    public GifBlockRepairSource(BufferedSource bufferedSource) {
        super(bufferedSource);
        this.buffer = new Buffer();
    }

    // Fills the buffer until it holds at least the given number of bytes.
    public final boolean ensureBuffered(long byteCount) {
        Buffer buffer = this.buffer;
        if (buffer.size() >= byteCount) {
            return true;
        }
        long size = byteCount - buffer.size();
        // Returns true only when one read of the delegate supplies the whole shortfall; a short
        // read leaves partial bytes buffered but returns false.
        return super.read(buffer, size) == size;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        ensureBuffered(byteCount);
        Buffer buffer = this.buffer;
        if (buffer.size() == 0) {
            // An empty buffer after filling means end of stream, except that a zero-byte request
            // answers 0.
            return byteCount == 0 ? 0 : -1;
        }
        long totalRead = 0;
        while (true) {
            long index = -1;
            ByteString marker;
            do {
                marker = GRAPHIC_CONTROL_EXTENSION;
                index = buffer.indexOf(marker.getByte(0), index + 1);
            } while (index != -1 && (!ensureBuffered(marker.size()) || !buffer.rangeEquals(index, marker)));
            if (index == -1) {
                if (totalRead < byteCount) {
                    long read = buffer.read(sink, byteCount - totalRead);
                    totalRead += read < 0 ? 0 : read;
                }
                if (totalRead == 0) {
                    return -1L;
                }
                return totalRead;
            }
            // Passes everything up to and including the four marker bytes, so the buffer now
            // begins at the packed byte.
            long read = buffer.read(sink, index + 4);
            if (read < 0) {
                read = 0;
            }
            totalRead += read;
            // The buffer now starts at the block body: packed byte, delay (little endian), transparency index, terminator.
            if (ensureBuffered(5L) && buffer.getByte(4L) == 0
                    && ((buffer.getByte(2L) & 0xff) << 8 | buffer.getByte(1L) & 0xff) < 2) {
                // Delay bytes 01 00 (1) become 0A 00 (10); the zero terminator at offset 4 must be
                // present before anything is rewritten.
                sink.writeByte(buffer.getByte(0L));
                sink.writeByte(10);
                sink.writeByte(0);
                // Drops only the three original bytes just replaced; transparency index and
                // terminator pass through on a later loop.
                buffer.skip(3L);
            }
        }
    }
}
