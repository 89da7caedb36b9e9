/*
 * Packs several unrelated callbacks into one function object. Each constructor fixes `kind` and
 * stores up to three captured values in `first`, `second` and `third`. `invoke` then casts those
 * values, and its single argument, back to the types that the selected branch expects. Branch 0
 * routes a click offset to one of two callbacks. Branch 1 drains a queue after completion. Branch
 * 2 edits grouped entries inside a preferences transaction. Branches 3 and 4 apply scroll deltas,
 * and any other kind registers a lifecycle observer. Stored values that do not match a branch's
 * casts make invoke throw ClassCastException.
 */
package app.ui2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.LifecycleOwner
import app.cache.GroupedEntryStore
import app.preferences.readOrDefault
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import u.h6_2

class ActionDispatcher : (Any?) -> Any? {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Function<*>, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Captures the entry, the group name and the group's key for branch 2. The transaction's
     * MutablePreferences arrive later as the invoke argument.
     */
    constructor(store: GroupedEntryStore, entry: String, groupName: String, groupKey: Preferences.Key<Set<String>>) {
        kind = 2
        first = entry
        second = groupName
        third = groupKey
    }

    constructor(node: u.i0_2, spec: h6_2, job: Job, scrollScope: u.u2_2) {
        kind = 3
        first = node
        second = job
        third = scrollScope
    }

    /**
     * The two FloatRefs are shared with the caller, so the last value and velocity that branch 4
     * writes on each frame stay visible outside this object.
     */
    constructor(previousValue: Ref.FloatRef, scrollScope: u.h3_2, velocity: Ref.FloatRef, state: u.n0_2) {
        kind = 4
        first = previousValue
        second = scrollScope
        third = velocity
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val text = first as a3.c_2
                val onPrivacyCallback = second as () -> Any?
                val onTermsCallback = third as () -> Any?
                val offset = p1 as Int
                // The lookup for "privacy" is tried first, so when both words would match at the
                // same offset, only the privacy callback runs.
                if (!text.c(offset, "privacy", offset).isEmpty()) {
                    onPrivacyCallback()
                } else if (!text.c(offset, "terms", offset).isEmpty()) {
                    onTermsCallback()
                }
                return Unit
            }
            1 -> {
                val onComplete = first as a0.l0_2
                val actor = second as k4.g2_2
                val onUndeliveredElement = third as a0.k0_2
                val cause = p1 as Throwable?
                onComplete.invoke(cause)
                val queue = actor.c
                queue.k(cause, false)
                // Hand every message still queued to the undelivered-element callback.
                while (true) {
                    val element = ig.n_2.a(queue.e()) ?: return Unit
                    onUndeliveredElement.invoke(element, cause)
                }
            }
            2 -> {
                val entry = first as String
                val groupName = second as String
                val groupKey = third as Preferences.Key<Set<String>>
                val prefs = p1 as MutablePreferences
                val countKey = GroupedEntryStore.countKey
                val lastEntryKey = GroupedEntryStore.lastEntryKey
                var evictedGroupName = ""
                // Repeating the last recorded entry does not count as new. The entry is only moved
                // to groupKey when its current group has a different name, and the count and
                // last-entry keys stay unchanged.
                if (readOrDefault(prefs, lastEntryKey, "") == entry) {
                    val currentKey = GroupedEntryStore.findGroupKey(prefs, entry)
                    if (currentKey != null && currentKey.name != groupName) {
                        val oldKey = GroupedEntryStore.findGroupKey(prefs, entry)
                        if (oldKey != null) {
                            // The stored set is copied, edited and written back whole. A group
                            // left empty by the move is removed from the preferences instead.
                            val set = HashSet<String>(readOrDefault(prefs, oldKey, HashSet<String>()))
                            set.remove(entry)
                            if (set.isEmpty()) {
                                prefs.remove(oldKey)
                            } else {
                                prefs[oldKey] = set
                            }
                        }
                        val set = HashSet<String>(readOrDefault(prefs, groupKey, HashSet<String>()))
                        set.add(entry)
                        prefs[groupKey] = set
                    }
                } else {
                    var currentCount = readOrDefault(prefs, countKey, 0L)
                    // Once the limit of 30 entries is reached, the lexicographically smallest entry is dropped.
                    if (currentCount + 1L == 30L) {
                        val storedCount = readOrDefault(prefs, countKey, 0L)
                        var bestSet: Set<String> = HashSet()
                        var oldestEntry: String? = null
                        // Every Set-valued preference is scanned, so any string set stored
                        // alongside the groups takes part in the search.
                        for (mapEntry in prefs.asMap().entries) {
                            if (mapEntry.value is Set<*>) {
                                val currentSet = mapEntry.value as Set<String>
                                for (candidate in currentSet) {
                                    if (oldestEntry != null && oldestEntry <= candidate) {
                                        continue
                                    }
                                    evictedGroupName = mapEntry.key.name
                                    bestSet = currentSet
                                    oldestEntry = candidate
                                }
                            }
                        }
                        val remaining = HashSet<String>(bestSet)
                        oldestEntry?.let { remaining.remove(it) }
                        prefs[stringSetPreferencesKey(evictedGroupName)] = remaining
                        // Worked example: a stored count of 29 triggers eviction and drops to 28.
                        // The write below then brings it back to 29.
                        currentCount = storedCount - 1L
                        prefs[countKey] = currentCount
                    }
                    val set = HashSet<String>(readOrDefault(prefs, groupKey, HashSet<String>()))
                    set.add(entry)
                    prefs[groupKey] = set
                    prefs[countKey] = currentCount + 1L
                    prefs[lastEntryKey] = entry
                }
                return null
            }
            3 -> {
                val node = first as u.i0_2
                val job = second as Job
                val scrollScope = third as u.u2_2
                val delta = p1 as Float
                val direction = if (node.I) 1.0f else -1.0f
                val scrollDelta = direction * delta
                val logic = node.H
                val offset = logic.e(logic.h(scrollDelta))
                val scrollLogic = (scrollScope as u.g4_2).a
                val consumed = logic.g(logic.e(scrollLogic.c(scrollLogic.k, offset, 1))) * direction
                // Worked example: a delta of 10 of which only 4 is consumed cancels the job.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    job.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")", null))
                }
                return Unit
            }
            4 -> {
                val lastValue = first as Ref.FloatRef
                val scrollScope = second as u.h3_2
                val velocity = third as Ref.FloatRef
                val animation = p1 as q.m
                // Worked example: a last value of 100 and a current value of 120 give a delta of
                // 20. The stored value then becomes 120, so the next frame measures from there.
                val delta = ((animation.e as b1.f4_2).value as Number).toFloat() - lastValue.element
                val consumed = scrollScope.b(delta)
                lastValue.element = ((animation.e as b1.f4_2).value as Number).toFloat()
                velocity.element = (animation.b() as Number).toFloat()
                // If the consumed amount falls short of the delta by more than 0.5 (for example 15
                // of 20), animation.a() is called. Consuming 19.8 of 20 does not trigger the call.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.a()
                }
                return Unit
            }
            else -> {
                val lifecycleOwner = first as LifecycleOwner
                val savedStateRegistry = second as x4.c_2
                val onEvent = third as (Any?) -> Any?
                val latest = kotlin.jvm.internal.c0_2()
                // The observer is attached to the owner's lifecycle before the result is built
                // from the owner, the observer and the latest-value holder.
                val observer = d4.h_2(savedStateRegistry, latest, onEvent, 1)
                lifecycleOwner.lifecycle.a(observer)
                return x4.a_2(lifecycleOwner, observer, latest)
            }
        }
    }
}
