/*
 * Opens the system contact-insert screen with the input's ContentValues rows as prefilled data and
 * reports whether it returned RESULT_OK; the untyped interface methods cast their Serializable
 * input and delegate to the typed ones.
 */
package contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import md.ActivityContract;

import java.io.Serializable;
import java.util.ArrayList;

public final class InsertContactContract implements ActivityContract {
	// Untyped entry points used through the contract interface.
	@Override
	public Object parseActivityResult(Serializable input, int resultCode, Intent intent) {
		return parseResult((InsertContactInput) input, resultCode, intent);
	}

	@Override
	public Intent createRequestIntent(Context context, Serializable input) {
		return createIntent(context, (InsertContactInput) input);
	}

	public Intent createIntent(Context context, InsertContactInput input) {
		Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
		// The rows are copied into an ArrayList because putParcelableArrayListExtra takes only
		// that type, and a null list from the input throws here.
		intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, new ArrayList<>(input.getContactValues()));
		return intent;
	}

	public Boolean parseResult(InsertContactInput input, int resultCode, Intent intent) {
		return resultCode == Activity.RESULT_OK;
	}
}
