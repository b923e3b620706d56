package unnamed;

/** Compose runtime's OperationArgContainer: an operation's int and object arguments. */
public class OperationArgContainer {
    public int[] ints = new int[0];
    public Object[] objects = new Object[0];

    /** getInt. */
    public int c(int index) {
        return ints[index];
    }

    /** getObject. */
    public Object d(int index) {
        return objects[index];
    }
}
