// Starts the stand-ins of everything outside the app (the insurer's web API and billing pages, the
// sign-in server, the device's keystore and its trust in the sign-in server's certificate) and points
// the app at them through the system properties lmnc.api.url and lmnc.issuer.url. Test code only.
package com.quavaren.lmnc.stubs;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import okhttp3.tls.HandshakeCertificates;

public final class StandIns {
    /** The API base URL the app reads (ends in "/"). */
    public static final String API_URL_PROPERTY = "lmnc.api.url";
    /** The OpenID issuer URI the app reads. */
    public static final String ISSUER_URL_PROPERTY = "lmnc.issuer.url";

    public final SeedData data;
    public final SignInServer signIn;
    public final ApiServer api;

    private StandIns(SeedData data, SignInServer signIn, ApiServer api) {
        this.data = data;
        this.signIn = signIn;
        this.api = api;
    }

    /**
     * Loads a fresh seed, starts both servers on free localhost ports, sets the two system
     * properties, trusts the sign-in certificate in HttpsURLConnection and installs the keystore.
     */
    public static StandIns start() throws IOException {
        SeedData data = SeedData.load();
        SignInServer signIn = new SignInServer(data);
        ApiServer api = new ApiServer(data, signIn);
        signIn.start();
        api.start();
        System.setProperty(API_URL_PROPERTY, api.baseUrl());
        System.setProperty(ISSUER_URL_PROPERTY, signIn.issuerUri());
        installTrust(signIn.clientCertificates());
        AndroidKeyStoreStandIn.install();
        return new StandIns(data, signIn, api);
    }

    /** Makes HttpsURLConnection (used by AppAuth) trust the given certificates. */
    public static void installTrust(HandshakeCertificates certificates) {
        initJdkTls();
        HttpsURLConnection.setDefaultSSLSocketFactory(certificates.sslSocketFactory());
    }

    /**
     * Robolectric puts Conscrypt first among the security providers, and the JDK's TLS classes
     * then fail to initialize (Conscrypt rejects the binary-field EC groups the JDK lists). This
     * initializes them once with only the JDK's own providers, then puts the others back.
     */
    static synchronized void initJdkTls() {
        Provider[] all = Security.getProviders();
        for (Provider p : all) {
            if (!p.getClass().getModule().isNamed()) Security.removeProvider(p.getName());
        }
        try {
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(null, null, null);
            context.createSSLEngine();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } finally {
            for (int i = 0; i < all.length; i++) {
                if (!all[i].getClass().getModule().isNamed()) Security.insertProviderAt(all[i], i + 1);
            }
        }
    }

    /** Stops both servers and clears the two system properties. */
    public void stop() throws IOException {
        System.clearProperty(API_URL_PROPERTY);
        System.clearProperty(ISSUER_URL_PROPERTY);
        api.shutdown();
        signIn.shutdown();
    }
}
