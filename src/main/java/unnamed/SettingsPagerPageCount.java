package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.List;

/** Kind 5: the settings pager's page count, the number of tabs f. */
public final class SettingsPagerPageCount implements Function0<Object> {
    public final int kind;
    public List f;

    public SettingsPagerPageCount(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return f.size();
    }
}
