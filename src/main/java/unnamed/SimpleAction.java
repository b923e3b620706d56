package unnamed;

public final class SimpleAction extends c31 {
    public static final SimpleAction INSTANCE = new SimpleAction(1, 0, 2);

    @Override
    public final void a(uf0 info, lc drawScope, u62 scope, hu1 measure, ng1 layout) {
        // Only info.c(0) is used. The other arguments are ignored.
        scope.a(info.c(0));
    }

    public SimpleAction(int first, int second, int third) {
        super(first, second, third);
    }
}
