/*
 * Wraps an IntentSenderRequest as an extra of an intent with a fixed action, and pairs whatever
 * intent and result code come back in an a_2.
 */
package activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;

import f.a_2;

public final class StartIntentSenderForResult
		extends ActivityResultContract<IntentSenderRequest, a_2> {
	@Override
	public Intent createIntent(Context context, IntentSenderRequest input) {
		return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
				.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
	}

	@Override
	public a_2 parseResult(Intent intent, int resultCode) {
		// A null intent or cancelled result is still wrapped here rather than turned into null.
		return new a_2(intent, resultCode);
	}
}
