package unnamed;

/**
 * Compose foundation's stylus-handwriting node: passive when it does not take focus first;
 * pressAction runs once a stylus moves past slop (onHandwritingSlopExceeded).
 */
public class TileSource extends ModifierNode {
    public interface Action {
        void trigger();
    }

    public boolean passive;
    public Action pressAction;
}
