/*
 * Holds the contact URI passed to the edit contract as a Serializable value. The URI field is
 * transient, so it is written after the default fields as its string form and parsed back on read,
 * and a null URI survives a round trip as null.
 */
package contacts;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Objects;

/**
 * Equality and hash follow the URI alone. Uri is not serializable, so it is serialized as its string.
 */
public final class EditContactInput implements Serializable {
	private transient Uri lookupKeyUri;

	public EditContactInput(Uri lookupKeyUri) {
		this.lookupKeyUri = lookupKeyUri;
	}

	public final Uri getLookupKeyUri() {
		return lookupKeyUri;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(lookupKeyUri == null ? null : lookupKeyUri.toString());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		String uri = (String) in.readObject();
		// A null string restores a null URI, which equals, hashCode and toString all accept.
		lookupKeyUri = uri == null ? null : Uri.parse(uri);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof EditContactInput)) return false;
		EditContactInput that = (EditContactInput) other;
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
