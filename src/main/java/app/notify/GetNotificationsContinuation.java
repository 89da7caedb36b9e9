/*
 * Holds the state of a suspended getNotifications call. On resume, it stores the result and sets
 * the sign bit of labelBits, which fetchNotifications can test on re-entry. It then calls
 * repository.fetchNotifications again, passing itself as the continuation and null for the other
 * arguments.
 */
package app.notify;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

@DebugMetadata(
        c = "com.galsalin.brisanix.notify.GrpcNotifyRepository",
        f = "GrpcNotifyRepository.kt",
        l = {22},
        m = "getNotifications",
        v = 2
)
final class GetNotificationsContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final NotificationMapper repository;

    public GetNotificationsContinuation(NotificationMapper notificationMapper, ContinuationImpl completion) {
        super(completion);
        this.repository = notificationMapper;
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        this.result = completion;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.fetchNotifications(null, null, null, null, null, this);
    }
}
