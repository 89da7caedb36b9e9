package app.notification.popup

import com.galsalin.domain.model.Notification

/** Newest start time first. */
class StartTimeComparator : Comparator<Notification> {
    override fun compare(a: Notification, b: Notification): Int = b.startTime.compareTo(a.startTime)
}

/** Ties of [previous] go to the later end time first. */
class EndTimeComparator(private val previous: Comparator<Notification>) : Comparator<Notification> {
    override fun compare(a: Notification, b: Notification): Int =
        previous.compare(a, b).takeIf { it != 0 } ?: b.endTime.compareTo(a.endTime)
}

/** Ties of [previous] are ordered by id, so the order is stable between fetches. */
class IdComparator(private val previous: Comparator<Notification>) : Comparator<Notification> {
    override fun compare(a: Notification, b: Notification): Int =
        previous.compare(a, b).takeIf { it != 0 } ?: a.id.compareTo(b.id)
}
