package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda: invoke(composer, changed) runs its content (Function2<Composer, Int, Unit>). */
public interface ComposableContent extends Function2<Object, Object, Object> {
}
