/*
 * Builds an open-document request for any base type, narrowed by the caller's MIME type array, and
 * returns the chosen document's Uri or null.
 */
package activityresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class OpenDocument extends ActivityResultContract<String[], Uri> {

	/** @param mimeTypes An array with MIME types to restrict searches. */
	@Override
	public final Intent createIntent(Context context, String[] mimeTypes) {
		// The wildcard type lets the intent match every document; the array passed as
		// EXTRA_MIME_TYPES restricts which types the picker offers.
		return new Intent(Intent.ACTION_OPEN_DOCUMENT)
						 .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
						 .setType("*/*");
	}

	@Override
	public final ActivityResultContract.SynchronousResult<Uri> getSynchronousResult(Context context, String[] input) {
		return null;
	}

	@Override
	public final Uri parseResult(Intent intent, int resultCode) {
		return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
	}
}
