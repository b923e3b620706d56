/*
 * Cache key for one typeface lookup: requests are equal when all five fields match, and the hash
 * mixes exactly those fields, so equal keys hit the same entry.
 */
package unnamed;

import java.util.Objects;

/** Compose's TypefaceRequest: the cache key of one typeface. */
public final class TypefaceRequest {
    public final FontFamilyValue fontFamily;
    public final Object fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilyValue fontFamily, Object fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest r = (TypefaceRequest) o;
        // The two ints compare by value; the other fields go through Objects.equals, so two nulls
        // count as equal.
        return Objects.equals(fontFamily, r.fontFamily) && Objects.equals(fontWeight, r.fontWeight) && fontStyle == r.fontStyle
                && fontSynthesis == r.fontSynthesis && Objects.equals(resourceLoaderCacheKey, r.resourceLoaderCacheKey);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both ints into a fresh array on every call.
        return Objects.hash(fontFamily, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey);
    }
}
