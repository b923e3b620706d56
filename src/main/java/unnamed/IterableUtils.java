package unnamed;

/** kotlin's CollectionsKt helpers under the app's names. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultValue) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultValue);
    }
}
