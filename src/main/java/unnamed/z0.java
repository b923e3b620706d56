package unnamed;

/** kotlinx's AbstractSharedFlow: the flow whose slots a1 are. */
public abstract class z0 {
}
