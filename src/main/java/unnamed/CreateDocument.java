package unnamed;

import android.content.Context;
import android.content.Intent;

/** ActivityResultContracts.CreateDocument(mimeType d): input the suggested file name, output the new document's Uri or null. */
public final class CreateDocument extends Coroutines {
    public String d;

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(d).putExtra(Intent.EXTRA_TITLE, (String) input);
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        return resultCode == -1 && intent != null ? intent.getData() : null;
    }
}
