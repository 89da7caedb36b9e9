/*
 * Builds a set of shared j1.g_2 instances once, when the class is initialized, and exposes them as
 * public static final fields so callers reuse them instead of creating new ones on each call. Each
 * field wraps one NodeActions, DebugPanelContent or LogFilterLambda object, built with a case
 * number, together with a fixed integer key and a false flag. No initializer reads another field,
 * so the order of the declarations does not change any value. The class is abstract and holds only
 * static state, so it is used only through these constants.
 */
package app.diagnostics;

public abstract class ComposableLambdaCache {

    /**
     * Case 0 of LogFilterLambda; the leading (byte) 0 argument is the same in every
     * LogFilterLambda field here, and only the trailing case number varies.
     */
    public static final j1.g_2 logFilterCase0 =
    new j1.g_2(1532235955, false, new LogFilterLambda((byte) 0, 0));

    /**
     * The DebugPanelContent cases held here run from 12 to 29 but are declared out of numeric
     * order, so look fields up by name, not by position.
     */
    public static final j1.g_2 debugPanelCase13 =
    new j1.g_2(-2039894185, false, new DebugPanelContent(13));

    static {
        new j1.g_2(848045564, false, new LogFilterLambda((byte) 0, 3));
    }

    /**
     * NodeActions cases 0 through 12 are held here, with case 0 declared last; cases 13 and 14 are
     * held in SectionLambdaCache instead.
     */
    public static final j1.g_2 nodeActionsCase1 =
    new j1.g_2(-1871234194, false, new NodeActions(1));

    public static final j1.g_2 nodeActionsCase2 =
    new j1.g_2(1051967344, false, new NodeActions(2));

    public static final j1.g_2 nodeActionsCase3 =
    new j1.g_2(1074613927, false, new NodeActions(3));

    public static final j1.g_2 nodeActionsCase4 =
    new j1.g_2(-203711266, false, new NodeActions(4));

    public static final j1.g_2 nodeActionsCase5 =
    new j1.g_2(1414119115, false, new NodeActions(5));

    public static final j1.g_2 nodeActionsCase6 =
    new j1.g_2(-796561539, false, new NodeActions(6));

    public static final j1.g_2 nodeActionsCase7 =
    new j1.g_2(-836198489, false, new NodeActions(7));

    public static final j1.g_2 logFilterCase2 =
    new j1.g_2(918844185, false, new LogFilterLambda((byte) 0, 2));

    public static final j1.g_2 debugPanelCase29 =
    new j1.g_2(1206023612, false, new DebugPanelContent(29));

    public static final j1.g_2 nodeActionsCase8 =
    new j1.g_2(1092958693, false, new NodeActions(8));

    public static final j1.g_2 nodeActionsCase9 =
    new j1.g_2(-361366588, false, new NodeActions(9));

    public static final j1.g_2 logFilterCase5 =
    new j1.g_2(617943394, false, new LogFilterLambda((byte) 0, 5));

    public static final j1.g_2 nodeActionsCase10 =
    new j1.g_2(-656807409, false, new NodeActions(10));

    public static final j1.g_2 nodeActionsCase11 =
    new j1.g_2(1731268472, false, new NodeActions(11));

    public static final j1.g_2 nodeActionsCase12 =
    new j1.g_2(681896471, false, new NodeActions(12));

    public static final j1.g_2 logFilterCase6 =
    new j1.g_2(-1892969205, false, new LogFilterLambda((byte) 0, 6));

    public static final j1.g_2 debugPanelCase12 =
    new j1.g_2(-283676488, false, new DebugPanelContent(12));

    public static final j1.g_2 debugPanelCase14 =
    new j1.g_2(-359981791, false, new DebugPanelContent(14));

    public static final j1.g_2 logFilterCase1 =
    new j1.g_2(499281384, false, new LogFilterLambda((byte) 0, 1));

    public static final j1.g_2 debugPanelCase15 =
    new j1.g_2(1856937619, false, new DebugPanelContent(15));

    public static final j1.g_2 debugPanelCase16 =
    new j1.g_2(-703807524, false, new DebugPanelContent(16));

    public static final j1.g_2 debugPanelCase17 =
    new j1.g_2(-1666515398, false, new DebugPanelContent(17));

    public static final j1.g_2 debugPanelCase18 =
    new j1.g_2(-2039515562, false, new DebugPanelContent(18));

    public static final j1.g_2 debugPanelCase19 =
    new j1.g_2(1937620529, false, new DebugPanelContent(19));

    public static final j1.g_2 debugPanelCase20 =
    new j1.g_2(-1267187844, false, new DebugPanelContent(20));

    public static final j1.g_2 debugPanelCase21 =
    new j1.g_2(-199921702, false, new DebugPanelContent(21));

    public static final j1.g_2 debugPanelCase22 =
    new j1.g_2(-80621226, false, new DebugPanelContent(22));

    public static final j1.g_2 logFilterCase4 =
    new j1.g_2(-654793146, false, new LogFilterLambda((byte) 0, 4));

    /**
     * Cases 23 and 24 are passed by ToolbarRowContent to x0.j0_2.b and x0.j0_2.a, one per button,
     * when its kind is not 0.
     */
    public static final j1.g_2 debugPanelCase23 =
    new j1.g_2(-483740549, false, new DebugPanelContent(23));

    public static final j1.g_2 debugPanelCase24 =
    new j1.g_2(-1829234371, false, new DebugPanelContent(24));

    public static final j1.g_2 debugPanelCase25 =
    new j1.g_2(-344314650, false, new DebugPanelContent(25));

    public static final j1.g_2 debugPanelCase26 =
    new j1.g_2(2023973032, false, new DebugPanelContent(26));

    public static final j1.g_2 debugPanelCase27 =
    new j1.g_2(617252797, false, new DebugPanelContent(27));

    public static final j1.g_2 debugPanelCase28 =
    new j1.g_2(-1732308634, false, new DebugPanelContent(28));

    public static final j1.g_2 nodeActionsCase0 =
    new j1.g_2(1187919103, false, new NodeActions(0));
}
