package unnamed;

/**
 * The settings sheet's section containers: each is a Column that runs its content (a composable
 * lambda taking the column's scope) inside it. a holds the offline-map body, b the map-server
 * fields, c the recording and import/export bodies; they differ only in their group key here.
 */
public final class SettingsSectionColumns {
    private SettingsSectionColumns() {
    }

    public static void OfflineMapSectionColumn(Object modifier, Object content, ComposerImpl composer, int changed) {
        ViewWidgets.column(0x7E70, modifier, ViewWidgets.ViewScope.INSTANCE, content, composer, changed);
    }

    public static void MapServerFieldsColumn(Object modifier, Object content, ComposerImpl composer, int changed) {
        ViewWidgets.column(0x7E71, modifier, ViewWidgets.ViewScope.INSTANCE, content, composer, changed);
    }

    public static void c(Object modifier, Object content, ComposerImpl composer, int changed) {
        ViewWidgets.column(0x7E72, modifier, ViewWidgets.ViewScope.INSTANCE, content, composer, changed);
    }
}
