/*
 * Interface with one method that turns a FontWeight into an untyped result.
 */
package unnamed;

/** Compose's PlatformResolveInterceptor.interceptFontWeight. */
public interface WeightResolver {
    /**
     * Returns Object, so callers must cast the result themselves.
     */
    Object resolve(FontWeight fontWeight);
}
