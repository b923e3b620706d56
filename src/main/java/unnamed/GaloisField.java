package unnamed;

/**
 * ZXing's GenericGF, the app's copy: the real class keeps its tables private, and the app's
 * Reed-Solomon decoder reads them. Elements are ints below size; addition is XOR.
 */
public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final Poly zero;
    public final Poly one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    /**
     * primitive is the irreducible polynomial as bits (e.g. 0x011D for QR codes), size the number
     * of elements, and generatorBase the power of alpha the generator polynomial starts at.
     */
    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new Poly(this, new int[]{0});
        one = new Poly(this, new int[]{1});
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
