package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Map;

public final class LoginHandler implements Function1 {
  public GameViewModel viewModel;
  public MutableState serverState;
  public MutableState userState;
  public MutableState passwordState;
  public MutableState extraState;
  public final int kind;

  public LoginHandler(int kind) {
    this.kind = kind;
  }

  // kind 0 applies a scanned "nc://login/" code, any other kind forwards the enabled flag
  @Override
  public final Object invoke(Object block) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        GameViewModel viewModel = this.viewModel;
        MutableState serverState = this.serverState;
        MutableState userState = this.userState;
        MutableState passwordState = this.passwordState;
        State extraState = this.extraState;
        String contents = ((UrlEvent) block).contents;
        String password = "";
        // A null scan is treated as empty text, and trimming comes before the prefix check, so
        // surrounding whitespace does not stop a login code from matching.
        String trimmed = StringCompare.trim(contents == null ? "" : contents).toString();
        boolean isLoginUrl = StringReplacer.startsWith(trimmed, "nc://login/");
        LoginQr loginQr = null;
        if (!isLoginUrl) {
          trimmed = null;
        }

        if (trimmed != null) {
          // the payload is a list of "key:value" pairs separated by '&'
          Iterable parts = StringCompare.split(StringCompare.removePrefix(trimmed, "nc://login/"), new char[] {'&'});
          ArrayList pairs = new ArrayList<>();
          for (String part : (Iterable<String>) parts) {
            // Each part is split at its first colon, so a value may itself contain colons. Parts
            // with no colon, or with an empty key, are dropped.
            int colon = StringCompare.indexOf(part, ':', 0, 6);
            Pair pair;
            if (colon <= 0) {
              pair = null;
            } else {
              String key = part.substring(0, colon);
              colon++;
              String value = part.substring(colon);
              pair = new Pair(key, value);
            }

            if (pair != null) {
              pairs.add(pair);
            }
          }

          Map params = MapsKt.toMap(pairs);
          String rawServer = (String) params.get("server");
          String server;
          if (rawServer != null) {
            server = StringCompare.trim(rawServer).toString();
          } else {
            server = null;
          }

          if (server == null) {
            server = "";
          }

          String rawUser = (String) params.get("user");
          String user;
          if (rawUser != null) {
            user = StringCompare.trim(rawUser).toString();
          } else {
            user = null;
          }

          if (user == null) {
            user = "";
          }

          String rawPassword = (String) params.get("password");
          // The password is taken as given, while the server and user are trimmed.
          if (rawPassword != null) {
            password = rawPassword;
          }

          // All three fields must be non-empty. If any is missing, nothing is applied and the
          // current fields and login stay as they were.
          if (server.length() > 0 && user.length() > 0 && password.length() > 0) {
            loginQr = new LoginQr();
            loginQr.server = server;
            loginQr.user = user;
            loginQr.password = password;
            VarHandle.storeStoreFence();
          }
        }

        if (loginQr != null) {
          String qrPassword = loginQr.password;
          String qrUser = loginQr.user;
          String qrServer = loginQr.server;
          // The fields are set from the code before the login update. The extra field is not in
          // the code, so its current value is passed on.
          serverState.setValue(qrServer);
          userState.setValue(qrUser);
          passwordState.setValue(qrPassword);
          viewModel.saveAndRefreshWidget(new LoginEvent(true, qrServer, qrUser, qrPassword, (String) extraState.getValue()));
        }

        return unit;
      }
      default: {
        GameViewModel viewModel = this.viewModel;
        State serverState = this.serverState;
        State userState = this.userState;
        State passwordState = this.passwordState;
        State extraState = this.extraState;
        // For any other kind, the block must be a Boolean. The login is sent with that flag and
        // the current field values.
        boolean enabled = (Boolean) block;
        viewModel.saveAndRefreshWidget(new LoginEvent(enabled, (String) serverState.getValue(), (String) userState.getValue(),
            (String) passwordState.getValue(), (String) extraState.getValue()));
        return unit;
      }
    }
  }
}
