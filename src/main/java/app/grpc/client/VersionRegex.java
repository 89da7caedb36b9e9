package app.grpc.client;

import kotlin.text.Regex;

/**
 * A lone number such as 7 does not match, because at least one dot is required.
 */
public abstract class VersionRegex {
    // Matches dotted version numbers such as 1.2 or 1.2.3
    public static final Regex versionRegex = new Regex("\\d+(?:\\.\\d+)+");
}
