/*
 * Turns a source object plus request Options into MappedData for the image loader.
 */
package app.image.mapping;

import app.image.MappedData;

import app.imagerequest.Options;

public interface Mapper<T, V> {
    MappedData map(Object obj, Options options);
}
