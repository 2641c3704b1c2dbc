// Stand-in for the device's web browser in the AppAuth sign-in flow (Robolectric has none): a browser
// package registered with Robolectric's package manager so AppAuth's BrowserSelector picks it, and a
// sign-in that performs the authorization request against SignInServer with a user name and password
// and returns the redirect URI for RedirectUriReceiverActivity. Test code only.
package com.quavaren.lmnc.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.tls.HandshakeCertificates;
import org.robolectric.shadows.ShadowPackageManager;

public final class StandInBrowser {
    public static final String PACKAGE = "org.example.standin.browser";
    public static final String ACTIVITY = PACKAGE + ".BrowserActivity";

    private final OkHttpClient client;

    /** A browser that trusts the given certificates (SignInServer.clientCertificates()). */
    public StandInBrowser(HandshakeCertificates trust) {
        client = new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false)
                .sslSocketFactory(trust.sslSocketFactory(), trust.trustManager()).build();
    }

    /** Registers the browser package: an activity viewing http and https links, BROWSABLE. */
    public static void install(Context context) {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionName = "1.0";
        info.signatures = new Signature[] {new Signature("5374616e642d696e2062726f77736572")};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        pm.installPackage(info);
        ComponentName activity = new ComponentName(PACKAGE, ACTIVITY);
        pm.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(activity, filter);
    }

    /** Signs in on the page the browser intent opens (its data is the authorization URI). */
    public Uri signIn(Intent browserIntent, String username, String password) throws IOException {
        return signIn(browserIntent.getData(), username, password);
    }

    /**
     * Sends the authorization request with the user name and password added, follows no redirect,
     * and returns the Location it redirects to (the app's redirect URI with code or error, and state).
     */
    public Uri signIn(Uri authorizationUri, String username, String password) throws IOException {
        HttpUrl url = HttpUrl.get(authorizationUri.toString()).newBuilder()
                .addQueryParameter("username", username).addQueryParameter("password", password).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            String location = response.header("Location");
            if (response.code() != 302 || location == null) {
                throw new IOException("Sign-in page answered " + response.code() + ": " + response.body().string());
            }
            return Uri.parse(location);
        }
    }

    /** The intent that delivers a redirect URI to AppAuth's RedirectUriReceiverActivity. */
    public static Intent redirectIntent(Context context, Uri redirect) {
        return new Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE)
                .setClassName(context, "net.openid.appauth.RedirectUriReceiverActivity");
    }
}
