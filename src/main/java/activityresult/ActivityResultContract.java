package activityresult;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/** Turns an input into an Intent to launch and parses the returned result into an output. */
public abstract class ActivityResultContract<I, O> {

	public final static class SynchronousResult<T> {
		/**
		 * The stored value is typed Serializable, not T, so callers must cast it to the output
		 * type.
		 */
		public final Serializable value;

		public SynchronousResult(Serializable value) {
			this.value = value;
		}
	}

	/** Creates an intent for an Activity call. */
	public abstract Intent createIntent(Context context, I input);

	/** Returns a result available without launching an activity, or {@code null}. */
	public SynchronousResult<O> getSynchronousResult(Context context, I input) {
		// A null here means no shortcut result, so the caller launches the intent.
		return null;
	}

	/** Converts the intent and result code returned by an Activity to an output of the declared type. */
	public abstract O parseResult(Intent intent, int resultCode);
}
