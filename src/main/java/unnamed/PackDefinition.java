package unnamed;

import java.util.List;

/** An installed pack: its landmarks, badges and levels. */
public final class PackDefinition {
    public final String name;
    public final List<Landmark> landmarks;
    public final List<LevelDefinition> badges;
    public final List<LevelInfo> levels;
    /** The pack's description and version (JSON "description", "version"), shown under its row; null when absent. */
    public String description;
    public String version;

    public PackDefinition(String name, List<Landmark> landmarks, List<LevelDefinition> badges, List<LevelInfo> levels) {
        this.name = name;
        this.landmarks = landmarks;
        this.badges = badges;
        this.levels = levels;
    }
}
