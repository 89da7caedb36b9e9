/*
 * Persists an ad snapshot as one JSON document and reads it back. write turns each Ad into an
 * object inside "ads" next to a top-level "lastUpdated", and AdIndexParser rebuilds an AdSnapshot
 * from that same text, so the key names in both places must stay identical. read swallows every
 * read or parse failure and returns EMPTY, so to callers a corrupt file looks the same as an
 * absent one.
 */
package app.ads;

import android.content.Context;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdAction;
import com.galsalin.domain.model.AdPosition;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores the ad set as JSON in filesDir/ads/index.json. */
public final class AdIndexStore {

	/**
	 * Shared result for a missing or unparsable file; its lastUpdated of 0 and empty list match
	 * what parse builds from an empty object {}.
	 */
	public static final AdSnapshot EMPTY = new AdSnapshot(0L, CollectionsKt.emptyList());

	/**
	 * Public so that AdSeedInstaller can test whether a live index already exists.
	 */
	public final File file;

	public AdIndexStore(Context  context) {
		if (context == null) throw new NullPointerException("context");
		this.file = new File(context.getApplicationContext().getFilesDir(), "ads/index.json");
	}

	/** Returns the stored snapshot, or EMPTY when the file is missing or unreadable. */
	public final AdSnapshot read() {
		File file = this.file;
		if (!file.exists()) {
			return EMPTY;
		}
		Object parsed;
		try {
			// Any exception, whether from reading the file or from one malformed entry in "ads",
			// is caught below and makes the whole result EMPTY.
			parsed = AdIndexParser.parse(FilesKt.readText(file, Charsets.UTF_8));
		} catch (Throwable th) {
			parsed = new Result.Failure(th);
		}
		if (parsed instanceof Result.Failure) {
			parsed = EMPTY;
		}
		return (AdSnapshot) parsed;
	}

	public final void write(AdSnapshot snapshot) throws IOException, JSONException {
		File file = this.file;
		File parent = file.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		JSONArray adsArray = new JSONArray();
		for (Ad ad : (List<Ad>) snapshot.ads) {
			// Enums are stored by name() so that parse can restore them with valueOf; the "mime"
			// key here must match the key the parser reads back into the mime type.
			JSONObject adObject = new JSONObject().put("id", ad.getId()).put("resourceId", ad.getResourceId())
					.put("mime", ad.getResourceMimeType()).put("sha256", ad.getResourceSha256())
					.put("position", ad.getPosition().name()).put("action", ad.getAction().name())
					.put("actionUrl", ad.getActionUrl()).put("startTime", ad.getStartTime())
					.put("endTime", ad.getEndTime())
					.put("weightage", ad.getWeightage());
			adsArray.put(adObject);
		}
		JSONObject root = new JSONObject().put("lastUpdated", snapshot.lastUpdated).put("ads", adsArray);

		String str = root.toString();
		FilesKt.writeText(file, str, Charsets.UTF_8);
	}

	public abstract static class AdIndexParser {

		/** Unknown position or action names fall back to UNSPECIFIED and NONE. */
		public static AdSnapshot parse(java.lang.String str) throws JSONException {
			if (str == null) throw new NullPointerException("json");
			JSONObject root = new JSONObject(str);
			// A document without an "ads" array parses as an empty ad list rather than failing.
			JSONArray adsArray = root.optJSONArray("ads");
			JSONArray adsArrayOrDefault = adsArray;
			if (adsArray == null) {
				adsArrayOrDefault = new JSONArray();
			}
			IntRange indices = RangesKt.until(0, adsArrayOrDefault.length());
			ArrayList ads = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
			Iterator it = indices.iterator();
			while (it.hasNext()) {
				// getJSONObject throws when an element is not an object, which aborts the entire
				// parse.
				JSONObject item = adsArrayOrDefault.getJSONObject(((IntIterator) it).nextInt());

				long id = item.optLong("id");
				String resourceId = item.optString("resourceId");
				String mimeType = item.optString("mime");
				String sha256 = item.optString("sha256");
				Object parsedPosition;
				Object parsedAction;
				try {
					String positionName = item.optString("position");
					// valueOf is case-sensitive and throws on unknown names, so "screen" or the
					// empty string from a missing key falls back to UNSPECIFIED through the
					// Failure branch below.
					parsedPosition = AdPosition.valueOf(positionName);
				} catch (Throwable th) {
					parsedPosition = new Result.Failure(th);
				}
				AdPosition position = AdPosition.UNSPECIFIED;
				if (parsedPosition instanceof Result.Failure) {
					parsedPosition = null;
				}
				position = parsedPosition != null ? (AdPosition) parsedPosition : position;
				AdAction action;
				try {
					String actionName = item.optString("action");
					// Same fallback as position: anything that is not an exact AdAction constant
					// name yields NONE.
					parsedAction = AdAction.valueOf(actionName);
				} catch (Throwable th) {
					parsedAction = new Result.Failure(th);
				}
				action = AdAction.NONE;
				Object actionOrNull = parsedAction;
				if (parsedAction instanceof Result.Failure) {
					actionOrNull = null;
				}
				action = actionOrNull != null ? (AdAction) actionOrNull : action;
				String actionUrl = item.optString("actionUrl");
				long startTime = item.optLong("startTime");
				long endTime = item.optLong("endTime");
				long weightage = item.optLong("weightage");
				Ad ad = new Ad(id, resourceId, mimeType, sha256, position, action, actionUrl, startTime, endTime, weightage);
				ads.add(ad);
			}
			return new AdSnapshot(
					root.optLong("lastUpdated", 0L),
					ads
			);
		}
	}
}
