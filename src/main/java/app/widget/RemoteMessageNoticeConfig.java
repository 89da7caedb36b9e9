/*
 * Immutable pair of flags for flash-title and sound notices, compared and hashed by both values.
 */
package app.widget;

public final class RemoteMessageNoticeConfig {
    public final boolean flashTitle;
    public final boolean soundNotice;

    public RemoteMessageNoticeConfig(boolean flashTitle, boolean soundNotice) {
        this.flashTitle = flashTitle;
        this.soundNotice = soundNotice;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so (true, false) hashes to 1231*31
        // + 1237 = 39398.
        return ((Boolean)this.flashTitle).hashCode() * 31 + ((Boolean)this.soundNotice).hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RemoteMessageNoticeConfig) {
                RemoteMessageNoticeConfig var2 = (RemoteMessageNoticeConfig)other;
                if (this.flashTitle == var2.flashTitle && this.soundNotice == var2.soundNotice) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "RemoteMessageNoticeConfig(flashTitle=" + this.flashTitle + ", soundNotice=" + this.soundNotice + ')';
    }
}
