/*
 * Wraps a GIF image source in GifBlockRepairSource when enabled is true and f_2.a accepts its
 * data. It keeps the original file system; any other source is returned unchanged.
 */
package app.image2;

import j6.q_2;
import j6.s_2;

import app.gif.f_2;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;

public abstract class GifSourceWrapper {
    public static final q_2 wrapGifSource(q_2 imageSource, boolean enabled) {
        if (enabled && f_2.a(imageSource.source())) {
            BufferedSource bufferedSourceBuffer = Okio.buffer(new GifBlockRepairSource(imageSource.source()));
            FileSystem fileSystem = imageSource.getFileSystem();
            return new s_2(bufferedSourceBuffer, fileSystem, null);
        }
        return imageSource;
    }
}
