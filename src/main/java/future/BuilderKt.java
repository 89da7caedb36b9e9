package future;

/** The string-builder start that the data classes' toString methods share. */
public final class BuilderKt {
    private BuilderKt() {}

    /** A builder holding the given parts in order. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb;
    }

    /** Appends the given parts to the builder in order. */
    public static void appendTo(StringBuilder sb, Object... parts) {
        for (Object part : parts) sb.append(part);
    }

    /** Appends the last parts and gives the builder's text. */
    public static String finishWith(StringBuilder sb, Object... parts) {
        appendTo(sb, parts);
        return sb.toString();
    }
}
