/*
 * Keeps a list of strings whose elements may be stored as String, ByteString or raw byte arrays,
 * and turns them into Strings only when they are read. On a read, get decodes the element as UTF-8
 * and writes the String back into the slot only if the bytes are valid UTF-8. The methods that
 * change the list call ensureIsMutable first and bump modCount. addAll and b cooperate so that one
 * LazyStringList can copy another's raw elements without decoding them.
 */
package androidx.glance.appwidget.protobuf;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements LazyStringList, RandomAccess {
    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    /**
     * Holds mixed element types: String, ByteString or byte[]. get may replace a slot with its
     * decoded String.
     */
    public final ArrayList list;

    public LazyStringArrayList(int i) {
        this((ArrayList) new ArrayList(i));
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        // Appends by inserting at the current size.
        return addAll(this.list.size(), collection);
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        if (collection instanceof LazyStringList) {
            // Another LazyStringList is unwrapped to its raw elements, so ByteString and byte[]
            // entries are copied without being decoded.
            collection = ((LazyStringList) collection).b();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override // androidx.glance.appwidget.protobuf.LazyStringList
    public final LazyStringList getUnmodifiableView() {
        // A mutable list is wrapped in an unmodifiable view, and an immutable one is returned as
        // it is.
        return this.isMutable ? new UnmodifiableLazyStringList(this) : this;
    }

    public LazyStringArrayList(ArrayList list) {
        // The given list is used directly, not copied, so later changes to it show through this
        // object.
        this.list = list;
    }

    @Override // androidx.glance.appwidget.protobuf.LazyStringList
    public final void f(ByteString byteString) {
        // The ByteString is stored undecoded, and get decodes it on first read.
        ensureIsMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        // An argument that is not a String throws ClassCastException here, before anything is
        // changed.
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override // androidx.glance.appwidget.protobuf.LazyStringList
    public final List b() {
        return Collections.unmodifiableList(this.list);
    }

    @Override // androidx.glance.appwidget.protobuf.Internal.ProtobufList
    public final Internal.ProtobufList mutableCopyWithCapacity(int i) {
        ArrayList arrayList;
        // The capacity must be at least the current size; for example, size 5 with capacity 3
        // throws.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        arrayList = new ArrayList(i);
        // The copy gets its own ArrayList holding the same raw elements, so later caching in one
        // list does not touch the other.
        arrayList.addAll(this.list);
        return new LazyStringArrayList(arrayList);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        List list = this.list;
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        // Anything that is neither String nor ByteString is treated as a byte array.
        if (!(obj instanceof ByteString)) {
            byte[] bArr = (byte[]) obj;
            Charset charset = Internal.UTF_8;
            String str = new String(bArr, charset);
            int length = bArr.length;
            // Cache the decoded string only when the bytes are valid UTF-8.
            if (Utf8.processor.validateUtf8(bArr, 0, length) == 0) {
                list.set(i, str);
            }
            return str;
        }
        ByteString byteString = (ByteString) obj;
        Charset charset2 = Internal.UTF_8;
        // An empty ByteString yields "" without building a new String.
        String string = byteString.size() == 0 ? "" : new String(byteString.bytes, byteString.getOffsetIntoBytes(), byteString.size(), charset2);
        int offset = byteString.getOffsetIntoBytes();
        // Only the used slice is checked. For example, offset 4 and size 3 checks bytes 4 up to 7.
        // Invalid bytes are still returned decoded but stay raw, so each later get decodes them
        // again.
        if (Utf8.processor.validateUtf8(byteString.bytes, offset, byteString.size() + offset) == 0) {
            list.set(i, string);
        }
        return string;
    }

    @Override // androidx.glance.appwidget.protobuf.LazyStringList
    public final Object getRaw(int i) {
        // Returns the stored element as it is, with no decoding or caching.
        return this.list.get(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureIsMutable();
        // The removed element is decoded for the return value only.
        Object remove = this.list.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (!(remove instanceof ByteString)) {
            Charset charset = Internal.UTF_8;
            return new String((byte[]) remove, charset);
        }
        ByteString byteString = (ByteString) remove;
        Charset charset2 = Internal.UTF_8;
        return byteString.size() == 0 ? "" : new String((byte[]) byteString.bytes, byteString.getOffsetIntoBytes(), byteString.size(), charset2);
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        // Returns the previous element, decoded the same way as in get.
        Object obj2 = this.list.set(i, str);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (!(obj2 instanceof ByteString)) {
            Charset charset = Internal.UTF_8;
            return new String((byte[]) obj2, charset);
        }
        ByteString byteString = (ByteString) obj2;
        Charset charset2 = Internal.UTF_8;
        return byteString.size() == 0 ? "" : new String((byte[]) byteString.bytes, byteString.getOffsetIntoBytes(), byteString.size(), charset2);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.list.size();
    }
}
