/*
 * Stores keys in a binary min-heap held in parallel keys and handles arrays. For a live handle,
 * slots holds its heap index; for a free handle, it holds the next free handle. add takes a handle
 * from that free list, puts the key at the end and sifts it up. remove swaps the entry with the
 * last one, shrinks the heap, re-sifts the moved entry and puts the handle back on the free list.
 * swap updates slots on every move, so handles keep pointing at their keys.
 */
package app.collections;

/**
 * Min-priority queue of int keys backed by growable arrays. Each entry is identified by an integer
 * handle that stays valid until the entry is removed.
 */
public final class IntPriorityQueue {
    private int[] keys;
    private int[] handles;
    private int[] slots;
    private int size;
    private int freeHead;

    public IntPriorityQueue() {
        this.keys = new int[16];
        this.handles = new int[16];
        this.slots = new int[16];
        // Chains the free list 0 to 1 to 15 to 16, where handle 16 forces allocate to grow slots.
        for (int i = 0; i < 16; i++) {
            this.slots[i] = i + 1;
        }
    }

    public final int add(int key) {
        ensureCapacity(this.size + 1);
        int index = this.size++;
        int handle = allocate();
        this.keys[index] = key;
        this.handles[index] = handle;
        this.slots[handle] = index;
        siftUp(index);
        return handle;
    }

    public final int peekOrDefault(int defaultValue) {
        return size > 0 ? keys[0] : defaultValue;
    }

    /**
     * Expects a live handle. The last entry moves into the vacated index and may be smaller than
     * its new parent or larger than its children, so both sifts run and at most one of them moves
     * it.
     */
    public final void remove(int handle) {
        int index = slots[handle];
        swap(index, size - 1);
        size--;
        siftUp(index);
        siftDown(index);
        free(handle);
    }

    private int allocate() {
        // The grown array is prefilled with i+1 and the old contents copied over, so live mappings
        // survive and the free list continues 16 to 17 and onward.
        if (freeHead >= slots.length) {
            int capacity = slots.length * 2;
            int[] newSlots = new int[capacity];
            for (int i = 0; i < capacity; i++) {
                newSlots[i] = i + 1;
            }
            System.arraycopy(slots, 0, newSlots, 0, slots.length);
            slots = newSlots;
        }
        int handle = freeHead;
        freeHead = slots[handle];
        return handle;
    }

    private void free(int handle) {
        slots[handle] = freeHead;
        freeHead = handle;
    }

    private void ensureCapacity(int minCapacity) {
        if (minCapacity <= keys.length) {
            return;
        }
        int newCapacity = keys.length * 2;
        int[] newKeys = new int[newCapacity];
        int[] newHandles = new int[newCapacity];
        System.arraycopy(keys, 0, newKeys, 0, keys.length);
        System.arraycopy(handles, 0, newHandles, 0, handles.length);
        keys = newKeys;
        handles = newHandles;
    }

    private void swap(int i, int j) {
        int tempKey = keys[i];
        keys[i] = keys[j];
        keys[j] = tempKey;

        int tempHandle = handles[i];
        handles[i] = handles[j];
        handles[j] = tempHandle;

        slots[handles[i]] = i;
        slots[handles[j]] = j;
    }

    private void siftUp(int index) {
        int[] keys = this.keys;
        int current = index;
        int value = keys[current];
        while (current > 0) {
            // Equals (current-1)/2, so index 3 or 4 has parent 1.
            int parent = ((current + 1) >> 1) - 1;
            if (keys[parent] <= value) {
                break;
            }
            swap(parent, current);
            current = parent;
        }
    }

    private void siftDown(int index) {
        int[] keys = this.keys;
        // Only indices below size/2 have a left child; with size 5 these are 0 and 1.
        int half = size >> 1;
        int current = index;
        while (current < half) {
            int right = (current + 1) << 1;
            int left = right - 1;
            int branch;
            // The right child wins only when strictly smaller, and an equal key stops the sift, so
            // ties stay in place.
            if (right < size && keys[right] < keys[left]) {
                branch = right;
            } else {
                branch = left;
            }
            if (keys[branch] >= keys[current]) {
                break;
            }
            swap(branch, current);
            current = branch;
        }
    }
}
