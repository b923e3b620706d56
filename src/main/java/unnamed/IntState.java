package unnamed;

/** A lazily computed int (kotlin Lazy<Int>). */
public interface IntState {
    Object getValue();
}
