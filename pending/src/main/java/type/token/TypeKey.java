package type.token;

import com.google.gson.internal.d_2;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * The hash is computed once at construction. Equality compares rawType through d_2.f, not through
 * Type.equals.
 */
public class TypeKey<T> {
	public final Type rawType;
	public final Class rawClass;
	public final int hash;

	public TypeKey(Type type) {
		// A null type throws NullPointerException.
		Objects.requireNonNull(type);
		this.rawType = d_2.a(type);
		this.rawClass = d_2.i(this.rawType);
		this.hash = this.rawType.hashCode();
	}

	public final boolean equals(Object object) {
		return object instanceof TypeKey && d_2.f(this.rawType, ((TypeKey)object).rawType);
	}

	public final int hashCode() {
		return this.hash;
	}

	public final String toString() {
		return d_2.m(this.rawType);
	}
}
