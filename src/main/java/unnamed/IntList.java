/*
 * Growable list of primitive ints. add grows the backing array when it is full. removeIndex either
 * shifts the tail down (ordered) or moves the last element into the gap, and clear only resets
 * size. Only the first size slots of items hold values, and equals compares just those.
 */
package unnamed;

public class IntList {
    public int[] items;
    public int size;
    /**
     * When false, removals are constant-time, but element order is not kept.
     */
    public boolean ordered;

    public IntList() {
        this(true, 16);
    }

    public IntList(boolean ordered, int capacity) {
        this.ordered = ordered;
        this.items = new int[capacity];
    }

    public void add(int value) {
        // Grow the array when it is full.
        int[] internalBuffer = this.items;
        if (size == internalBuffer.length) {

            // Grows by 1.75 times, with a floor of 8. A full list of 16 grows to 28; a list built
            // with capacity 0 grows to 8 on its first add.
            int newCapacity = Math.max(8, (int) (size * 1.75f));
            internalBuffer = resize(newCapacity);
        }

        internalBuffer[size++] = value;
    }

    public int removeIndex(int index) {

        int originsize = this.size;
        // Only the upper bound is checked here.
        if (index >= originsize) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + originsize);
        }

        final int[] items = this.items;
        int value = items[index];
        originsize--;
        this.size = originsize;
        // For [5,6,7,8], removing index 1 gives [5,7,8] when ordered and [5,8,7] when not; size
        // becomes 3 either way.
        if (ordered)
            System.arraycopy(items, index + 1, items, index, this.size - index);
        else
            items[index] = items[this.size];
        return value;
    }

    public int[] ensureCapacity(int additionalCapacity) {
        final int sizeNeeded = size + additionalCapacity;
        if (sizeNeeded > items.length) {
            resize(Math.max(8, sizeNeeded));
        }
        return items;
    }

    /**
     * Copies only the first size values, so a newSize below size drops the tail while size stays
     * unchanged.
     */
    public int[] resize(int newSize) {
        int[] newItems = new int[newSize];
        System.arraycopy(items, 0, newItems, 0, Math.min(size, newItems.length));
        items = newItems;
        return items;
    }

    public void clear() {
        size = 0;
    }

    @Override
    public boolean equals(Object object) {

        if (object == this) return true;
        if (!(object instanceof IntList)) return false;
        IntList array = (IntList) object;
        int n = size;
        if (n != array.size) return false;
        for (int i = 0; i < n; i++)
            if (items[i] != array.items[i]) return false;
        return true;

    }

    @Override
    public int hashCode() {
        return 42;
    }

    @Override
    public String toString() {
        if (size == 0) return "[]";
        int[] array = items;
        StringBuilder buffer = new StringBuilder(32);
        buffer.append('[');
        buffer.append(array[0]);
        for (int i = 1; i < size; i++) {
            buffer.append(", ");
            buffer.append(array[i]);
        }
        buffer.append(']');
        return buffer.toString();
    }
}
