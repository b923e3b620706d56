/*
 * Composable body for a credits section. When the composer decides the group should run, it shows
 * a title made from a fixed prefix and the app's version name. Each following section is a heading
 * call followed by a showLabel paragraph drawn in the captured color. Otherwise the group is
 * skipped and its earlier output is kept.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class CreditsComposable implements Function3 {

    /**
     * Supplies the version name through appContainer; both fields must be set before invoke runs.
     */
    public GameViewModel viewModel;
    public long color;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final GameViewModel mapState = this.viewModel;
        final long b = this.color;
        final LayoutScope scope = (LayoutScope) o;
        final ComposerImpl composer = (ComposerImpl) o2;
        // The third argument is an int flags value. Only bit 0x1 and the bit pair 0x11 are read
        // here.
        final int intValue = (int) o3;
        scope.getClass();
        // The second argument is true unless the masked bits equal exactly 0x10. For example, o3 =
        // 0x10 gives false, so the composer may skip; o3 = 0x11 or 0x01 gives true.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            final StringBuilder sb = new StringBuilder("Foggy Maps ");
            // The version text is appended directly after the fixed prefix, so an empty version
            // name leaves only the prefix and its trailing space.
            sb.append(mapState.appContainer.versionName);
            AppComposeKt.f(sb.toString(), null, null, composer, 0, 6);
            SettingsSections.showLabel(0, b, composer, "Free software under AGPL-3.0-or-later. Source, issues and licence texts at git.example/author/project.");
            AppComposeKt.f("Map data", null, null, composer, 6, 6);
            SettingsSections.showLabel(0, b, composer, "Basemap, terrain and place names come from OpenStreetMap, \u00a9 OpenStreetMap contributors, under the Open Database Licence. Tiles are served by OpenFreeMap; terrain and geocoding come from the Overpass API.");
            AppComposeKt.f("Landmarks", null, null, composer, 6, 6);
            SettingsSections.showLabel(0, b, composer, "Landmark coordinates come from OpenStreetMap (ODbL). Their names, categories and blurbs were written for Foggy Maps and are CC0.");
            AppComposeKt.f("Art and type", null, null, composer, 6, 6);
            SettingsSections.showLabel(0, b, composer, "Panels, buttons, medals, markers and the Kenney Future typeface are by Kenney (kenney.nl), CC0. The Jersey 25 typeface is by Jordan Sample, under the SIL Open Font Licence 1.1.");
        }
        else {
            // Tells the composer to jump past this group, keeping what it emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
