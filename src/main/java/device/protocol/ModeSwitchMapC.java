/*
 * The static block maps Mode ordinals to 1 for M1 and 2 for M2; each lookup is caught separately,
 * so one NoSuchFieldError never stops the other.
 */
package device.protocol;

/**
 * Maps {@link Mode} constants to switch case numbers.
 */
public final class ModeSwitchMapC {
    public static final int[] $SwitchMap$device$protocol$Mode;

    static {
        int[] map = new int[Mode.values().length];
        try {
            map[Mode.M1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Mode.M2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$device$protocol$Mode = map;
    }
}
