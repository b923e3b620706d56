package unnamed;

import java.util.List;

/** A pack's badge: awarded once every landmark in stampIds is collected. */
public final class LevelDefinition {
    public final String id;
    public final String name;
    public final List<String> stampIds;

    public LevelDefinition(String id, String name, List<String> stampIds) {
        this.id = id;
        this.name = name;
        this.stampIds = stampIds;
    }
}
