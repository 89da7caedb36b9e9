/*
 * Provides a trie-backed map keyed by AuthMode with ValueHolder values, plus a Builder for batched
 * edits. Reads first check the runtime type of the key or value, so lookups with other types
 * return false, null or the default without reaching the trie. putEntry returns a new map wrapping
 * the updated node, or the same instance when the insert changes nothing. mutate and builder hand
 * out a Builder seeded from this map, and build returns the previous map until the builder's node
 * is replaced.
 */
package runtime;

import app.flow.AuthMode;
import app.flow.CompositionScope;
import app.flow.ValueHolder;

import immutable.ImmutableMap;

import ownership.Ownership;

import trie.TrieMap;
import trie.TrieMapBuilder;
import trie.TrieNode;

public final class PersistentMap extends TrieMap implements CompositionScope {
    /**
     * The shared starting map, holding the empty trie node and size 0.
     */
    public static final PersistentMap EMPTY;

    static {
        EMPTY = new PersistentMap(TrieNode.EMPTY, 0);
    }

    public PersistentMap(TrieNode node, int size) {
        super(node, size);
    }

    @Override
    public final TrieMapBuilder mutate() {
        Builder builder = new Builder(this);
        // Recording this map as owner lets build() return this same instance while the builder's
        // node is still this map's node.
        builder.owner = this;
        return builder;
    }

    @Override
    public final ImmutableMap.Builder builder() {
        // Works the same as mutate, but is typed as the ImmutableMap builder interface.
        Builder builder = new Builder(this);
        builder.owner = this;
        return builder;
    }

    public final PersistentMap putEntry(AuthMode key, ValueHolder value) {
        int hash = key.hashCode();
        // Inserts from shift 0, the root level of the trie. A null result means the node did not
        // change.
        TrieNode.UpdateResult result = node.put(key, hash, 0, value);
        if (result == null) {
            return this;
        }
        // The size is adjusted by the reported delta. For example, a map of 3 entries whose put
        // reports sizeDelta 1 yields size 4.
        return new PersistentMap(result.node, size + result.sizeDelta);
    }

    @Override
    public final boolean containsKey(Object o) {
        if (!(o instanceof AuthMode)) {
            return false;
        }
        return super.containsKey((AuthMode) o);
    }

    @Override
    public final boolean containsValue(Object o) {
        if (!(o instanceof ValueHolder)) {
            return false;
        }
        return super.containsValue((ValueHolder) o);
    }

    @Override
    public final Object get(Object o) {
        if (!(o instanceof AuthMode)) {
            return null;
        }
        return (ValueHolder) super.get((AuthMode) o);
    }

    @Override
    public final Object getOrDefault(Object o, Object defaultValue) {
        if (!(o instanceof AuthMode)) {
            return defaultValue;
        }
        // When the key is an AuthMode, a non-null default that is not a ValueHolder throws
        // ClassCastException here. For a key of any other type, the default is returned as is.
        return (ValueHolder) super.getOrDefault((AuthMode) o, (ValueHolder) defaultValue);
    }

    public static final class Builder extends TrieMapBuilder implements ImmutableMap.Builder {
        public PersistentMap owner;

        // Reuses the last built map unless the trie has changed since.
        @Override
        public PersistentMap build() {
            TrieNode s = this.node;
            PersistentMap m = this.owner;
            // Node identity, not equality, decides whether the trie changed. On a change, the
            // builder gets a new Ownership object before its node is wrapped in a new map of the
            // current size.
            if (s != m.node) {
                this.ownership = new Ownership();
                PersistentMap p = new PersistentMap(this.node, this.size);
                m = p;
            }
            // Storing the result as owner makes a second build() with no edits in between return
            // the identical map.
            this.owner = m;
            return m;
        }

        @Override
        public final boolean containsKey(Object o) {
            if (!(o instanceof AuthMode)) {
                return false;
            }
            return super.containsKey((AuthMode) o);
        }

        @Override
        public final boolean containsValue(Object o) {
            if (!(o instanceof ValueHolder)) {
                return false;
            }
            return super.containsValue((ValueHolder) o);
        }

        @Override
        public final Object get(Object o) {
            if (!(o instanceof AuthMode)) {
                return null;
            }
            return (ValueHolder) super.get((AuthMode) o);
        }

        @Override
        public final Object getOrDefault(Object o, Object defaultValue) {
            if (!(o instanceof AuthMode)) {
                return defaultValue;
            }
            return (ValueHolder) super.getOrDefault((AuthMode) o, (ValueHolder) defaultValue);
        }

        @Override
        public final Object remove(Object o) {
            // Keys of another type return null and leave the builder unchanged.
            if (!(o instanceof AuthMode)) {
                return null;
            }
            return (ValueHolder) super.remove((AuthMode) o);
        }

        public Builder(TrieMap map) {
            super(map);
        }
    }
}
