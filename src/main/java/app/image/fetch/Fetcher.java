package app.image.fetch;

/**
 * Loads the data it was created for and returns the fetch result.
 */
public interface Fetcher {

    Object fetch();

    interface FetcherFactory<T> {

        /**
         * Each factory here casts data to its own type, so data of another type throws
         * ClassCastException.
         */
        Fetcher create(Object data, s6.l_2 requestOptions);
    }
}
