package unnamed;

/** kotlin's KotlinNothingValueException: a call typed Nothing returned. */
public final class NothingValueException extends RuntimeException {
}
