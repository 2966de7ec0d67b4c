/*
 * Names a field and carries a properties map; both take part in equality and hashing.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and properties.
 */
public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    // of() attaches an empty property map, so the result equals only descriptors with the same
    // name and no properties.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public final int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public final String toString() {
    // Only the property values are printed, not their keys, so two maps whose values match look
    // alike.
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
