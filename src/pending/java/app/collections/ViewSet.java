/*
 * Presents a ScenarioMapper as a Set view: clear and isEmpty forward to the delegate. size is
 * final but goes through count, which subclasses may override. Both toArray forms use Kotlin's
 * CollectionToArray over this set's own iteration.
 */
package app.collections;

import java.util.Set;

import kotlin.jvm.internal.CollectionToArray;

abstract class ViewSet<TDescription> implements Set<TDescription>, y9.e_2 {

    private final ScenarioMapper delegate;

    public ViewSet(ScenarioMapper delegate) {
        this.delegate = delegate;
    }

    public final ScenarioMapper getDelegate() {
        return delegate;
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    public int count() {
        return delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }
}
