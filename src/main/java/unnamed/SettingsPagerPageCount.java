package unnamed;

import java.util.List;

/** Kind 5: the settings pager's page count, the number of tabs f. */
public final class SettingsPagerPageCount implements NoArgFunction {
    public final int kind;
    public List f;

    public SettingsPagerPageCount(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return f.size();
    }
}
