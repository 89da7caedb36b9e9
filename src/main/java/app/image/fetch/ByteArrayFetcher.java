/*
 * Fetcher for byte arrays. fetch writes the bytes into a new okio Buffer and returns it as an s_2
 * source on the file system from options.f, with null metadata and data source MEMORY. Each fetch
 * builds its own Buffer from the array. The factory casts the request data to byte[].
 */
package app.image.fetch;

import j6.s_2;

import okio.Buffer;
import okio.FileSystem;

public final class ByteArrayFetcher implements Fetcher {
    public final byte[] bytes;
    public final s6.l_2 options;

    public ByteArrayFetcher(byte[] bytes, s6.l_2 options) {
        this.bytes = bytes;
        this.options = options;
    }

    @Override
    public final Object fetch() {
        Buffer buffer = new Buffer();
        buffer.write(bytes);
        FileSystem fileSystem = options.f;
        s_2 source = new s_2(buffer, fileSystem, null);
        j6.g_2 dataSource = j6.g_2.MEMORY;
        return new SourceFetchResult(source, null, dataSource);
    }

    public static final class ByteArrayFetcherFactory implements Fetcher.FetcherFactory<byte[]> {

        @Override
        public final Fetcher create(Object data, s6.l_2 requestOptions) {
            byte[] bytes = (byte[]) data;
            return new ByteArrayFetcher(bytes, requestOptions);
        }
    }
}
