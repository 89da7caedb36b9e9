/*
 * Adds one item to the a0.h0_2 list scope it receives, wrapping a ScreenContent with classId 3,
 * built from the stored snapshot, content and refresh action, in a j1.g_2 with a fixed key.
 */
package app.diagnostics;

public final class ScaffoldContent implements vf.l_2 {
    public final GrpcHostSnapshot viewModel;
    public final vf.l_2 content;
    public final vf.a_2 onRefresh;

    public ScaffoldContent(GrpcHostSnapshot viewModel, vf.l_2 content, vf.a_2 onRefresh) {
        this.viewModel = viewModel;
        this.content = content;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object obj) {
        a0.h0_2 listScope = (a0.h0_2) obj;
        int i = ConfigScreensKt.DefaultFlags;
        listScope.getClass();
        ScreenContent screenContent = new ScreenContent(this.viewModel, this.content, this.onRefresh, 3);
        a0.h0_2.b(listScope, null, new j1.g_2(-1421802486, true, screenContent), 3);
        return ff.i0_2.a;
    }
}
