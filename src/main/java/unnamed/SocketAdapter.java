package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** OkHttp's SocketAdapter: TLS extras (session tickets, ALPN) for one kind of socket. */
public interface SocketAdapter {
    boolean isSupported(SSLSocket sslSocket);

    String getAlpnSelectedProtocol(SSLSocket sslSocket);

    boolean isFallbackMode();

    void configureTlsProtocols(SSLSocket sslSocket, String hostname, List protocols) throws EOFException;
}
