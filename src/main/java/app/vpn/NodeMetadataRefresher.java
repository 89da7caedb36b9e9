/*
 * No-argument action that asks the node metadata model to request selection of the stored node
 * tag. It passes a SelectionAction built from onDone, the tag and resultState, together with the
 * Boolean currently held in stateFlag. Kind 0 builds the SelectionAction with 1 as its last
 * argument, and any other kind uses 0.
 */
package app.vpn;

public final class NodeMetadataRefresher implements vf.a_2 {
    public final int kind;
    public final com.galsalin.ui.NodeMetadataViewModel model;
    public final String nodeTag;
    public final b1.u1_2 stateFlag;
    public final vf.p_2 onDone;
    public final b1.u1_2 resultState;

    public NodeMetadataRefresher(com.galsalin.ui.NodeMetadataViewModel model, String nodeTag, b1.u1_2 stateFlag, vf.p_2 onDone, b1.u1_2 resultState, int kind) {
        this.kind = kind;
        this.model = model;
        this.nodeTag = nodeTag;
        this.stateFlag = stateFlag;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        b1.u1_2 resultState = this.resultState;
        vf.p_2 onDone = this.onDone;
        // stateFlag must hold a Boolean, and it is read at invoke time rather than at
        // construction, so later changes to it take effect.
        b1.u4_2 requireInternet = this.stateFlag;
        String node = this.nodeTag;
        com.galsalin.ui.NodeMetadataViewModel nodeVm = this.model;
        switch (kind) {
            case 0:
                nodeVm.requestSelection(node, new SelectionAction(onDone, node, resultState, 1), ((Boolean) requireInternet.getValue()).booleanValue());
                return unit;
            default:
                nodeVm.requestSelection(node, new SelectionAction(onDone, node, resultState, 0), ((Boolean) requireInternet.getValue()).booleanValue());
                return unit;
        }
    }
}
