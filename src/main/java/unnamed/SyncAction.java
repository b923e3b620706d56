package unnamed;

// only cast to by DispatchingFunction kind 0, which ignores it
public final class SyncAction {
}
