package app.setup;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Phone models that the terms step treats apart for the "automatic updates" item. Kind 0: models
 * that get no auto-update item; kind 1: models where the item starts unchecked. The shipped lists
 * are not known here, so both are empty (every model gets the item, checked); tests or a later
 * build may fill them through the constructor that takes models.
 */
public final class ModelSet {

    public static final int NO_AUTO_UPDATE_ITEM = 0;
    public static final int AUTO_UPDATE_OFF_BY_DEFAULT = 1;

    public final int kind;
    private final Set<String> models;

    public ModelSet(int kind) {
        this(kind, new String[0]);
    }

    public ModelSet(int kind, String... models) {
        this.kind = kind;
        this.models = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(models)));
    }

    public boolean contains(String model) {
        return model != null && models.contains(model);
    }
}
