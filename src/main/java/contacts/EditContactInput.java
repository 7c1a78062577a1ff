package contacts;

import android.net.Uri;

import java.io.Serializable;
import java.util.Objects;

/**
 * Equality and hash follow the URI alone.
 */
public final class EditContactInput implements Serializable {
	private final Uri lookupKeyUri;

	public EditContactInput(Uri lookupKeyUri) {
		this.lookupKeyUri = lookupKeyUri;
	}

	public final Uri getLookupKeyUri() {
		return lookupKeyUri;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof EditContactInput)) return false;
		EditContactInput that = ((EditContactInput) other);
		if (!Objects.equals(this.lookupKeyUri, that.lookupKeyUri)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(this.lookupKeyUri);
	}

	@Override
	public String toString() {
		return "EditContactInput(lookupKeyUri=" + this.lookupKeyUri + ")";
	}
}
