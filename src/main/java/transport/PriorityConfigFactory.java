/*
 * Builds a fresh scheduling configuration on each get call, mapping three priorities to settings
 * made with the same builder type. DEFAULT, HIGHEST and VERY_LOW share one b value and differ in
 * a, and only VERY_LOW carries flags. The resulting map is paired with a clock taken from a shared
 * provider.
 */
package transport;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PriorityConfigFactory implements t9.b_2 {

    public final pi.a_2<z9.a_2> clockProvider = z9.b_2.a_2.a;

    @Override
    public final Object get() {
        return buildConfig(clockProvider.get());
    }

    private static w9.d_2 buildConfig(z9.a_2 clock) {
        HashMap<n9.d_2, w9.d_2.a_2> configs = new HashMap<>();
        n9.d_2 defaultPriority = n9.d_2.DEFAULT;
        w9.b_2.a_2 defaultConfig = new w9.b_2.a_2();
        Set<w9.d_2.b_2> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.c = defaultFlags;
        // HIGHEST's a is 1000, thirty times smaller than this 30000, and VERY_LOW's is 86400000,
        // so a grows as priority falls.
        defaultConfig.a = 30000L;
        defaultConfig.b = 86400000L;
        configs.put(defaultPriority, defaultConfig.a());
        n9.d_2 highestPriority = n9.d_2.HIGHEST;
        w9.b_2.a_2 highestConfig = new w9.b_2.a_2();
        Set<w9.d_2.b_2> highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.c = highestFlags;
        highestConfig.a = 1000L;
        highestConfig.b = 86400000L;
        configs.put(highestPriority, highestConfig.a());
        n9.d_2 veryLowPriority = n9.d_2.VERY_LOW;
        w9.b_2.a_2 veryLowConfig = new w9.b_2.a_2();
        Set<w9.d_2.b_2> veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.c = veryLowFlags;
        veryLowConfig.a = 86400000L;
        veryLowConfig.b = 86400000L;
        // These flags replace the empty set assigned above, so VERY_LOW ends up with both flags
        // held in an unmodifiable set.
        w9.d_2.b_2[] veryLowFlagValues = {w9.d_2.b_2.NETWORK_UNMETERED, w9.d_2.b_2.DEVICE_IDLE};
        Set veryLowFlagSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(veryLowFlagValues)));
        if (veryLowFlagSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.c = veryLowFlagSet;
        configs.put(veryLowPriority, veryLowConfig.a());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Compares the number of priorities given an entry with the number of enum constants, so
        // adding a constant without a matching put here makes every get call throw.
        if (configs.keySet().size() < n9.d_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        // allocated and discarded
        new HashMap<>();
        return new w9.a_2(clock, configs);
    }
}
