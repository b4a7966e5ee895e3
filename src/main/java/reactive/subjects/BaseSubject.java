/*
 * An abstract Stream base whose constructor takes a Subject but does not store it.
 */
package reactive.subjects;

import streams.Stream;

public abstract class BaseSubject <I, O> extends Stream<O> {
    public BaseSubject(Subject source) {
    }
}
