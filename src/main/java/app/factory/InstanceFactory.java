package app.factory;

/** Hands out an instance (a new one or a shared one, as the factory decides). */
public interface InstanceFactory {

    Object get();
}
