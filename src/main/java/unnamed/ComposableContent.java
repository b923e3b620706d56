package unnamed;

/** A composable lambda: g(composer, changed) runs its content (Function2<Composer, Int, Unit>). */
public interface ComposableContent extends ShortNamedFunction2 {
}
