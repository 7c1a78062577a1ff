/*
 * Exercises the contacts contracts under Robolectric, both through the untyped ActivityContract
 * methods and through the typed createIntent and parseResult methods. One test drives the example
 * activity end to end: it reads the started pick intent, feeds back a picked contact and expects
 * an edit intent for it. The others build request intents from inputs, including serialized
 * copies, and check result parsing and value equality of inputs.
 */
package contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import example.ContactsActivity;
import md.ActivityContract;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ContactsContractsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Contact lookup URI that serves as the picked and edited contact in these tests.
	 */
	private final Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, "abc/7");

	/**
	 * Writes the value to bytes and reads back a new object, so a test can check that a
	 * deserialized input builds the same intent; the cast is unchecked because readObject returns
	 * Object.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T input) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(input);
		return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	@Test
	public void pickThenEditThroughTheExample() {
		// setup() runs onCreate, so the pick request has already been started when the shadow is
		// read.
		ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
		ShadowActivity shadow = Shadows.shadowOf(activity);
		Intent pick = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());

		// The shadow routes this result to onActivityResult under the pick request code, which
		// starts the edit request checked next.
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
		Intent edit = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, edit.getAction());
		assertEquals(contact, edit.getData());
	}

	@Test
	public void insertCarriesTheRows() throws Exception {
		ContentValues name = new ContentValues();
		name.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
		name.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, "Ada");
		ContentValues phone = new ContentValues();
		phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
		phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, "555 0100");
		List<ContentValues> rows = Arrays.asList(name, phone);
		ActivityContract insert = new InsertContactContract();

		Intent intent = insert.createRequestIntent(context, new InsertContactInput(rows));
		assertEquals(Intent.ACTION_INSERT, intent.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI, intent.getData());
		// The rows travel as a parcelable array list under the key "data".
		assertEquals(rows, intent.getParcelableArrayListExtra("data"));
		assertEquals(rows, insert.createRequestIntent(context, roundTrip(new InsertContactInput(rows))).getParcelableArrayListExtra("data"));
		// The untyped method returns Object, so it is compared with boxed true; RESULT_OK counts
		// as done even with a null intent.
		assertEquals(true, insert.parseActivityResult(new InsertContactInput(rows), Activity.RESULT_OK, null));
	}

	@Test
	public void editOpensTheGivenContact() throws Exception {
		ActivityContract edit = new EditContactContract();
		Intent intent = edit.createRequestIntent(context, new EditContactInput(contact));
		assertEquals(Intent.ACTION_EDIT, intent.getAction());
		assertEquals(contact, intent.getData());
		assertEquals(contact, edit.createRequestIntent(context, roundTrip(new EditContactInput(contact))).getData());
		assertEquals(true, edit.parseActivityResult(new EditContactInput(contact), Activity.RESULT_OK, null));
	}

	@Test
	public void resultAndInputRules() {
		PickContactContract pick = new PickContactContract();
		// A cancelled pick yields null even with data present, and an OK pick with no intent
		// yields null too.
		assertNull(pick.parseResult(new PickContactInput(), Activity.RESULT_CANCELED, new Intent().setData(contact)));
		assertNull(pick.parseResult(new PickContactInput(), Activity.RESULT_OK, null));
		assertFalse(new InsertContactContract().parseResult(new InsertContactInput(Arrays.asList()), Activity.RESULT_CANCELED, null));
		assertFalse(new EditContactContract().parseResult(new EditContactInput(contact), Activity.RESULT_CANCELED, null));
		// An edit input without a URI still builds an intent, with no data set.
		assertNull(new EditContactContract().createIntent(context, new EditContactInput(null)).getData());
		// Inputs compare and hash by value even when their field is null.
		assertEquals(new EditContactInput(null), new EditContactInput(null));
		assertEquals(new EditContactInput(null).hashCode(), new EditContactInput(null).hashCode());
		assertEquals(new InsertContactInput(null).hashCode(), new InsertContactInput(null).hashCode());
	}
}
