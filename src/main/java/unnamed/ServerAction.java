package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The map-server buttons: kind 0 Apply stores the two typed URLs, kind 1 Reset puts the public
 * defaults back in the fields and stores them. The view model starts the cache clean-up when a
 * URL really changes (setLanguageTag: basemap, setThemeName: Overpass).
 */
public final class ServerAction implements Function0<Object> {
    static final String DEFAULT_BASEMAP = "https://tiles.openfreemap.org/planet";
    static final String DEFAULT_OVERPASS = "https://overpass-api.de/api/interpreter";

    public final int kind;
    public GameViewModel viewModel;
    public SnapshotMutableStateImpl basemapState;
    public SnapshotMutableStateImpl overpassState;

    public ServerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            basemapState.setValue(DEFAULT_BASEMAP);
            overpassState.setValue(DEFAULT_OVERPASS);
        }
        viewModel.setLanguageTag((String) basemapState.getValue());
        viewModel.setThemeName((String) overpassState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
