package chat.socket;

import ff.i0_2;

import vf.l_2;

import vg.b0_2;
import vg.k_2;

/**
 * Holds one score report until a builder is passed to invoke, which then writes all fields into
 * it.
 */
public final class ScoreReportAction implements l_2 {

    public final String sessionId;
    public final String sequenceId;
    public final String flowId;
    public final String stepLogId;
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
        // The argument must be a non-null b0_2, so a null fails here before any field is written.
        b0_2 jsonBuilder = (b0_2) obj;
        jsonBuilder.getClass();
        k_2.b(jsonBuilder, "session_id", sessionId);
        k_2.b(jsonBuilder, "sequence_id", sequenceId);
        k_2.b(jsonBuilder, "flow_id", flowId);
        k_2.b(jsonBuilder, "step_log_id", stepLogId);
        // score is the only field passed as an int, and every other field is passed as a String.
        k_2.a(jsonBuilder, "score", score);
        k_2.b(jsonBuilder, "comment", comment);
        k_2.b(jsonBuilder, "invite_evaluation_id", inviteEvaluationId);
        k_2.b(jsonBuilder, "invite_evaluation_order_id", inviteEvaluationOrderId);

        // Client details go into a separate object that is attached under client_expand_info only
        // once it is complete.
        b0_2 clientExpandJson = new b0_2();
        k_2.b(clientExpandJson, "c_m_id", cmId);
        k_2.b(clientExpandJson, "c_t", "pc0");
        k_2.b(clientExpandJson, "c_v", "2.0.0");
        jsonBuilder.b("client_expand_info", clientExpandJson.a());

        return i0_2.a;
    }
}
