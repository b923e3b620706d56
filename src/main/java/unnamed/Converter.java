package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas, merged; kind picks the body. 19: the system bars' dark-mode test
 * (Resources to whether the configuration is in night mode), as SystemBarStyle.auto's default.
 * The other kinds (ParserTable's restore lambdas 0-3, LocationFormatParser's 13) come with those
 * callers.
 */
public final class Converter implements Function1<Object, Object> {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 19) {
            int night = ((Resources) arg).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES;
        }
        throw new UnsupportedOperationException("Converter kind " + kind);
    }
}
