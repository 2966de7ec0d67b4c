package collections;

import java.util.ArrayList;
import java.util.List;

/** A list of items handed out by the state observers; EMPTY is shared and stays empty. */
public final class ItemList {

    public static final ItemList EMPTY = new ItemList(new ArrayList());

    private final List items;

    public ItemList(List items) {
        this.items = items;
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        if (this != EMPTY) {
            items.clear();
        }
    }
}
