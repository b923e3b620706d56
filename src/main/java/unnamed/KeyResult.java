package unnamed;

/** Foundation text's KeyCommand: what a handled key event stands for. */
public final class KeyResult {
}
