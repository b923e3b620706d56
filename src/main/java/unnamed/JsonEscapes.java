/*
 * Exposes kotlinx.serialization's internal escape tables as static fields, read once when this
 * class is initialized.
 */
package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

/** kotlinx.serialization's string escape tables (see AlarmSound.writeString). */
public final class JsonEscapes {
    public static final byte[] ESCAPE_MARKERS = StringOpsKt.getESCAPE_MARKERS();
    public static final String[] ESCAPE_STRINGS = StringOpsKt.getESCAPE_STRINGS();

    private JsonEscapes() {
    }
}
