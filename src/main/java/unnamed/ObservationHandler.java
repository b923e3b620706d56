package unnamed;

import androidx.profileinstaller.ProfileInstaller;

/**
 * ProfileInstaller's DiagnosticsCallback under the app's member names: the library reports through
 * its own two methods, which hand on to these.
 */
public interface ObservationHandler extends ProfileInstaller.DiagnosticsCallback {
    void onDiagnosticCompressed();

    void onResult(int resultCode, Object diagnostics);

    /** Only the compressed-profile diagnostic is of interest; the others are dropped. */
    @Override
    default void onDiagnosticReceived(int code, Object data) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            onDiagnosticCompressed();
        }
    }

    @Override
    default void onResultReceived(int code, Object data) {
        onResult(code, data);
    }
}
