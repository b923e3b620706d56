package unnamed;

/** What SuspendPointLambda kind 0 loads at a point (SyncContext.loadForQuery); no creator is known. */
public final class CalendarQuery {
}
