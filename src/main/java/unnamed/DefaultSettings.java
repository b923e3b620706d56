/*
 * Holds one shared composable lambda, built once from SettingsProvider.defaultContent.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final ComposableLambdaImpl DEFAULT = new ComposableLambdaImpl(-1759434350, false, SettingsProvider.defaultContent);
}
