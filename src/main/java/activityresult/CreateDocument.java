/*
 * Builds a create-document request with a MIME type fixed per instance and the input as the
 * suggested title, then reads back the created document's Uri; no result is offered without
 * launching.
 */
package activityresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CreateDocument extends ActivityResultContract<String, Uri> {
	public final String mimeType;

	public CreateDocument(String mimeType) {
		this.mimeType = mimeType;
	}

	@Override
	public final Intent createIntent(Context context, String input) {
		return new Intent(Intent.ACTION_CREATE_DOCUMENT)
			.setType(mimeType)
			.putExtra(Intent.EXTRA_TITLE, input);
	}

	@Override
	public final ActivityResultContract.SynchronousResult<Uri> getSynchronousResult(Context context, String input) {
		return null;
	}

	@Override
	public final Uri parseResult(Intent intent, int resultCode) {
		// A null intent or any result code other than RESULT_OK, such as a cancelled picker,
		// yields null.
		return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
	}
}
