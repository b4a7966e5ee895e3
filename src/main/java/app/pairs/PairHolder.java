/*
 * Holds one FirstPart and one SecondPart together as a pair whose two fields are final and cannot
 * be reassigned.
 */
package app.pairs;

import parts.FirstPart;
import parts.SecondPart;

public final class PairHolder {
    public final FirstPart first;
    public final SecondPart second;

    public PairHolder(FirstPart first, SecondPart second) {
        this.first = first;
        this.second = second;
    }
}
