/*
 * Holds two shared j1.g_2 wrappers for NodeActions cases 13 and 14; NodeListingScope adds case 13
 * to its scope.
 */
package app.diagnostics;

public abstract class SectionLambdaCache {
    public static final j1.g_2 nodeActionsCase13 =
        new j1.g_2(1011690835, false, new NodeActions(13));

    public static final j1.g_2 nodeActionsCase14 =
        new j1.g_2(590103022, false, new NodeActions(14));
}
