package unnamed;

/** Compose runtime's OperationErrorContext, as operations receive it. */
public interface OperationErrorContext {
}
