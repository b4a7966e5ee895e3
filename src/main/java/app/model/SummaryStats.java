/*
 * Immutable record of a name, a label and three optional integer dimensions. The no-arg and int
 * constructors both produce an all-null instance.
 */
package app.model;

public final class SummaryStats {

    public final String name;
    public final Integer width;
    public final Integer height;
    public final Integer depth;
    public final String label;

    public SummaryStats() {
        this(0);
    }

    public SummaryStats(int n) {
        // The int argument is not read, so every field is null whatever n is.
        this(null, null, null, null, null);
    }

    /**
     * Argument order differs from field order: name comes fourth here, after the three dimensions.
     */
    public SummaryStats(Integer width, Integer height, Integer depth, String name, String label) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.label = label;
    }

}
