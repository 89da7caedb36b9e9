/*
 * Copies a bundled starter ad set into the live stores when no index file exists yet. installSeed
 * parses assets/ads_seed/index.json through loadSeedIndex. It then copies each referenced creative
 * from assets/ads_seed/res/ into the CreativeCache, checking each checksum, and finally writes the
 * parsed snapshot through AdIndexStore.
 */
package app.ads;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.galsalin.domain.model.Ad;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONException;

/** Installs the bundled assets/ads_seed/ content. Runs only when no live index exists yet.
 * Each seeded creative's checksum is verified against the manifest; a rejected or missing
 * creative is not cached. */
public abstract class AdSeedInstaller {

	public static boolean installSeed(Context context, AdIndexStore indexStore, CreativeCache cache) throws IOException, JSONException {
		context.getClass();
		indexStore.getClass();
		cache.getClass();
		// Only the presence of the file is checked, so even an unreadable index stops seeding.
		if (indexStore.file.exists()) {
			return false;
		}
		AssetManager assets = context.getApplicationContext().getAssets();
		AdSnapshot seedSnapshot = loadSeedIndex(context);
		if (seedSnapshot == null) {
			return false;
		}
		List<Ad> ads = seedSnapshot.ads;
		if (ads.isEmpty()) {
			return false;
		}
		// A set, so ads that share a resource id count once; three ads over two ids that both save
		// log "seeded 3 ads (2 unique creatives installed)".
		Set resourceIds = new HashSet();
		Iterator it = ads.iterator();
		while (it.hasNext()) {
			Ad next = (Ad) it.next();
			if (!StringsKt.isBlank(next.getResourceId())) {
				// A creative already cached with a matching checksum is reused. This also covers a
				// later ad naming an id that was saved earlier in this loop.
				if (cache.isValid(next.getResourceId(), next.getResourceSha256())) {
					resourceIds.add(next.getResourceId());
				} else {
					Object saved;
					try {
						String path = "ads_seed/res/"+CreativeCache.FileNames.sanitizeFileName(next.getResourceId());
						InputStream input = assets.open(path);
						try {
							saved = cache.save(next.getResourceId(), next.getResourceSha256(), ByteStreamsKt.readBytes(input));
						} catch (Throwable th) {
							try {
								throw th;
							} finally {
								CloseableKt.closeFinally(input, th);
							}
						}
						input.close();
					} catch (Throwable th) {
						// A missing asset, a read error or an exception from save all become a
						// failure and are logged like a checksum rejection.
						saved = new Result.Failure(th);
					}
					if (saved instanceof Result.Failure) {
						saved = Boolean.FALSE;
					}
					if (((Boolean) saved).booleanValue()) {
						resourceIds.add(next.getResourceId());
					} else {
						Log.w("AdSeedInstaller", "seed creative missing or checksum-rejected: "+next.getResourceId());
					}
				}
			}
		}
		// The snapshot is written unchanged, including ads whose creative was rejected. Because
		// this is the last step, an exception earlier leaves no index file, and the next call
		// seeds again.
		indexStore.write(seedSnapshot);
		Log.i("AdSeedInstaller", "seeded "+ads.size()+" ads (" + resourceIds.size() + " unique creatives installed)");
		return true;
	}

	/** Reads the bundled seed index; returns null when it is missing or cannot be parsed. */
	public static AdSnapshot loadSeedIndex(Context context) {
		if (context == null) throw new NullPointerException("context");
		Object parsed;
		try {
			InputStream input = context.getApplicationContext().getAssets().open("ads_seed/index.json");
			try {
				parsed = AdIndexStore.AdIndexParser.parse(new String(ByteStreamsKt.readBytes(input), Charsets.UTF_8));
			} catch (Throwable th) {
				try {
					throw th;
				} finally {
					CloseableKt.closeFinally(input, th);
				}
			}
			input.close();
		} catch (Throwable th) {
			parsed = new Result.Failure(th);
		}
		if (parsed instanceof Result.Failure) {
			parsed = null;
		}
		return (AdSnapshot) parsed;
	}
}
