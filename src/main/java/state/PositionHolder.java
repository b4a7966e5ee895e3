/*
 * Position record whose index, min, max and offset all start at -1; only min and max are final.
 */
package state;

public final class PositionHolder {
    public int index;
    public final int max;
    public final int min;
    public int offset = -1;

    public PositionHolder() {
        int i = -1;
        this.min= i;
        this.max= i;
        this.index= i;
    }
}
