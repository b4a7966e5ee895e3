/*
 * A Subject variant with no members beyond the BaseSubject constructor.
 */
package reactive.subjects;

public final class SimpleSubject <T> extends BaseSubject<T, T> {
    public SimpleSubject(Subject source) {
        super(source);
    }
}
