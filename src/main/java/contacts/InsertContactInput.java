/*
 * Carries the ContentValues rows for the insert contract as a Serializable value. Because the list
 * is transient, writeObject flattens it into a Parcel and stores the marshalled bytes, and
 * readObject unmarshalls those bytes into a fresh Parcel and rebuilds an ArrayList from it.
 */
package contacts;

import android.content.ContentValues;
import android.os.Parcel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Equality and hash follow the wrapped list, so inputs holding equal rows compare equal.
 * ContentValues is only parcelable, so the rows are serialized as their parcel bytes.
 */
public final class InsertContactInput implements Serializable {
	private transient List<ContentValues> contactValues;

	public InsertContactInput(List<ContentValues> contactValues) {
		this.contactValues = contactValues;
	}

	public final List<ContentValues> getContactValues() {
		return contactValues;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		Parcel parcel = Parcel.obtain();
		parcel.writeTypedList(contactValues);
		out.writeObject(parcel.marshall());
		// The parcel is recycled only after marshall has copied its bytes out, which returns it to
		// the pool.
		parcel.recycle();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		byte[] bytes = (byte[]) in.readObject();
		Parcel parcel = Parcel.obtain();
		parcel.unmarshall(bytes, 0, bytes.length);
		// unmarshall leaves the position at the end, so it must be rewound first or
		// createTypedArrayList would read nothing.
		parcel.setDataPosition(0);
		// A null list round-trips as null.
		contactValues = parcel.createTypedArrayList(ContentValues.CREATOR);
		parcel.recycle();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof InsertContactInput)) return false;
		InsertContactInput that = (InsertContactInput) other;
		if (!Objects.equals(this.contactValues, that.contactValues)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(this.contactValues);
	}

	@Override
	public String toString() {
		return "InsertContactInput(contactValues=" + this.contactValues + ")";
	}
}
