/*
 * Single activity-result contract whose behaviour depends on kind. Kind 0 picks content by MIME
 * type, 1 opens a document, 2 requests several permissions, 3 requests one permission, 4 passes an
 * intent through, 5 captures an image, and any other value starts a zxing scan. createIntent
 * builds the launch intent and parseResult turns the result code and intent into the value for
 * that kind. getSynchronousResult can answer permission requests without launching anything when
 * everything is already granted.
 */
package unnamed;

import kotlin.Pair;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;

import androidx.core.content.ContextCompat;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
         // Any code other than OK discards the intent, so a cancelled pick yields null rather than
         // the intent's data.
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
         // A cancelled request, a missing intent, or either extra being absent all yield an empty
         // map.
         if (code == -1 && it != null) {
            String[] permissions = it.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = it.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
               ArrayList grantStates = new ArrayList<>(grantResults.length);
               for (int grantResult : grantResults) {
                  grantStates.add(Boolean.valueOf(grantResult == 0));
               }

               ArrayList permissionList = ArraysKt.toCollection(permissions, new ArrayList());
               Iterator permissionIterator = permissionList.iterator();
               Iterator grantIterator = grantStates.iterator();
               // Pairing stops at the shorter list, so a permission with no grant entry is left
               // out. Permissions [A, B] with grants [0, -1] give {A=true, B=false}.
               ArrayList pairs = new ArrayList<>(Math.min(CollectionUtils.collectionSizeOrDefault(permissionList, 10), CollectionUtils.collectionSizeOrDefault(grantStates, 10)));
               while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                  Object permission = permissionIterator.next();
                  Object granted = grantIterator.next();
                  pairs.add(new Pair(permission, granted));
               }

               // If a permission repeats, toMap keeps its last pairing.
               return MapsKt.toMap(pairs);
            }
         }

         return MapsKt.emptyMap();
      case 3:
         boolean isGranted = false;
         if (it != null && code == -1) {
            int[] grantResults = it.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null) {
               // The loop stops at the first granted entry, so the result is true if any grant
               // result is 0 and false for an empty or missing array.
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
         // The raw result code and intent are kept as they are, for any code.
         return new IntentResult(it, code);
      case 5:
         boolean captured;
         // Only OK counts as a capture; the intent is not read.
         if (code == -1) {
            captured = true;
         } else {
            captured = false;
         }

         return captured;
      default:
         // zxing's ScanIntentResult is made by its own parse, which reads the SCAN_RESULT extras
         // (orientation null when absent) and keeps the returned intent even for a failed scan.
         return ScanIntentResult.parseActivityResult(code, it);
      }
   }

   @Override
   public final Intent createIntent(Context context, Object input) {
      switch(this.kind) {
      case 0:
         String mimeType = (String)input;
         // The OPENABLE category limits choices to content that can be opened as a stream.
         Intent contentIntent = (new Intent("android.intent.action.GET_CONTENT")).addCategory("android.intent.category.OPENABLE").setType(mimeType);
         return contentIntent;
      case 1:
         String[] mimeTypes = (String[])input;
         Intent documentIntent = (new Intent("android.intent.action.OPEN_DOCUMENT")).putExtra("android.intent.extra.MIME_TYPES", mimeTypes).setType("*/*");
         return documentIntent;
      case 2:
         String[] permissions = (String[])input;
         Intent permissionsIntent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
         return permissionsIntent;
      case 3:
         // One permission is wrapped in a one-element array so that parseResult's case 3 reads the
         // same extras as case 2.
         String[] singlePermission = new String[]{(String)input};
         Intent permissionIntent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", singlePermission);
         return permissionIntent;
      case 4:
         Intent passedIntent = (Intent)input;
         return passedIntent;
      case 5:
         Uri output = (Uri)input;
         // The output extra names the Uri where the camera app writes the image.
         Intent captureIntent = (new Intent("android.media.action.IMAGE_CAPTURE")).putExtra("output", output).addFlags(1).addFlags(2);
         return captureIntent;
      default:
         ScanOptions options = (ScanOptions)input;
         // zxing keeps the options' fields private; createScanIntent builds the same intent: the
         // capture activity (CaptureActivity by default), SCAN action, comma-joined SCAN_FORMATS,
         // CLEAR_TOP | CLEAR_WHEN_TASK_RESET and the extra options as typed extras.
         return options.createScanIntent(context);
      }
   }

   @Override
   public SyncResult getSynchronousResult(Context context, Object input) {
      switch(this.kind) {
      case 0:
         return null;
      case 1:
         return null;
      case 2:
         String[] permissions = (String[])input;
         // A single permission that is not held returns null, so the request has to be launched.
         if (permissions.length != 0) {
            for (String permission : permissions) {
               if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                  return null;
               }
            }

            int capacity = MapsKt.mapCapacity(permissions.length);
            // The map keeps the input order and is built with a capacity of at least 16.
            Map granted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String permission : permissions) {
               granted.put(permission, Boolean.TRUE);
            }

            return new SyncResult(2, granted);
         }

         // An empty request is answered at once with an empty map.
         return new SyncResult(2, MapsKt.emptyMap());
      case 3:
         String permission = (String)input;
         // Only an already granted permission is answered synchronously, with true.
         if (ContextCompat.checkSelfPermission(context, permission) == 0) {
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
