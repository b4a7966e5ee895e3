/*
 * Declares the screen's single no-argument injection method on the component.
 */
package mydivesite;

/**
 * The my-dive-sites screen casts the fragment component to this when it injects its fragment.
 */
public interface MyPelsaLinInjector {
    void injectMyPelsaLin();
}
