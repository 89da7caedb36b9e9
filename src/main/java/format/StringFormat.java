package format;

/** The string joins that Kotlin's string templates were lowered to. */
public final class StringFormat {
    private StringFormat() {
    }

    /** The parts joined in order, each as String.valueOf gives it. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** [value] between [prefix] and [suffix]. */
    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
