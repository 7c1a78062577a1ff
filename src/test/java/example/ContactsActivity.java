/*
 * Starts a contact pick when created and, once a pick comes back with a contact URI, starts
 * editing that contact. Both contracts are held as untyped ActivityContract, so the parsed result
 * is cast to Uri, and the request codes tell the two results apart.
 */
package example;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import contacts.EditContactContract;
import contacts.EditContactInput;
import contacts.PickContactContract;
import contacts.PickContactInput;
import md.ActivityContract;

/**
 * Asks for a contact, then opens the picked one for editing.
 */
public class ContactsActivity extends Activity {
	private static final int PICK = 1;
	private static final int EDIT = 2;

	private final ActivityContract pick = new PickContactContract();
	private final ActivityContract edit = new EditContactContract();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivityForResult(pick.createRequestIntent(this, new PickContactInput()), PICK);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the pick result is acted on; the edit result is ignored.
		if (requestCode != PICK) return;
		Uri contact = (Uri) pick.parseActivityResult(new PickContactInput(), resultCode, data);
		if (contact != null) {
			startActivityForResult(edit.createRequestIntent(this, new EditContactInput(contact)), EDIT);
		}
	}
}
