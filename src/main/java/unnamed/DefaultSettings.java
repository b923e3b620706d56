package unnamed;

public abstract class DefaultSettings {
    /**
     * One shared default instance; its boolean flag starts as false.
     */
    public static final mr DEFAULT = new mr(-1759434350, false, SettingsProvider.defaultContent);
}
