/*
 * Loads emoji support inside a named trace section, and only when it has been configured. The
 * finally block closes the section even if loading throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitTask implements Runnable {

    @Override
    public final void run() {
        try {
            final String s = "EmojiCompat.EmojiCompatInitializer.run";
            Trace.beginSection(s);
            if (EmojiSupport.isConfigured()) {
                EmojiSupport.get().load();
            }
        }
        finally {
            Trace.endSection();
        }
    }
}
