/*
 * Holds two untyped values selected by kind. When built from a field and coefficients, it also
 * acts as a polynomial over a GaloisField of characteristic 2. That constructor trims leading
 * zeros, so degree is the length minus one and isZero only needs to check the first coefficient.
 * The arithmetic methods read first and second through casts, so they work only on objects made by
 * the field constructor.
 */
package unnamed;

/**
 * Two values in one object, as the app's merged code keeps them (kind tells the use), and ZXing's
 * GenericGFPoly: built from a GaloisField, first is the field and second the coefficients, highest
 * degree first, without leading zeros.
 */
public final class Poly {
    public final int kind;
    public Object first;
    public Object second;

    public Poly(int kind) {
        this.kind = kind;
    }

    public Poly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.kind = 0;
        this.first = field;
        int length = coefficients.length;
        // Example: {0, 0, 3, 1} becomes {3, 1} with degree 1. An all-zero array such as {0, 0}
        // becomes {0}, the zero polynomial.
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int[] trimmed = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                coefficients = trimmed;
            }
        }
        this.second = coefficients;
    }

    private GaloisField field() {
        return (GaloisField) first;
    }

    private int[] coefficients() {
        return (int[]) second;
    }

    public int degree() {
        return coefficients().length - 1;
    }

    public boolean isZero() {
        return coefficients()[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int coefficient(int degree) {
        int[] coefficients = coefficients();
        // Coefficients are stored highest degree first, so degree 0 is the last element: for {3,
        // 1}, coefficient(0) is 1.
        return coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        int[] coefficients = coefficients();
        // At 0 only the constant term is left. At 1 every power equals 1, so the value is the XOR
        // of all the coefficients.
        if (a == 0) {
            return coefficient(0);
        }
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result ^= coefficient;
            }
            return result;
        }
        // Horner's rule: multiply the running value by a in the field, then XOR in the next
        // coefficient. For {3, 1} this gives 3·a XOR 1.
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = field().multiply(a, result) ^ coefficients[i];
        }
        return result;
    }

    /** Addition and subtraction are the same in characteristic 2. */
    public Poly addOrSubtract(Poly other) {
        if (!field().equals(other.first)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand makes the method return the other polynomial object itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients();
        int[] larger = other.coefficients();
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sum = new int[larger.length];
        // The larger polynomial's leading terms, which have no partner, are copied unchanged. The
        // rest are XORed, aligned at the low-degree end. If the leading terms cancel, the
        // constructor trims the zeros.
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new Poly(field(), sum);
    }

    public Poly multiplyScalar(int scalar) {
        if (scalar == 0) {
            return field().zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = coefficients();
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field().multiply(coefficients[i], scalar);
        }
        return new Poly(field(), product);
    }
}
