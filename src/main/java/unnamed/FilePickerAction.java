/*
 * Runs one fixed launch on a PermissionRequester, chosen by kind: a single MIME type, MIME-type
 * arrays, file names, the background location permission, or, for any kind not 0 through 6, a
 * QR-only ScanOptions setup. The picker field must be set before invoke is called.
 */
package unnamed;

import com.journeyapps.barcodescanner.ScanOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.Map;

public final class FilePickerAction implements Function0<Object> {
    public PermissionRequester picker;
    public final int kind;

    public FilePickerAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PermissionRequester permissionRequester = this.picker;
        switch (this.kind) {
            case 0:
                permissionRequester.launch("image/*");
                return unit;
            case 1:
                permissionRequester.launch(new String[]{"*/*"});
                return unit;
            case 2:
                permissionRequester.launch(new String[]{"application/json", "application/octet-stream"});
                return unit;
            case 3:
                // Kinds 3 and 4 pass a file name rather than a MIME type.
                permissionRequester.launch("foggy-maps.gpx");
                return unit;
            case 4:
                permissionRequester.launch("foggy-maps-backup.json");
                return unit;
            case 5:
                // Same types as kind 2, plus a wildcard that accepts any type.
                permissionRequester.launch(new String[]{"application/json", "application/octet-stream", "*/*"});
                return unit;
            case 6:
                permissionRequester.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
                return unit;
            default:
                // Restricts the scanner to QR codes and sets its prompt; beep and orientation lock
                // are turned off through the extras map that getMoreExtras returns.
                ScanOptions pickerOptions = new ScanOptions();
                Map hashMap = pickerOptions.getMoreExtras();
                pickerOptions.setDesiredBarcodeFormats(Arrays.asList("QR_CODE"));
                hashMap.put("PROMPT_MESSAGE", "Scan the Nextcloud app-password QR");
                Boolean bool = Boolean.FALSE;
                hashMap.put("BEEP_ENABLED", bool);
                hashMap.put("SCAN_ORIENTATION_LOCKED", bool);
                permissionRequester.launch(pickerOptions);
                return unit;
        }
    }
}
