package unnamed;

/**
 * What LocationLoggingCoroutine variant 0 hands each item of its channel to (with ItemDispatchBlock);
 * which library piece it is, is not known yet, so it has no members.
 */
public interface ItemProcessor {
}
