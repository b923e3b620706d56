package unnamed;

/** What ServiceCoroutine hands to SyncContext.processTarget; nothing reads its members. */
public final class SyncTarget {
}
