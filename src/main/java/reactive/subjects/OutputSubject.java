/*
 * A Subject variant with no members beyond the BaseSubject constructor.
 */
package reactive.subjects;

public final class OutputSubject <T> extends BaseSubject<T, T> {
    public OutputSubject(Subject source) {
        super(source);
    }
}
