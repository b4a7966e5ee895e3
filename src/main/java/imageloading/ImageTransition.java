/*
 * Contract for showing a loaded resource on a target, returning whether it did.
 */
package imageloading;

public interface ImageTransition<R> {
    boolean transition(R resource, Target target);

    interface Target {
    }
}
