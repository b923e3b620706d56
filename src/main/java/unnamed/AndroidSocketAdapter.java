/*
 * Sets and reads TLS socket options through reflected methods, and acts only on sockets that are
 * instances of socketClass. configureTlsProtocols enables session tickets, then passes the ALPN
 * protocol list, encoded by Platform.concatLengthPrefixed, to the reflected setter.
 * getAlpnSelectedProtocol reads the negotiated protocol bytes back as UTF-8 text. All four
 * reflection fields must be set before any call, because no method checks them. Reflection
 * failures surface as AssertionError.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.EOFException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLSocket;

public class AndroidSocketAdapter implements SocketAdapter {

    /**
     * Built once during class initialisation; the store-store fence orders the writes that
     * construct the policy before the static field is published.
     */
    public static final SnapshotPolicy instanceCache;
    public Class socketClass;
    public Method setUseSessionTicketsMethod;
    public Method getAlpnProtocolMethod;
    public Method setAlpnProtocolsMethod;

    @Override
    public final boolean isSupported(final SSLSocket sslSocket) {
        return this.socketClass.isInstance(sslSocket);
    }

    @Override
    public final String getAlpnSelectedProtocol(final SSLSocket sslSocket) {
        // Sockets of any other class return null without any reflective call.
        if (this.socketClass.isInstance(sslSocket)) {
            try {
                final byte[] array = (byte[]) this.getAlpnProtocolMethod.invoke(sslSocket, null);
                // A null byte array falls through to the final return null.
                if (array != null) {
                    return new String(array, kotlin.text.Charsets.UTF_8);
                }
            }
            catch (IllegalAccessException ex) {
                throw new AssertionError((Object) ex);
            }
            catch (final InvocationTargetException ex2) {
                final Throwable cause = ex2.getCause();
                // Only a NullPointerException whose message is exactly "ssl == null" is swallowed,
                // which also yields null; any other failure inside the invoked method becomes an
                // AssertionError.
                if (!(cause instanceof NullPointerException) || !Intrinsics.areEqual((Object) ((NullPointerException) cause).getMessage(), (Object) "ssl == null")) {
                    throw new AssertionError((Object) ex2);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean isFallbackMode() {
        final int sdkLevel = android.os.Build.VERSION.SDK_INT;
        return false;
    }

    @Override
    public final void configureTlsProtocols(final SSLSocket sslSocket, final String s, final List list) throws EOFException {
        // Throws NullPointerException for a null protocol list, before the socket class is even
        // checked.
        list.getClass();
        if (this.socketClass.isInstance(sslSocket)) {
            try {
                // Session tickets are switched on before the protocols are set, and both happen
                // only for matching sockets.
                this.setUseSessionTicketsMethod.invoke(sslSocket, true);
                final Method setAlpnProtocolsMethod = this.setAlpnProtocolsMethod;
                final okhttp3.internal.platform.Platform platform = okhttp3.internal.platform.Platform.Companion.get();
                // The whole list travels as one length-prefixed byte array, the single argument
                // the reflected setter is given.
                setAlpnProtocolsMethod.invoke(sslSocket, new Object[] { okhttp3.internal.platform.Platform.Companion.concatLengthPrefixed(list) });
            }
            catch (IllegalAccessException ex) {
                throw new AssertionError((Object) ex);
            }
            catch (final InvocationTargetException ex2) {
                throw new AssertionError((Object) ex2);
            }
        }
    }

    static {
        final SnapshotPolicy g = new SnapshotPolicy(27);
        VarHandle.storeStoreFence();
        instanceCache = g;
    }
}
