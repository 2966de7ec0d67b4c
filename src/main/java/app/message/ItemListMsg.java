/*
 * Message with item and label fields that the constructor passes through to Message2 without
 * filling.
 */
package app.message;

import app.buds.control.CheckBoxGroup;

public final class ItemListMsg extends Message2 {
    public CheckBoxGroup[] items;
    public String label;

    public ItemListMsg(byte[] bytes) {
        super(bytes);
    }
}
