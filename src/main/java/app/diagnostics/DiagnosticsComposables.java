/*
 * Holds one shared j1.g_2, built once when the class loads, around DebugPanelContent(0).
 */
package app.diagnostics;

public abstract class DiagnosticsComposables {
    public static final j1.g_2 colors;

    static {
        DebugPanelContent debugPanelContent = new DebugPanelContent(0);
        colors = new j1.g_2(1375255643, false, debugPanelContent);
    }
}
