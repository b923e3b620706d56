package unnamed;

import kotlin.Pair;
import com.journeyapps.barcodescanner.ScanIntentResult;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Map;

public final class LoginHandler implements Function1<Object, Object> {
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
    // Both branches read the fields at call time, so the newest state values go into the event.
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        GameViewModel viewModel = this.viewModel;
        MutableState serverState = this.serverState;
        MutableState userState = this.userState;
        MutableState passwordState = this.passwordState;
        ComposeState extraState = this.extraState;
        String contents = ((ScanIntentResult) block).getContents();
        String password = "";
        String trimmed = StringsKt.trim((CharSequence) (contents == null ? "" : contents)).toString();
        boolean isLoginUrl = StringsKt.startsWith(trimmed, "nc://login/", false);
        LoginQr loginQr = null;
        if (!isLoginUrl) {
          trimmed = null;
        }

        if (trimmed != null) {
          // the payload is a list of "key:value" pairs separated by '&'
          Iterable parts = StringsKt.split(StringsKt.removePrefix(trimmed, "nc://login/"), new char[] {'&'}, false, 0);
          ArrayList pairs = new ArrayList<>();
          for (String part : (Iterable<String>) parts) {
            // Splits at the first colon, so a value may itself contain colons. A part with no
            // colon, or one starting with a colon, is dropped. Example: "server:host:8080" gives
            // key "server" and value "host:8080".
            int colon = StringsKt.indexOf(part, ':', 0, false);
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

          // When a key repeats, toMap keeps the later pair, so "user:a&user:b" yields user "b".
          Map params = MapsKt.toMap(pairs);
          String rawServer = (String) params.get("server");
          String server;
          if (rawServer != null) {
            server = StringsKt.trim((CharSequence) rawServer).toString();
          } else {
            server = null;
          }

          if (server == null) {
            server = "";
          }

          String rawUser = (String) params.get("user");
          String user;
          if (rawUser != null) {
            user = StringsKt.trim((CharSequence) rawUser).toString();
          } else {
            user = null;
          }

          if (user == null) {
            user = "";
          }

          // Unlike server and user, the password is not trimmed, so its spaces are kept; a missing
          // key leaves it as "".
          String rawPassword = (String) params.get("password");
          if (rawPassword != null) {
            password = rawPassword;
          }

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
          serverState.setValue(qrServer);
          userState.setValue(qrUser);
          passwordState.setValue(qrPassword);
          // extraState is not touched by the scan; its current value goes into the event
          // unchanged.
          viewModel.saveAndRefreshWidget(new LoginEvent(true, qrServer, qrUser, qrPassword, (String) extraState.getValue()));
        }

        return unit;
      }
      default: {
        GameViewModel viewModel = this.viewModel;
        ComposeState serverState = this.serverState;
        ComposeState userState = this.userState;
        ComposeState passwordState = this.passwordState;
        ComposeState extraState = this.extraState;
        // A null block fails on unboxing, and a non-Boolean block fails on the cast, before
        // anything is saved.
        boolean enabled = (Boolean) block;
        viewModel.saveAndRefreshWidget(new LoginEvent(enabled, (String) serverState.getValue(), (String) userState.getValue(),
            (String) passwordState.getValue(), (String) extraState.getValue()));
        return unit;
      }
    }
  }
}
