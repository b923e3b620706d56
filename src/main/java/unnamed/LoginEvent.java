package unnamed;

import kotlin.text.StringsKt;

/**
 * The Nextcloud (WebDAV) backup settings: the on/off switch, server url, user, app password and
 * remote folder. Immutable; AppPreferences keeps the current one in its nextcloudConfig cell.
 */
public final class LoginEvent {
    public final boolean enabled;
    public final String url;
    public final String user;
    public final String pass;
    public final String folder;

    public LoginEvent(boolean enabled, String url, String user, String pass, String folder) {
        this.enabled = enabled;
        this.url = url;
        this.user = user;
        this.pass = pass;
        this.folder = folder;
    }

    /**
     * True when server, user and password are all filled in. The folder is not checked: a blank
     * one is saved as /Apps/foggyMaps.
     */
    public boolean isConfigured() {
        return !StringsKt.isBlank(url) && !StringsKt.isBlank(user) && !StringsKt.isBlank(pass);
    }
}
