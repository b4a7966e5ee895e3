package imageloading;

public interface TransitionFactory<R> {
    /**
     * Chooses a transition based on loadedFrom; it may return NoTransition.
     */
    ImageTransition build(b7.a_2 loadedFrom);
}
