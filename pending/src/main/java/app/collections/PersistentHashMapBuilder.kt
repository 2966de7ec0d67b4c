package app.collections

import app.collections.impl.PersistentHashMapView
import app.collections.impl.PersistentMapBase
import app.collections.impl.TrieNode
import app.collections.internal.MutabilityCounter
import app.collections.internal.OwnershipToken
import app.collections.views.ValuesCollection

/**
 * Mutable view over a trie of TrieNode. The trie calls receive this builder and report back
 * through oldValue and size. build() hands back the source map unchanged while the root is still
 * the source's node.
 */
class PersistentHashMapBuilder<K, V>(persistentMap: PersistentHashMap<K, V>) : AbstractMutableMap<K, V>() {
    /** The most recent mutability ownership token. */
    var ownership: OwnershipToken = OwnershipToken()

    /** The current root node of the persistent collection being built. */
    var root: TrieNode<K, V>

    /** The value replaced or removed by the last put or remove operation. */
    var oldValue: V? = null

    /** The persistent map this builder was created from, or the one it built last. */
    var persistentMap: PersistentHashMap<K, V>

    /** The number of times the builder's persistent collection has been structurally modified. */
    var modCount = 0

    init {
        root = persistentMap.node
        this.persistentMap = persistentMap
    }

    /**
     * The size of the persistent collection being built.
     * Setting it also increments the [modCount] of the collection being
     * built.
     */
    override var size: Int = persistentMap.size
        set(value) {
            field = value
            // Every size assignment counts as a structural modification, including those made by
            // clear and putAll.
            ++modCount
        }

    /**
     * Returns a view of the entries contained in the persistent map being built.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = PersistentHashMapView(0, this) as MutableSet<MutableMap.MutableEntry<K, V>>

    /**
     * Returns a view of the keys contained in the persistent map being built.
     */
    override val keys: MutableSet<K>
        get() = PersistentHashMapView(1, this) as MutableSet<K>

    /**
     * Returns the [Collection] view of the values contained in this map.
     *
     * @return The collection of values.
     */
    override val values: MutableCollection<V>
        get() = ValuesCollection(this)

    /**
     * Clears the contents of the persistent map.
     */
    override fun clear() {
        // Assigning size here also bumps modCount, even when the map was already empty.
        root = TrieNode.EMPTY as TrieNode<K, V>
        size = 0
    }

    /**
     * Returns true if the receiver contains the specified key.
     *
     * @param key The key.
     *
     * @return `true` if the receiver contains [key].
     */
    override fun containsKey(key: K): Boolean {
        // A null key hashes to 0. get, put and both removes use the same rule, so a null key is
        // found again.
        return root.containsKey(if (key != null) key.hashCode() else 0, 0, key)
    }

    /**
     * Returns `true` if the receiver contains the value.
     *
     * @param value The value.
     *
     * @return `true` if the receiver contains [value].
     */
    override fun containsValue(value: V): Boolean {
        return super.containsValue(value)
    }

    /**
     * Returns the value associated with the specified key, or `null`
     * if no data associated with the key exists in the persistent collection.
     *
     * @param key The key.
     *
     * @return The value associated with [key], or `null`.
     */
    override fun get(key: K): V? {
        return root.get(if (key != null) key.hashCode() else 0, 0, key)
    }

    /**
     * Returns the value for the given key. If the key is not found in
     * the map, returns the default value.
     *
     * @param key The key.
     * @param defaultValue The default value for [key].
     *
     * @return The mapped value for [key] or [defaultValue] if `key` does not exist.
     */
    override fun getOrDefault(key: K, defaultValue: V): V {
        return super.getOrDefault(key, defaultValue)
    }

    /**
     * Places a new [key] and [value] into the persistent map.
     *
     * @param key The key.
     * @param value The value to assign to the key.
     *
     * @return The previous value associated with [key] (if any)
     */
    override fun put(key: K, value: V): V? {
        // oldValue is shared between calls. It is reset so a put of a new key returns null, not
        // the value left over from an earlier call.
        oldValue = null
        root = root.mutablePut(if (key != null) key.hashCode() else 0, key, value, 0, this)
        return oldValue
    }

    /**
     * Places all objects contained in [from] into the persistent map.
     *
     * @param from The objects to be copied into the receiver
     */
    override fun putAll(from: Map<out K, V>) {
        // Persistent sources take the trie-merge path. A builder source is frozen with build()
        // first, so its current root is merged.
        val fromPersistentMap: PersistentMapBase<*, *>? = if (from is PersistentMapBase<*, *>) {
            from
        } else if (from is PersistentHashMapBuilder<*, *>) {
            from.build()
        } else {
            null
        }
        if (fromPersistentMap != null) {
            val counter = MutabilityCounter()
            counter.value = 0
            val oldSize: Int = size
            val otherPersistentMap: PersistentMapBase<*, *> = fromPersistentMap
            root = root.mutablePutAll(otherPersistentMap.node as TrieNode<K, V>, 0, counter, this)
            // counter holds the number of keys present in both maps. For example, 5 keys here, 3
            // in the other map and 1 shared gives 5 + 3 - 1 = 7.
            val newSize = oldSize + otherPersistentMap.size - counter.value
            // The size setter bumps modCount, so size is written only when the merge added keys.
            if (oldSize != newSize) {
                size = newSize
            }
        } else {
            super.putAll(from)
        }
    }

    /**
     * Removes [key] from the persistent map.
     *
     * @param key The key to remove from the persistent map.
     *
     * @return The previous value associated with [key] (if any)
     */
    override fun remove(key: K): V? {
        return removeKey(key)
    }

    /**
     * Removes [key] from the persistent map.
     *
     * @param key The key to remove from the persistent map.
     *
     * @return The previous value associated with [key] (if any)
     */
    fun removeKey(key: K): V? {
        oldValue = null
        val newRoot = root.mutableRemove(if (key != null) key.hashCode() else 0, key, 0, this)
        // A null result stands for an empty trie. Substituting EMPTY keeps root non-null.
        root = newRoot ?: TrieNode.EMPTY as TrieNode<K, V>
        return oldValue
    }

    /**
     * Removes the data, if any, associated with [key] and [value]
     * as a key / value pair.
     *
     * @param key The key.
     * @param value the value.
     *
     * @return `true` if [key] / [value] were present and removed.
     */
    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        val newRoot = root.mutableRemoveEntry(if (key != null) key.hashCode() else 0, key, value, 0, this)
        root = newRoot ?: TrieNode.EMPTY as TrieNode<K, V>
        // Success is read from the size change alone, since this call does not report through
        // oldValue.
        return oldSize != size
    }

    /**
     * Creates a new persistent map with the content of the builder.
     * @return a persistent map.
     */
    fun build(): PersistentHashMap<K, V> {
        var result: PersistentHashMap<K, V>
        // An unchanged root means no mutation since the last build, so the same map instance is
        // returned.
        if (root === persistentMap.node) {
            result = persistentMap
        } else {
            // Each newly published map gets a fresh token. Later edits run under a token different
            // from the one current while the published nodes were built.
            ownership = OwnershipToken()
            persistentMap = PersistentHashMap(root, size)
            result = persistentMap
        }
        return result
    }
}
