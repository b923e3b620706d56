/*
 * Static holder for a Boolean flag, null until assigned, and a Lazy config built from
 * Provider(12).
 */
package unnamed;

import kotlin.Lazy;

public abstract class ConfigHolder2 {
    public static Boolean flag;
    public static final Lazy CONFIG;

    static {
        Provider provider = new Provider(12);
        CONFIG = new WorkerRunner(provider);
    }
}
