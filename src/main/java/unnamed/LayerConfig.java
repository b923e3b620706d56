package unnamed;

import kotlin.jvm.functions.Function1;

/** A graphics-layer block (Compose GraphicsLayerScope.() -> Unit). */
public interface LayerConfig extends Function1<Object, Object> {
}
