/*
 * Operation whose apply step passes info.c(0) to scope.a; the single shared INSTANCE is built with
 * (1, 0, 2).
 */
package unnamed;

public final class SimpleAction extends Operation {
    public static final SimpleAction INSTANCE = new SimpleAction(1, 0, 2);

    @Override
    public final void a(OperationArgContainer info, Applier drawScope, SlotWriter scope, RememberEventDispatcher measure, OperationErrorContext layout) {
        scope.a(info.c(0));
    }

    public SimpleAction(int first, int second, int third) {
        super(first, second, third);
    }
}
