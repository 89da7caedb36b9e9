/*
 * Fetcher for ByteBuffers. fetch reads the buffer through a ByteBufferSource wrapped by
 * Okio.buffer. It returns the result as an s_2 source on options.f, with j6.e_2 metadata built
 * from the same ByteBuffer and data source MEMORY. The factory casts the request data to
 * ByteBuffer.
 */
package app.image.fetch;

import j6.s_2;

import java.nio.ByteBuffer;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;

public final class ByteBufferFetcher implements Fetcher {
    public final ByteBuffer buffer;
    public final s6.l_2 options;

    public ByteBufferFetcher(ByteBuffer buffer, s6.l_2 options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public final Object fetch() {
        ByteBuffer buffer = this.buffer;
        // ByteBufferSource reads from a slice, so draining the source leaves the position and
        // limit of the buffer handed to j6.e_2 unchanged.
        BufferedSource source = Okio.buffer(new ByteBufferSource(buffer));
        FileSystem fileSystem = options.f;
        j6.e_2 metadata = new j6.e_2(buffer);
        s_2 imageSource = new s_2(source, fileSystem, metadata);
        j6.g_2 dataSource = j6.g_2.MEMORY;
        return new SourceFetchResult(imageSource, null, dataSource);
    }

    public static final class ByteBufferFetcherFactory implements Fetcher.FetcherFactory<ByteBuffer> {

        @Override
        public final Fetcher create(Object data, s6.l_2 requestOptions) {
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferFetcher(buffer, requestOptions);
        }
    }
}
