/*
 * Adapts OkHttp's Platform to Android by routing TLS socket setup through socket adapters chosen
 * once at construction. The constructor builds the candidate adapters, drops those reporting
 * themselves unsupported, and keeps the rest in preference order. configureTlsExtensions and
 * getSelectedProtocol each pick the first kept adapter matching the socket. Chain cleaning prefers
 * Android's X509TrustManagerExtensions and falls back to OkHttp's basic cleaner. Cleartext checks
 * defer to the system network security policy.
 */
package app.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidTlsPlatform extends Platform {
    public static final boolean isSupported;
    public final ArrayList<SocketAdapter> socketAdapters;

    static {
        // True only on Android at API 29 or higher; evaluated once when the class loads.
        isSupported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidTlsPlatform() {
        // On devices below API 29 this is null, and listOfNotNull drops it before the support
        // check.
        SocketAdapter isSupported = (Platform.Companion.isAndroid() &&
                Build.VERSION.SDK_INT >= 29) ?
                new Android10SocketAdapter() : null;
        DeferredSocketAdapter socketAdapterWrapper =
                new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory());
        DeferredSocketAdapter socketAdapterWrapper2 =
                new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory());
        DeferredSocketAdapter socketAdapterWrapper3 =
                new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory());
        // Order sets preference: configureTlsExtensions and getSelectedProtocol use the first kept adapter
        // whose matchesSocket is true.
        ArrayList socketAdapters = new ArrayList();
        // keep only the adapters that can work on this device
        for (Object obj : CollectionsKt.listOfNotNull(new SocketAdapter[]{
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
        try {
            // The platform constructor throws IllegalArgumentException for trust managers it
            // cannot wrap; the exception is swallowed so the null result selects the fallback
            // below.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
        }
        if (x509TrustManagerExtensions != null) {
            certificateChainCleaner =
                    new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        } else {
            certificateChainCleaner = null;
        }
        // The fallback cleans chains against a trust root index built from the same trust manager.
        return certificateChainCleaner == null ?
                new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
                : certificateChainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter socketAdapter = null;
        for (SocketAdapter candidate : this.socketAdapters) {
            if (candidate.matchesSocket(socket)) {
                socketAdapter = candidate;
                break;
            }
        }
        // A socket that no kept adapter recognises is returned with no TLS extensions configured
        // and no error.
        if (socketAdapter == null) {
            return;
        }
        socketAdapter.configureTlsExtensions(socket, hostname, protocols);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        SocketAdapter socketAdapter = null;
        for (SocketAdapter candidate : this.socketAdapters) {
            if (candidate.matchesSocket(socket)) {
                socketAdapter = candidate;
                break;
            }
        }
        // With no matching adapter, no protocol is reported and null is returned.
        if (socketAdapter == null) {
            return null;
        }
        return socketAdapter.getSelectedProtocol(socket);
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // The answer is per host, following the app's network security configuration.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
