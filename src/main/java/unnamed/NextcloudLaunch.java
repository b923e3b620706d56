package unnamed;

import android.net.Uri;

/**
 * Kind 2: the create-document result of an export. A chosen document is handed to g (the export)
 * and the sheet closes (f); a cancelled pick leaves the sheet open.
 */
public final class NextcloudLaunch implements AppFunction1 {
    public final int kind;
    public NoArgFunction f;
    public AppFunction1 g;

    public NextcloudLaunch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object result) {
        if (result instanceof Uri) {
            g.i(result);
            f.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
