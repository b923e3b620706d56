package unnamed;

public abstract class DefaultSettings {
    /**
     * One shared default instance; its boolean flag starts as false.
     */
    public static final Settings DEFAULT = new Settings(-1759434350, false, SettingsProvider.defaultContent);
}
