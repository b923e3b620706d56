package unnamed;

/** The setter NodeUpdater.R applies without a value (ComposeUiNodeCompanion.g). */
public class NodeInitSetter extends ComposeUiNodeSetter {
    /** TransformOrigin's converter functions: the stand-in's Animatable keeps values as they are, so none is needed (as SelectionMagnifierConstants.b). */
    public static final Object x = null;
    public static final Object y = null;

    public NodeInitSetter(int kind) {
        super(kind);
    }
}
