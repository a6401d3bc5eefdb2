/**
 * A signed number kept as a whole count of 1/65536 steps. The splash screen builds its trig table
 * with it: round(cos(toRadians(new FixedPoint(i))).scaleDown(1000L)) is cos(i degrees) times
 * 1000, rounded, and its toString is that plain integer.
 */
public class FixedPoint {

    private static final int SHIFT = 16;
    private static final long ONE = 1L << SHIFT;
    private final long raw;

    // whole units plus a fraction counted in 1/65536 steps
    public FixedPoint(long whole, long fraction) {
        raw = whole * ONE + fraction;
    }

    public FixedPoint(int whole) {
        this(whole, 0L);
    }

    private static FixedPoint of(double value) {
        // Rounds to the nearest 1/65536 step, halves upward: 0.5 becomes raw 32768, and -0.5/65536
        // becomes raw 0.
        return new FixedPoint(0L, (long) Math.floor(value * ONE + 0.5));
    }

    private double value() {
        return (double) raw / ONE;
    }

    public static FixedPoint toRadians(FixedPoint degrees) {
        return of(Math.toRadians(degrees.value()));
    }

    public static FixedPoint sin(FixedPoint radians) {
        return of(Math.sin(radians.value()));
    }

    public static FixedPoint cos(FixedPoint radians) {
        return of(Math.cos(radians.value()));
    }

    // Rounds to the nearest whole number, halves away from zero.
    public static FixedPoint round(FixedPoint x) {
        // Works on the magnitude so that negative halves also round away from zero. For example,
        // -1.5 is raw -98304, so (98304 + 32768) / 65536 = 2, which gives -2.
        long whole = (Math.abs(x.raw) + ONE / 2) / ONE;
        return new FixedPoint(x.raw < 0 ? -whole : whole, 0L);
    }

    // The same value counted in units of 1/factor, so the number it holds grows by factor.
    public FixedPoint scaleDown(long factor) {
        // raw * factor is read as a count of steps, so the value grows by factor. For example, 0.5
        // times 1000 gives 500. Very large raw values overflow long without any error.
        return new FixedPoint(0L, raw * factor);
    }

    public String toString() {
        // Whole values print as a plain integer with no ".0".
        if (raw % ONE == 0) {
            return Long.toString(raw / ONE);
        }
        return Double.toString(value());
    }
}
