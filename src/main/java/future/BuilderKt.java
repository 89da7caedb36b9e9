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
}
