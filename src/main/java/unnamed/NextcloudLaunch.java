package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.net.Uri;

/**
 * Kind 2: the create-document result of an export. A chosen document is handed to g (the export)
 * and the sheet closes (f); a cancelled pick leaves the sheet open.
 */
public final class NextcloudLaunch implements Function1<Object, Object> {
    public final int kind;
    public Function0<Object> f;
    public Function1<Object, Object> g;

    public NextcloudLaunch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (result instanceof Uri) {
            g.invoke(result);
            f.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
