/*
 * Computes the natural logarithm of two (about 0.6931) once, when the class is initialised.
 */
package math.constants;

public final class MathConstants {
    public static final double LN2;

    static {
        LN2 = Math.log(2.0d);
        Math.sqrt(Math.sqrt(Math.ulp(1.0d)));
    }
}
