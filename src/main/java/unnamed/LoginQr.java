package unnamed;

/** The login a Nextcloud app-password QR ("nc://login/server:...&user:...&password:...") carries. */
public final class LoginQr {
    public String server;
    public String user;
    public String password;
}
