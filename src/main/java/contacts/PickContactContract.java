/*
 * Launches the system contact picker over the contacts list and returns the URI of the chosen
 * contact; the untyped interface methods cast their Serializable input and delegate to the typed
 * ones, and PickContactInput carries no data.
 */
package contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import md.ActivityContract;

import java.io.Serializable;

public final class PickContactContract implements ActivityContract {
	// Untyped entry points used through the contract interface.
	@Override
	public Object parseActivityResult(Serializable input, int resultCode, Intent intent) {
		return parseResult((PickContactInput) input, resultCode, intent);
	}

	@Override
	public Intent createRequestIntent(Context context, Serializable input) {
		return createIntent(context, (PickContactInput) input);
	}

	public Intent createIntent(Context context, PickContactInput input) {
		return new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
	}

	public Uri parseResult(PickContactInput input, int resultCode, Intent intent) {
		// A cancel, any other code, or a missing result intent yields null rather than a URI.
		if (resultCode == Activity.RESULT_OK && intent != null) {
			return intent.getData();
		}
		return null;
	}
}
