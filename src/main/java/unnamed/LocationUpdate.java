package unnamed;

/** A location ServiceCoroutine hands to SyncContext.updateLocation; nothing reads its members. */
public final class LocationUpdate {
}
