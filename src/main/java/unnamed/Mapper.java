package unnamed;

/** A value CollectorSuspendLambda only passes on to its two launches. */
public interface Mapper {
}
