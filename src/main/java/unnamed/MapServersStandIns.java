package unnamed;

import kotlin.jvm.functions.Function0;

/*
 * Stand-ins for MapServersTask's default kind (the server settings dialog), written only so that
 * MapServersTask compiles: no first-commit code builds a MapServersTask of a kind other than 0 (the
 * settings' server fields), so the dialog's body and its two actions are not known. The actions do
 * nothing and the dialog throws; write them from their caller when one turns up.
 */

/** Kind 11 captures state (the basemap input); kind 0 first and second (both inputs). */
final class PairStateAction implements Function0<Object> {
    final int kind;
    SnapshotMutableStateImpl state;
    SnapshotMutableStateImpl first;
    SnapshotMutableStateImpl second;

    PairStateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

final class ServerSettingsKt {
    private ServerSettingsKt() {
    }

    static void ServerSettingsDialog(GameViewModel viewModel, Function0 first, Function0 second, PlatformComposer composer, int changed) {
        throw new UnsupportedOperationException("ServerSettingsDialog: no first-commit caller; stand-in");
    }
}
