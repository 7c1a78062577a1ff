/*
 * Turns an EditContactInput into an ACTION_EDIT intent on its lookup-key URI and reads back
 * success; the untyped interface methods cast their input and delegate to the typed ones.
 */
package contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import md.ActivityContract;

import java.io.Serializable;

public final class EditContactContract implements ActivityContract {
	// Untyped entry points used through the contract interface.
	@Override
	public Object parseActivityResult(Serializable input, int resultCode, Intent intent) {
		return parseResult((EditContactInput) input, resultCode, intent);
	}

	@Override
	public Intent createRequestIntent(Context context, Serializable input) {
		return createIntent(context, (EditContactInput) input);
	}

	public Intent createIntent(Context context, EditContactInput input) {
		return new Intent(Intent.ACTION_EDIT, input.getLookupKeyUri());
	}

	public Boolean parseResult(EditContactInput input, int resultCode, Intent intent) {
		// A cancel or any other non-OK code gives false, and the result intent is ignored.
		return resultCode == Activity.RESULT_OK;
	}
}
