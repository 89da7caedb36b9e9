package activityresult;

import android.content.Context;
import android.content.Intent;

import f.a_2;

/** Launches the given intent as is and wraps the returned intent and result code. */
public final class StartActivityForResult extends ActivityResultContract<Intent, a_2> {
	@Override
	public Intent createIntent(Context context, Intent input) {
		// The input intent is launched unchanged; no copy or extra is added.
		return input;
	}

	@Override
	public a_2 parseResult(Intent intent, int resultCode) {
		// Wraps every result code, including cancel; the intent may be null.
		return new a_2(intent, resultCode);
	}
}
