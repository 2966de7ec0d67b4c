/*
 * Holds two shared random-source singletons that are created once when the class loads.
 */
package random;

public abstract class RandomProvider {
    public static final SerializableRandomSource serializableInstance = new SerializableRandomSource();
    public static final RandomSource INSTANCE;

    static {
        Integer version = Oa.a_2.a;
        // A non-null version below 34, such as 33, picks ThreadLocalRandomSource; null or 34 and
        // above picks Xa.a_2.
        INSTANCE = version != null && version.intValue() < 34 ? new ThreadLocalRandomSource() : new Xa.a_2();
    }
}
