/*
 * A final Stream subclass with no members of its own, which the other subject constructors accept.
 */
package reactive.subjects;

import streams.Stream;

public final class Subject<T> extends Stream<T> {
}
