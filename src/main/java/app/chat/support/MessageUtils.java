/*
 * Classifies chat messages by their msgType code and by whether their id, or mid when id is empty,
 * passes checks against "temp_" or "retry_". isDownloadable and needsReupload are per-item
 * predicates. markTempFailed applies the same rules across a list and swaps in a "fail_" id.
 * sortByOrder hands the list to a helper together with a new DataStoreImpl. The two type-code sets
 * are the shared state read by every check.
 */
package app.chat.support;

import com.cymera.chatwidget.domain.model.MessageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class MessageUtils {
    public static final Set mediaTypes = gf.l_2.z(new String[]{"1", "5", "11"});
    public static final Set linkTypes = gf.l_2.z(new String[]{"2", "4", "6", "45"});

    public static final boolean isDownloadable(MessageItem messageItem) {
        messageItem.getClass();
        String msgType = messageItem.msgType;
        if (messageItem.tempId.length() == 0) {
            return false;
        }
        if (mediaTypes.contains(msgType)) {
            return true;
        }
        return linkTypes.contains(msgType) && dg.n_2.J(messageItem.message, "https://", false);
    }

    public static final boolean needsReupload(MessageItem messageItem) {
        if (linkTypes.contains(messageItem.msgType)) {
            String messageId = messageItem.id;
            // Falls back to mid when id is empty, the same fallback markTempFailed uses.
            if (messageId.length() == 0) {
                messageId = messageItem.mid;
            }
            if (dg.n_2.J(messageId, "temp_", false) || dg.n_2.J(messageId, "retry_", false)) {
                return !dg.n_2.J(messageItem.message, "https://", false);
            }
        }
        return false;
    }

    /** Replaces the id of pending temp/retry messages with a "fail_" id built from the given number. */
    public static final ArrayList markTempFailed(long timestamp, List list) {
        list.getClass();
        // The returned list is new, keeps the input order and length, and holds unchanged items as
        // the same references.
        ArrayList result = new ArrayList(gf.r_2.l(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MessageItem messageItem = (MessageItem) it.next();
            messageItem.getClass();
            String msgType = messageItem.msgType;
            String messageId = messageItem.id;
            if (messageId.length() == 0) {
                messageId = messageItem.mid;
            }
            boolean markFailed = false;
            // An item whose id and mid are both empty is never marked by this rule.
            if (messageId.length() != 0) {
                if (!dg.n_2.J(messageId, "temp_", false) && !dg.n_2.J(messageId, "retry_", false)) {
                    markFailed = false;
                } else {
                    if (!mediaTypes.contains(msgType)) {
                        markFailed = linkTypes.contains(msgType) && dg.n_2.J(messageItem.message, "https://", false);
                    } else {
                        markFailed = true;
                    }
                }
            }
            if (markFailed || needsReupload(messageItem)) {
                messageItem = MessageItem.copy(messageItem, null, null, null, pd.d_2.m(timestamp, "fail_"), 0L, null, null, null, null, null, null, 524271);
            }
            result.add(messageItem);
        }
        return result;
    }

    public static final List sortByOrder(List list) {
        list.getClass();
        // A new DataStoreImpl is created on every call, so nothing passes between calls through
        // it.
        DataStoreImpl dataStoreImpl = new DataStoreImpl(0);
        return gf.r_2.M(list, new jf.b_2(dataStoreImpl, 1));
    }
}
