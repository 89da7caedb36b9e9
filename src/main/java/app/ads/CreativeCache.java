/*
 * Stores ad creatives as plain files in one directory under the app's files dir, each named after
 * its sanitized resource id. save checks the bytes against a SHA-256 hex string before writing,
 * isValid re-hashes what is on disk, and loadBitmap decodes a stored file. All three locate the
 * file through fileFor, whose first call creates the directory.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;


import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * File cache for ad creatives. Filenames are sanitized resource ids; content can be verified
 * against a SHA-256 checksum, and a blank checksum skips the verification.
 */
public final class CreativeCache {

	public final Lazy<File> dir;

	public final Context context;

	public CreativeCache(Context context, java.lang.String directory) {
		if (context == null) throw new NullPointerException("context");
		this.context = context.getApplicationContext();
		// Runs once, on the first getValue, and the result of mkdirs is not checked.
		this.dir = LazyKt.lazy(() -> {
			File cacheDir = new File(this.context.getFilesDir(), directory);
			cacheDir.mkdirs();
			return cacheDir;
		});
	}

	public final File fileFor(String resourceId) {
		if (resourceId == null) throw new NullPointerException("resourceId");
		// Distinct ids can share one file: "a/b" and "a:b" both map to "a_b".
		return new File((File)this.dir.getValue(), FileNames.sanitizeFileName(resourceId));
	}

	public final boolean isValid(String resourceId, String sha256) {
		if (resourceId == null) throw new NullPointerException("resourceId");
		if (sha256 == null) throw new NullPointerException("sha256");
		File file = this.fileFor(resourceId);
		if (!file.exists()) {
			return false;
		}
		// A blank checksum accepts any existing file without reading it.
		if (StringsKt.isBlank(sha256)) {
			return true;
		}
		// The whole file is read into memory to hash it.
		byte[] byteArray = FilesKt.readBytes(file);
		String hash = sha256Hex(byteArray);
		return hash.equalsIgnoreCase(sha256);
	}

	public final Bitmap loadBitmap(String resourceId) {
		if (resourceId == null) throw new NullPointerException("resourceId");
		File file = this.fileFor(resourceId);
		if (!file.exists()) {
			return null;
		}
		Object decoded;
		try {
			// decodeFile returns null for data it cannot decode, and a thrown exception also
			// becomes null below.
			decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
		} catch (Throwable th) {
			decoded = new Result.Failure(th);
		}
		boolean failed = decoded instanceof Result.Failure;
		Object bitmap = decoded;
		if (failed) {
			bitmap = null;
		}
		return (Bitmap) bitmap;
	}

	public final boolean save(String resourceId, String sha256, byte[] bytes) {
		try {
			if (resourceId == null) throw new NullPointerException("resourceId");
			if (bytes == null) throw new NullPointerException("bytes");
			if (sha256 == null) throw new NullPointerException("sha256");
			// The check runs before the file is opened, so a rejected payload returns false and
			// leaves any cached copy untouched.
			if (!StringsKt.isBlank(sha256) && !sha256Hex(bytes).equalsIgnoreCase(sha256)) {
				return false;
			}
			File fileFor = this.fileFor(resourceId);
			FileOutputStream fileOutputStream = new FileOutputStream(fileFor);
			try {
				fileOutputStream.write(bytes);
			} catch (Throwable th) {
				try {
					throw th;
				} finally {
					CloseableKt.closeFinally(fileOutputStream, th);
				}
			}
			fileOutputStream.close();
			return true;
		} catch (Throwable th) {
			// Null-argument and file errors reach the caller unchanged, as unchecked throws.
			throw sneakyThrow(th);
		}
	}

	public static String sha256Hex(byte[] data) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
			String hex =
					ArraysKt.joinToString(digest,
							"", "", "", -1, "...",
							b -> String.format("%02x", b));
			return hex;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public abstract static class FileNames {

		/** Replaces every character outside [A-Za-z0-9._-] with an underscore. */
		public static String sanitizeFileName(String str) {
			if (str == null) throw new NullPointerException("resourceId");
			// For example, "promo banner#1.png" becomes "promo_banner_1.png".
			return new Regex("[^A-Za-z0-9._-]").replace(str, "_");
		}
	}
}
