package app.text;

import androidx.core.util.Pair;

/**
 * Container to ease handling of pairs of objects.
 */
public class ObjectPair {

    Object first;
    Object second;

    private static boolean objectsEqual(Object a, Object b)
    {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Store objects in pair.
     * @param f object1.
     * @param s object2.
     */
    public void set(Object f, Object s) {
        first = f;
        second = s;
    }

    /**
     * Compares the stored objects with those of an androidx Pair.
     * @param o Object to compare.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);

    }

    /**
     * Gets the hash code.
     */
    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) ^
                (second == null ? 0 : second.hashCode());
    }

    /**
     * Gets a string representation of the contents.
     */
    @Override
    public String toString() {
        return "Pair{" + String.valueOf(first) + " "
                + String.valueOf(second) + "}";
    }
}
