/*
 * Empty marker input, since picking a contact needs no parameters.
 */
package contacts;

import java.io.Serializable;

public final class PickContactInput implements Serializable {
}
