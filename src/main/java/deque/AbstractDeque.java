/*
 * Provides List-style indexed removal and size for a ring-buffer deque by casting itself to
 * RingDeque and working directly on its elements array, head offset and elementCount. Removal at
 * either end is handed to removeLast or removeFirst. Removal in the middle closes the gap by
 * shifting the shorter side of the ring toward it, including the case where that side wraps past
 * the array end. Each instance must be a RingDeque or the casts throw ClassCastException.
 */
package deque;

import java.util.AbstractList;
import java.util.List;

import markers.MappedMarker;
import util.CollectionUtils;

public abstract class AbstractDeque<E> extends AbstractList<E> implements List<E>, MappedMarker {
    /**
     * Throws IndexOutOfBoundsException for any index outside 0..size-1. The last index is tested
     * before 0, so removing from a one-element deque goes through removeLast.
     */
    @Override // java.util.AbstractList, java.util.List
    public final E remove(int index) {
        RingDeque<E> deque = (RingDeque) this;
        int size = deque.elementCount;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        if (index == CollectionUtils.lastIndex(deque)) {
            return deque.removeLast();
        }
        if (index == 0) {
            return deque.removeFirst();
        }
        // Translates the logical index into its slot in the elements array by offsetting it from
        // head.
        int position = deque.wrapIndex(deque.head + index);
        Object[] elements = deque.elements;
        E removed = (E) elements[position];
        // Shift whichever side of the ring buffer is shorter.
        if (index < deque.elementCount >> 1) {
            // Example: with 10 elements, index 3 is below 10>>1=5, so the three elements in front
            // of it move one slot toward the tail. Index 7 instead moves the two elements behind
            // it toward the head.
            int head = deque.head;
            if (position >= head) {
                ArrayUtils.copyRange(head + 1, head, position, elements, elements);
            } else {
                // The front side wraps here. Slots 0..position-1 move up one, the last array slot
                // is carried into slot 0, then head..length-2 move up one.
                ArrayUtils.copyRange(1, 0, position, elements, elements);
                Object[] wrapped = deque.elements;
                wrapped[0] = wrapped[wrapped.length - 1];
                int currentHead = deque.head;
                ArrayUtils.copyRange(currentHead + 1, currentHead, wrapped.length - 1, wrapped, wrapped);
            }
            Object[] shifted = deque.elements;
            int oldHead = deque.head;
            // After the shift the old head slot holds a duplicate, so it is cleared and head is
            // advanced by one slot.
            shifted[oldHead] = null;
            deque.head = deque.advance(oldHead);
        } else {
            int head = deque.head;
            int lastPosition = CollectionUtils.lastIndex(deque) + head;
            // tailPosition is the array slot of the last element, which is where this branch ends
            // its shift.
            int tailPosition = deque.wrapIndex(lastPosition);
            Object[] tailElements = deque.elements;
            int next = position + 1;
            if (position <= tailPosition) {
                ArrayUtils.copyRange(position, next, tailPosition + 1, tailElements, tailElements);
            } else {
                // The tail side wraps here. Slots after position up to the array end move down
                // one, slot 0 is carried into the last slot, then slots 1..tailPosition move down
                // one.
                ArrayUtils.copyRange(position, next, tailElements.length, tailElements, tailElements);
                Object[] wrapped = deque.elements;
                wrapped[wrapped.length - 1] = wrapped[0];
                ArrayUtils.copyRange(0, 1, tailPosition + 1, wrapped, wrapped);
            }
            // After the shift the vacated tail slot holds a duplicate, so it is cleared.
            deque.elements[tailPosition] = null;
        }
        // The front-branch test compares against elementCount, so the count is lowered only after
        // the shift.
        deque.elementCount--;
        return removed;
    }

    /**
     * Reads elementCount straight from the RingDeque view.
     */
    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return ((RingDeque) this).elementCount;
    }
}
