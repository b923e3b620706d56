package unnamed;

/** The scroll request CollectorSuspendLambda hands to MultiTaskSuspendLambda case 7. */
public interface StoreKey extends ScrollRequest {
}
