/*
 * The arguments are compared swapped because false sorts below true: a SCREEN ad against a
 * non-SCREEN one gives compareValues(false, true), which is negative. Equal positions return 0, so
 * stable sorts keep their existing order.
 */
package app.ads;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdPosition;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders SCREEN ads before all others. */
public final class ScreenFirstComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		Ad ad = (Ad) t2;
		AdPosition position = ad.getPosition();
		AdPosition screen = AdPosition.SCREEN;
		boolean secondIsScreen = position == screen;
		Ad ad2 = (Ad) t;
		return ComparisonsKt.compareValues(Boolean.valueOf(secondIsScreen), Boolean.valueOf(ad2.getPosition() == screen));
	}
}
