package contacts;

import android.content.ContentValues;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Equality and hash follow the wrapped list, so inputs holding equal rows compare equal.
 */
public final class InsertContactInput implements Serializable {
	private final List<ContentValues> contactValues;

	public InsertContactInput(List<ContentValues> contactValues) {
		this.contactValues = contactValues;
	}

	public final List<ContentValues> getContactValues() {
		return contactValues;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof InsertContactInput)) return false;
		InsertContactInput that = ((InsertContactInput) other);
		if (!Objects.equals(this.contactValues, that.contactValues)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Throws NullPointerException on a null list, although equals accepts null.
		return this.contactValues.hashCode();
	}

	@Override
	public String toString() {
		return "AddContactInput(contactValues=" + this.contactValues + ")";
	}
}
