package deque;

import java.util.Iterator;

import sequences.ElementSequence;

public final class IterableWrapper implements ElementSequence<Object> {
    public final Iterable source;

    public IterableWrapper(Iterable source) {
        this.source = source;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
