/*
 * Fills a JSON object builder with a score report. The eight report values go in as top-level
 * keys, and a nested client_expand_info object holds cmId with fixed client type and version
 * strings. It works as a builder block: it adds to the builder it receives and returns Unit,
 * leaving the caller to build the final object.
 */
package chat.socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class ScoreReportAction implements Function1 {

    public final String sessionId;
    public final String sequenceId;
    public final String flowId;
    public final String stepLogId;
    /**
     * The only numeric field; it is written as a JSON number, while the other values are written
     * as strings.
     */
    public final int score;
    public final String comment;
    public final String inviteEvaluationId;
    public final String inviteEvaluationOrderId;
    public final String cmId;

    public ScoreReportAction(String sessionId, String sequenceId, String flowId, String stepLogId, int score, String comment, String inviteEvaluationId, String inviteEvaluationOrderId, String cmId) {
        this.sessionId = sessionId;
        this.sequenceId = sequenceId;
        this.flowId = flowId;
        this.stepLogId = stepLogId;
        this.score = score;
        this.comment = comment;
        this.inviteEvaluationId = inviteEvaluationId;
        this.inviteEvaluationOrderId = inviteEvaluationOrderId;
        this.cmId = cmId;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonObjectBuilder jsonBuilder = (JsonObjectBuilder) obj;
        jsonBuilder.getClass();
        JsonElementBuildersKt.put(jsonBuilder, "session_id", sessionId);
        JsonElementBuildersKt.put(jsonBuilder, "sequence_id", sequenceId);
        JsonElementBuildersKt.put(jsonBuilder, "flow_id", flowId);
        JsonElementBuildersKt.put(jsonBuilder, "step_log_id", stepLogId);
        JsonElementBuildersKt.put(jsonBuilder, "score", score);
        JsonElementBuildersKt.put(jsonBuilder, "comment", comment);
        JsonElementBuildersKt.put(jsonBuilder, "invite_evaluation_id", inviteEvaluationId);
        JsonElementBuildersKt.put(jsonBuilder, "invite_evaluation_order_id", inviteEvaluationOrderId);

        // Built as a separate object and attached as one element, so the client fields stay nested
        // instead of mixing with the top-level keys.
        JsonObjectBuilder clientExpandJson = new JsonObjectBuilder();
        JsonElementBuildersKt.put(clientExpandJson, "c_m_id", cmId);
        JsonElementBuildersKt.put(clientExpandJson, "c_t", "pc0");
        JsonElementBuildersKt.put(clientExpandJson, "c_v", "2.0.0");
        // Uses the builder's own put, which takes a JsonElement, because the nested value is
        // already a built object.
        jsonBuilder.put("client_expand_info", clientExpandJson.build());

        return Unit.INSTANCE;
    }
}
