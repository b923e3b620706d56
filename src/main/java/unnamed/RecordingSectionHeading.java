package unnamed;

import kotlin.jvm.functions.Function3;

/** The recording section's column content (a guess: no first-commit body): its heading. e view model, f text colour. */
public final class RecordingSectionHeading implements Function3<Object, Object, Object, Object> {
    public GameViewModel e;
    public long f;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AppComposeKt.f("Recording", null, null, (ComposerImpl) composer, 6, 6);
        return kotlin.Unit.INSTANCE;
    }
}
