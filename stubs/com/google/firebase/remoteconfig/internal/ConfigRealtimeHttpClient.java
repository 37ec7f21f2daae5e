// Stand-in for Firebase Remote Config's realtime client (obfuscated members: c() is the realtime URL,
// j(...) sets the request headers of a stream connection).
package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;
import java.net.URL;

public class ConfigRealtimeHttpClient {
    private final URL realtimeUrl;

    public ConfigRealtimeHttpClient(URL realtimeUrl) {
        this.realtimeUrl = realtimeUrl;
    }

    public URL c() {
        return realtimeUrl;
    }

    public void j(HttpURLConnection connection, String installationId, String installationAuthToken) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationAuthToken);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Id", installationId);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
    }
}
