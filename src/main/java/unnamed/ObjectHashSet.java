/*
 * Stores distinct non-null objects in one power-of-two array with linear probing. add and remove
 * mask a mixed hash to a start slot and walk forward until they find the key or an empty slot.
 * Because an empty slot ends every probe run, remove closes the gap by shifting later entries
 * back. add doubles the table once size reaches threshold. keys returns the backing array itself,
 * null slots included.
 */
package unnamed;

import io.reactivex.internal.util.Pow2;

public final class ObjectHashSet<T> {

    public final float loadFactor;
    public int mask;
    public int size;
    public int threshold;
    public T[] table;

    public ObjectHashSet() {
        // Default of 16 slots gives a threshold of 12.
        this(16, 0.75f);
    }

    /**
     * Removes the key at {@code slot} and moves following keys of the probe chain back into place.
     */
    public boolean shiftKeys(int slot, T[] keys, int mask) {
        this.size--;
        while (true) {
            int next = slot + 1;
            while (true) {
                next &= mask;
                T curr = keys[next];
                if (curr == null) {
                    keys[slot] = null;
                    return true;
                }
                int ideal = hash(curr.hashCode()) & mask;
                // The entry at next stays when its ideal slot lies cyclically in (slot, next];
                // otherwise it fills the gap and the gap moves to next. With mask 7, slot 2 and
                // next 4, ideal 3 stays and ideal 1 moves into slot 2.
                if (slot <= next ? slot >= ideal || ideal > next : slot >= ideal && ideal > next) {
                    keys[slot] = curr;
                    slot = next;
                    break;
                }
                next++;
            }
        }
    }

    public boolean add(T key) {
        T[] keys = this.table;
        int mask = this.mask;
        // A null key throws NullPointerException here.
        int slot = hash(key.hashCode()) & mask;
        T other = keys[slot];
        if (other == null) {
            keys[slot] = key;
            int i = this.size + 1;
            this.size = i;
            // Resizes after inserting: with 16 slots, the 12th add doubles the table to 32 with
            // threshold 24.
            if (i >= this.threshold) {
                resize();
            }
            return true;
        } else if (other.equals(key)) {
            return false;
        } else {
            while (true) {
                slot = (slot + 1) & mask;
                other = keys[slot];
                if (other == null) {
                    break;
                } else if (other.equals(key)) {
                    return false;
                }
            }
            keys[slot] = key;
            int i2 = this.size + 1;
            this.size = i2;
            if (i2 >= this.threshold) {
                resize();
            }
            return true;
        }
    }

    public Object[] keys() {
        return this.table;
    }

    public boolean remove(T key) {
        T[] keys = this.table;
        int mask = this.mask;
        int slot = hash(key.hashCode()) & mask;
        T other = keys[slot];
        if (other == null) {
            return false;
        }
        if (other.equals(key)) {
            // shiftKeys always returns true, so remove reports true exactly when the key was
            // found.
            return shiftKeys(slot, keys, mask);
        }
        do {
            slot = (slot + 1) & mask;
            other = keys[slot];
            if (other == null) {
                return false;
            }
        } while (!other.equals(key));
        return shiftKeys(slot, keys, mask);
    }

    public int size() {
        return size;
    }

    public ObjectHashSet(int initialCapacity) {
        this(initialCapacity, 0.75f);
    }

    public ObjectHashSet(int initialCapacity, float loadFactor) {
        this.loadFactor = loadFactor;
        // Capacity is rounded up to a power of two: 10 becomes 16, mask 15, threshold 12.
        initialCapacity = Pow2.roundToPowerOfTwo(initialCapacity);
        mask = initialCapacity - 1;
        threshold = (int) (loadFactor * initialCapacity);
        table = (T[]) new Object[initialCapacity];
    }

    public void resize() {
        T[] oldTable = this.table;
        int oldCapacity = oldTable.length;
        int newCapacity = oldCapacity << 1;
        int newMask = newCapacity - 1;
        //noinspection unchecked
        T[] newTable = (T[]) new Object[newCapacity];
        // Counts down from size while scanning the old array from its end, stopping once every
        // entry has moved.
        int remaining = this.size;
        while (true) {
            int remaining2 = remaining - 1;
            if (remaining == 0) {
                break;
            }
            do {
                oldCapacity--;
            } while (oldTable[oldCapacity] == null);
            int slot = hash(oldTable[oldCapacity].hashCode()) & newMask;
            if (newTable[slot] != null) {
                do {
                    slot = (slot + 1) & newMask;
                } while (newTable[slot] != null);
            }
            newTable[slot] = oldTable[oldCapacity];
            remaining = remaining2;
        }
        this.mask = newMask;
        this.threshold = (int) (newCapacity * this.loadFactor);
        this.table = newTable;
    }

    public static int hash(int x) {
        // Multiplies by an odd constant and folds the upper 16 bits into the lower ones, so the
        // masked low bits depend on the whole hash code.
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }
}
