/*
 * List interface adding raw element access, ByteString appends and unmodifiable views.
 */
package androidx.glance.appwidget.protobuf;

import java.util.List;

public interface LazyStringList extends List {
    LazyStringList getUnmodifiableView();

    void f(ByteString value);

    List b();

    Object getRaw(int index);
}
