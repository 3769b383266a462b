package app.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import environment.AndroidRuntimeCheck;
import collections.ListUtils;
import netsecurity.NetworkPolicy;
import kotlin.jvm.internal.Intrinsics;
import sockets.Android10SocketAdapter;
import sockets.BouncyCastleSocketAdapter;
import sockets.CertificateChainCleanerAndroid;
import sockets.OpenSslSocketAdapter;
import sockets.SocketAdapter;
import sockets.SocketAdapterWrapper;
import sockets.StandardSocketAdapter;
import certificates.BasicCertificateChainCleaner;

/**
 * TLS setup for Android at API 29 or higher; per-socket work goes to the first adapter that
 * matches the socket.
 */
public final class AndroidTlsPlatform extends TlsPlatform {
    public static final boolean isSupported;
    public final ArrayList<SocketAdapter> socketAdapters;

    static {
        // True only on an Android runtime at API 29 or higher.
        isSupported = AndroidRuntimeCheck.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidTlsPlatform() {
        SocketAdapter isSupported = (AndroidRuntimeCheck.isAndroid() &&
                Build.VERSION.SDK_INT >= 29) ?
                new Android10SocketAdapter() : null;
        SocketAdapterWrapper socketAdapterWrapper =
                new SocketAdapterWrapper(OpenSslSocketAdapter.FACTORY);
        SocketAdapterWrapper socketAdapterWrapper2 =
                new SocketAdapterWrapper(StandardSocketAdapter.FACTORY);
        SocketAdapterWrapper socketAdapterWrapper3 =
                new SocketAdapterWrapper(BouncyCastleSocketAdapter.FACTORY);
        // Order sets preference: configureTls and selectedProtocol use the first kept adapter
        // whose matchesSocket is true.
        ArrayList socketAdapters = new ArrayList();
        // keep only the adapters that can work on this device
        for (Object obj : ListUtils.listOf(new SocketAdapter[]{
                isSupported, socketAdapterWrapper, socketAdapterWrapper2, socketAdapterWrapper3})) {
            if (((SocketAdapter) obj).isSupported()) {
                socketAdapters.add(obj);
            }
        }
        this.socketAdapters = socketAdapters;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        CertificateChainCleaner certificateChainCleaner;
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        // X509TrustManagerExtensions throws IllegalArgumentException for trust manager types the
        // platform does not support.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
        }
        if (x509TrustManagerExtensions != null) {
            certificateChainCleaner =
                    new CertificateChainCleanerAndroid(trustManager, x509TrustManagerExtensions);
        } else {
            certificateChainCleaner = null;
        }
        // Without the platform extensions, chains are cleaned against an index of the trust
        // manager's own roots.
        return certificateChainCleaner == null ?
                new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
                : certificateChainCleaner;
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter socketAdapter = null;
        for (SocketAdapter candidate : this.socketAdapters) {
            if (candidate.matchesSocket(socket)) {
                socketAdapter = candidate;
                break;
            }
        }
        // A socket no adapter matches is left with its default settings and no error.
        if (socketAdapter == null) {
            return;
        }
        socketAdapter.configureTls(socket, hostname, protocols);
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        SocketAdapter socketAdapter = null;
        for (SocketAdapter candidate : this.socketAdapters) {
            if (candidate.matchesSocket(socket)) {
                socketAdapter = candidate;
                break;
            }
        }
        // null means no adapter matched, so no negotiated protocol can be reported.
        if (socketAdapter == null) {
            return null;
        }
        return socketAdapter.getSelectedProtocol(socket);
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Per-host cleartext rules come from the platform's NetworkSecurityPolicy, i.e. the app's
        // network security configuration.
        return NetworkPolicy.isCleartextTrafficPermitted(
                NetworkSecurityPolicy.getInstance(), hostname);
    }
}
