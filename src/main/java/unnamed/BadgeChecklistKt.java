package unnamed;

import java.util.Map;

/** The badge checklist that LayerContent's other kind draws. */
public final class BadgeChecklistKt {
    private BadgeChecklistKt() {
    }

    /**
     * The badge's name with its earned count, then one line per landmark the badge needs: a check
     * mark in color when collected. earnedByType gives a landmark (or its display name) by its id;
     * the id itself shows when it has none.
     */
    public static void badgeChecklist(BadgeProgress progress, Map earnedByType, long color, UiComposer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        LevelDefinition badge = progress.badge;
        c.startGroup(badge.id.hashCode());
        AppComposeKt.f(badge.name + " (" + progress.earnedKeys.size() + "/" + badge.stampIds.size() + ")", null, null, c, 0, 6);
        for (String id : badge.stampIds) {
            c.startGroup(id.hashCode());
            boolean earned = progress.earnedKeys.contains(id);
            Object name = earnedByType == null ? null : earnedByType.get(id);
            if (name instanceof Landmark) {
                name = ((Landmark) name).name;
            }
            String label = (earned ? "\u2713 " : "\u25CB ") + (name == null ? id : String.valueOf(name));
            AppComposeKt.i(label, null, null, earned ? color : 16L, null, c, 0, 0);
            c.endGroup();
        }
        c.endGroup();
    }
}
