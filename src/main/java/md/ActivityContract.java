package md;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * An activity-result contract driven without types: the request intent, then the parsed result.
 */
public interface ActivityContract {
	Intent createRequestIntent(Context context, Serializable input);

	Object parseActivityResult(Serializable input, int resultCode, Intent intent);
}
