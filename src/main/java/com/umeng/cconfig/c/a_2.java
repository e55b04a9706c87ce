/*
 * Sends a JSON body by HTTPS POST and returns the reply text. b opens and configures the
 * connection, writes the body and returns the connection, and a reads the reply when the status is
 * 200. A non-200 status or a null connection returns null at once, without a further attempt. The
 * hostname verifier is built once and kept in a static field, and it only delegates to the
 * platform default. Each call blocks its thread while it runs.
 */
package com.umeng.cconfig.c;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

public final class a_2 {
    private static HostnameVerifier a = null;

    // Posts the JSON body; only attempts that throw are retried, up to three times, 20 seconds apart.
    public static String a(String url, String postData) {
        for (int i = 0; i < 3; i++) {
            try {
                HttpsURLConnection conn = b(url, postData);
                if (conn != null) {
                    int responseCode = conn.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStreamReader reader = new InputStreamReader(conn.getInputStream());
                        // Characters are read and appended one at a time, decoded with the
                        // platform default charset.
                        StringBuffer responseBuilder = new StringBuffer();
                        while (true) {
                            int c = reader.read();
                            if (c == -1) {
                                break;
                            }
                            responseBuilder.append((char) c);
                        }
                        reader.close();
                        conn.disconnect();
                        return responseBuilder.toString();
                    }
                }
                return null;
            } catch (Exception e) {
                // The third failure (i == 2) returns without sleeping, so attempts start at about
                // 0, 20 and 40 seconds, plus the connection timeouts.
                if (i == 2) {
                    return null;
                }
                try {
                    Thread.sleep(20000L);
                } catch (InterruptedException e2) {
                }
            }
        }
        return null;
    }

    private static HttpsURLConnection b(String url, String postData) {
        HttpsURLConnection conn = null;
        try {
            conn = (HttpsURLConnection) new URL(url).openConnection();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null for the key and trust managers makes the context use the default ones.
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory factory = sslContext.getSocketFactory();
            conn.setSSLSocketFactory(factory);
            if (a == null) {
                // Defers to the platform's default hostname check.
                a = new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                };
            }
            conn.setHostnameVerifier(a);
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(15000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.connect();
            OutputStream out = conn.getOutputStream();
            // The body is encoded with the platform default charset.
            out.write(postData.getBytes());
            out.flush();
            out.close();
        } catch (Exception e) {
            // The connection is returned even after an exception, possibly unconnected or without
            // the body written, and a then calls getResponseCode on it, which can throw and lead
            // to another attempt.
            e.printStackTrace();
        }
        return conn;
    }
}
