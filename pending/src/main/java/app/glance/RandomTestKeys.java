package app.glance;

public abstract class RandomTestKeys {
    /**
     * Key shared by both random-key actions; renaming it changes where both of them write.
     */
    public static final o1.f_2 randomTestKey = new o1.f_2("random_test");
}
