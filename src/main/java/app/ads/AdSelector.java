package app.ads;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdPosition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Weighted-random ad selection. */
public final class AdSelector {

	/** Inactive only when a start time is set and not reached yet, or an end time is set and has passed. */
	public static boolean isActiveAt(Ad ad, long now) {
		boolean active = true;
		// A zero or negative start or end time means no bound on that side.
		if (ad.getStartTime() > 0) {
			if (now < ad.getStartTime()) {
				active = false;
			}
		}
		if (ad.getEndTime() > 0) {
			boolean started = active;
			// The end time itself still counts as active.
			active = Long.compare(now, ad.getEndTime()) <= 0;
			active &= started;
		}
		return active;
	}

	public static Ad selectAd(List list, AdPosition position, long now) {
		if (list == null) throw new NullPointerException("all");
		if (position == null) throw new NullPointerException("position");
		ArrayList candidates = new ArrayList();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			Ad ad = (Ad) next;
			if (ad.getPosition() == position) {
				if (isActiveAt(ad, now)) {
					candidates.add(next);
				}
			}
		}
		if (candidates.isEmpty()) {
			return null;
		}
		Iterator it2 = candidates.iterator();
		long totalWeight = 0;
		while (it2.hasNext()) {
			// Negative weights count as zero.
			totalWeight += Math.max(((Ad) it2.next()).getWeightage(), 0L);
		}
		if (totalWeight <= 0) {
			// When no candidate has positive weight, the first candidate is picked.
			return (Ad) kotlin.collections.CollectionsKt.first(candidates);
		}
		// An ad wins once the running subtraction drops below zero. Example: with weights 3 and 1
		// and a draw of 3, the first leaves 0 and the second leaves -1, so the second wins.
		long remaining = kotlin.random.Random.Default.nextLong(totalWeight);
		Iterator it3 = candidates.iterator();
		while (it3.hasNext()) {
			Ad ad2 = (Ad) it3.next();
			remaining -= Math.max(ad2.getWeightage(), 0L);
			if (remaining < 0) {
				return ad2;
			}
		}
		// Reached only when the draw is not below totalWeight.
		return (Ad) kotlin.collections.CollectionsKt.last(candidates);
	}
}
