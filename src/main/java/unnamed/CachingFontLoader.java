/*
 * Resolves typefaces through a bounded result cache guarded by one lock. resolve turns a family, a
 * weight and two int options into a TypefaceRequest. resolveCachedFont returns a cacheable hit, or
 * else loads the font and stores the result.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CachingFontLoader implements FontResolver {
    public FontAdapter fontFactory;
    public LaunchConfig cache;
    public PlatformFontLoader platformFontLoader;
    public FontFamilyHolder fontFamilyHolder;
    public WeightResolver weightResolver;
    public FontMatcher fontMatcher;

    public final TypefaceResult resolve(FontFamilyValue fontFamily, FontWeight fontWeight, int i, int i2) {
        WeightResolver resolver = this.weightResolver;
        // The weight passes through weightResolver first, so requests are keyed by the resolved
        // weight.
        return resolveCachedFont(new TypefaceRequest(fontFamily, resolver.resolve(fontWeight), i, i2, null));
    }

    public final TypefaceResult resolveCachedFont(TypefaceRequest request) {
        LaunchConfig launchConfig = this.cache;
        BoundLambda loadTask = new BoundLambda(13);
        loadTask.receiver = this;
        loadTask.argument = request;
        VarHandle.storeStoreFence();
        synchronized ((LockObject) launchConfig.lock) {
            TypefaceResult cached = (TypefaceResult) ((BoundedCache) launchConfig.resultCache).get(request);
            if (cached != null) {
                // A cached entry that is not cacheable is removed and reloaded instead of
                // returned.
                if (cached.isCacheable()) {
                    return cached;
                }
                TypefaceResult removed = (TypefaceResult) ((BoundedCache) launchConfig.resultCache).remove(request);
            }
        }
        TypefaceResult result;
        try {
            BoundCallback callback = new BoundCallback(17);
            callback.receiver = launchConfig;
            callback.argument = request;
            VarHandle.storeStoreFence();
            // Loading runs outside the lock, so other lookups are not blocked; any Exception is
            // wrapped in an IllegalStateException.
            result = (TypefaceResult) loadTask.invoke(callback);
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((LockObject) launchConfig.lock) {
            // A result is stored only if it is cacheable and no entry appeared meanwhile, so an
            // entry put by a concurrent load is kept.
            if (((BoundedCache) launchConfig.resultCache).get(request) == null && result.isCacheable()) {
                ((BoundedCache) launchConfig.resultCache).put(request, result);
            }
        }
        return result;
    }
}
