/*
 * Serializable provider subtype with no members; RandomProvider keeps one shared instance.
 */
package random;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomProvider implements Serializable {
}
