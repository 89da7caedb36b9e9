/*
 * Pairs the text of a sink write with whether it was handed to the SDK. Equality and hash use both
 * fields; a null text on this instance makes equals and hashCode throw.
 */
package app.diagnostics;

/** 日志 sink 写入结果：文本及是否已交给 SDK。 */
public final class SinkOutcome {
    public final String text;
    public final boolean handedToSdk;

    public SinkOutcome(String text, boolean handedToSdk) {
        this.text = text;
        this.handedToSdk = handedToSdk;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SinkOutcome)) return false;
        SinkOutcome that = (SinkOutcome) o;
        return text.equals(that.text) && handedToSdk == that.handedToSdk;
    }

    @Override
    public int hashCode() {
        return 31 * text.hashCode() + Boolean.hashCode(handedToSdk);
    }

    @Override
    public String toString() {
        return "SinkOutcome(text=" + text + ", handedToSdk=" + handedToSdk + ")";
    }
}
