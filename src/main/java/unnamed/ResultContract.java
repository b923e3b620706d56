package unnamed;

import kotlin.Pair;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ca.fendarel.foggymaps.MainActivity;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each kind selects one request type in every method below: 0 and 1 pick content, 2 and 3 request
 * permissions, 4 passes an intent through, 5 captures an image, and any other value scans.
 */
public final class ResultContract extends Coroutines {
   public final int kind;

   public ResultContract(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object parseResult(Intent it, int code) {
      switch(this.kind) {
      case 0:
         if (code != -1) {
            it = null;
         }

         return it != null ? it.getData() : null;
      case 1:
         if (code != -1) {
            it = null;
         }

         return it != null ? it.getData() : null;
      case 2:
         // Grant results are read as booleans where 0 means granted. Permissions and grants are
         // paired in order, stopping at the shorter array, so unmatched entries are dropped.
         if (code == -1 && it != null) {
            String[] permissions = it.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = it.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
               ArrayList grantStates = new ArrayList<>(grantResults.length);
               for (int grantResult : grantResults) {
                  grantStates.add(Boolean.valueOf(grantResult == 0));
               }

               ArrayList permissionList = ArrayConversions.toArrayList(permissions);
               Iterator permissionIterator = permissionList.iterator();
               Iterator grantIterator = grantStates.iterator();
               // Sized to the smaller of the two lists, which is the number of pairs produced.
               ArrayList pairs = new ArrayList<>(Math.min(CollectionSizes.collectionSizeOrDefault(permissionList, 10), CollectionSizes.collectionSizeOrDefault(grantStates, 10)));
               while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                  Object permission = permissionIterator.next();
                  Object granted = grantIterator.next();
                  pairs.add(new Pair(permission, granted));
               }

               return MapsKt.toMap(pairs);
            }
         }

         // Failed results and missing extras both give the shared empty map, never null.
         return MapUtilsKt.EMPTY_MAP;
      case 3:
         boolean isGranted = false;
         // True as soon as any reported grant result is 0; only one permission was requested.
         if (it != null && code == -1) {
            int[] grantResults = it.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null) {
               for (int grantResult : grantResults) {
                  if (grantResult == 0) {
                     isGranted = true;
                     break;
                  }
               }
            }
         }

         return isGranted;
      case 4:
         // The intent and code pass through unchanged, even for a failed result.
         return new IntentResult(it, code);
      case 5:
         boolean captured;
         if (code == -1) {
            captured = true;
         } else {
            captured = false;
         }

