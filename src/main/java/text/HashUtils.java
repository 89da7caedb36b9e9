package text;

import java.util.Objects;

/** The hash-combining step that the data classes' hashCode methods share. */
public final class HashUtils {
    private HashUtils() {}

    /** Folds one more field into a running hash: (hash + field's hash) * factor. */
    public static int combine(int hash, Object field, int factor) {
        return (hash + Objects.hashCode(field)) * factor;
    }

    /** The parts joined with nothing between them. */
    public static String join(String... parts) {
        return String.join("", parts);
    }
}
