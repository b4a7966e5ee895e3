/*
 * Check run before a scan that signals failure by throwing, not by returning a value.
 */
package scan;

public interface ScanCheck {
    void check(boolean checkService);
}
