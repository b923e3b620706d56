package unnamed;

/** Compose's SynchronizedObject. */
public final class LockObject {
}
