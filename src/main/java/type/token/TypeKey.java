/*
 * Wraps a reflective Type, canonicalized through Gson's internal type helpers, together with its
 * raw class, so that keys built from equivalent type objects behave as the same key and print
 * alike.
 */
package type.token;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * The hash is computed once at construction. Equality compares rawType through $Gson$Types.equals, not through
 * Type.equals.
 */
public class TypeKey<T> {
	public final Type rawType;
	public final Class rawClass;
	public final int hash;

	public TypeKey(Type type) {
		// A null type fails here, before canonicalization runs.
		Objects.requireNonNull(type);
		this.rawType = $Gson$Types.canonicalize(type);
		this.rawClass = $Gson$Types.getRawType(this.rawType);
		this.hash = this.rawType.hashCode();
	}

	public final boolean equals(Object object) {
		return object instanceof TypeKey && $Gson$Types.equals(this.rawType, ((TypeKey)object).rawType);
	}

	public final int hashCode() {
		return this.hash;
	}

	public final String toString() {
		return $Gson$Types.typeToString(this.rawType);
	}
}