         return captured;
      default:
         if (code == -1) {
            // On success the intent is dereferenced without a null check.
            String scanContents = it.getStringExtra("SCAN_RESULT");
            String formatName = it.getStringExtra("SCAN_RESULT_FORMAT");
            byte[] rawBytes = it.getByteArrayExtra("SCAN_RESULT_BYTES");
            Integer orientation = null;
            int orientationBits = it.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
            // Integer.MIN_VALUE is the absent default, so orientation stays null rather than
            // taking that value.
            if (orientationBits != Integer.MIN_VALUE) {
               orientation = orientationBits;
            }

            String errorCorrectionLevel = it.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
            String imagePath = it.getStringExtra("SCAN_RESULT_IMAGE_PATH");
            return new ScanResult(scanContents, formatName, rawBytes, orientation, errorCorrectionLevel, imagePath, it);
         } else {
            // A failed scan still carries the returned intent for the caller.
            return new ScanResult((String)null, (String)null, (byte[])null, (Integer)null, (String)null, (String)null, it);
         }
      }
   }

   @Override
   public final Intent createIntent(MainActivity context, Object input) {
      switch(this.kind) {
      case 0:
         String mimeType = (String)input;
         Intent contentIntent = (new Intent("android.intent.action.GET_CONTENT")).addCategory("android.intent.category.OPENABLE").setType(mimeType);
         return contentIntent;
      case 1:
         String[] mimeTypes = (String[])input;
         // The type is the wildcard; the allowed types travel in the MIME_TYPES extra.
         Intent documentIntent = (new Intent("android.intent.action.OPEN_DOCUMENT")).putExtra("android.intent.extra.MIME_TYPES", mimeTypes).setType("*/*");
         return documentIntent;
      case 2:
         String[] permissions = (String[])input;
         Intent permissionsIntent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
         return permissionsIntent;
      case 3:
         // The single permission is wrapped in a one-element array, so both permission kinds share
         // one action and extra.
         String[] singlePermission = new String[]{(String)input};
         Intent permissionIntent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", singlePermission);
         return permissionIntent;
      case 4:
         Intent passedIntent = (Intent)input;
         return passedIntent;
      case 5:
         Uri output = (Uri)input;
         Intent captureIntent = (new Intent("android.media.action.IMAGE_CAPTURE")).putExtra("output", output).addFlags(1).addFlags(2);
         return captureIntent;
      default:
         ScanOptions options = (ScanOptions)input;
         // This writes the default back into options, so the caller's object changes too.
         if (options.captureActivity == null) {
            options.captureActivity = CaptureActivity.class;
         }

         Class captureActivity = options.captureActivity;
         Intent intent = new Intent(context, captureActivity);
         intent.setAction("com.google.zxing.client.android.SCAN");
         if (options.desiredBarcodeFormats != null) {
            StringBuilder formats = new StringBuilder();
            // Formats are comma-joined with no trailing separator, e.g. QR_CODE and EAN_13 become
            // "QR_CODE,EAN_13".
            for (String format : (List<String>)options.desiredBarcodeFormats) {
               if (formats.length() > 0) {
                  formats.append(',');
               }

               formats.append(format);
            }

            intent.putExtra("SCAN_FORMATS", formats.toString());
         }

         intent.addFlags(67108864);
         intent.addFlags(524288);

         // Listed types keep their typed extra form; every other value is sent as its toString()
         // text.
         for (Map.Entry entry : (Set<Map.Entry>)options.moreExtras.entrySet()) {
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
               intent.putExtra(key, (Integer)value);
               continue;
            }

            if (value instanceof Long) {
               intent.putExtra(key, (Long)value);
               continue;
            }

            if (value instanceof Boolean) {
               intent.putExtra(key, (Boolean)value);
               continue;
            }

            if (value instanceof Double) {
               intent.putExtra(key, (Double)value);
               continue;
            }

            if (value instanceof Float) {
               intent.putExtra(key, (Float)value);
               continue;
            }

            if (value instanceof Bundle) {
               intent.putExtra(key, (Bundle)value);
               continue;
            }

            if (value instanceof int[]) {
               intent.putExtra(key, (int[])value);
               continue;
            }

            if (value instanceof long[]) {
               intent.putExtra(key, (long[])value);
               continue;
            }

            if (value instanceof boolean[]) {
               intent.putExtra(key, (boolean[])value);
               continue;
            }

            if (value instanceof double[]) {
               intent.putExtra(key, (double[])value);
               continue;
            }

            if (value instanceof float[]) {
               intent.putExtra(key, (float[])value);
               continue;
            }

            if (value instanceof String[]) {
               intent.putExtra(key, (String[])value);
               continue;
            }

            intent.putExtra(key, value.toString());
         }

         return intent;
      }
   }

   @Override
   public SyncResult getSynchronousResult(MainActivity context, Object input) {
      switch(this.kind) {
      case 0:
         return null;
      case 1:
         return null;
      case 2:
         String[] permissions = (String[])input;
         // An answer is given now only if every permission already checks as 0; one missing
         // permission returns null.
         if (permissions.length != 0) {
            for (String permission : permissions) {
               if (PermissionChecks.checkSelfPermission(context, permission) != 0) {
                  return null;
               }
            }

            int capacity = MapsKt.mapCapacity(permissions.length);
            // LinkedHashMap keeps request order; capacity never drops below 16.
            Map granted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String permission : permissions) {
               granted.put(permission, Boolean.TRUE);
            }

            return new SyncResult(2, granted);
         }

         // An empty request resolves immediately to the empty map.
         return new SyncResult(2, MapUtilsKt.EMPTY_MAP);
      case 3:
         String permission = (String)input;
         if (PermissionChecks.checkSelfPermission(context, permission) == 0) {
            return new SyncResult(2, Boolean.TRUE);
         }

         return null;
      case 5:
         return null;
      default:
         return super.getSynchronousResult(context, input);
      }
   }
}
