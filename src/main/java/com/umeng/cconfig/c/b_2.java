/*
 * Posts a JSON body through a_2 and passes the result to UMRemoteConfig.handlerMessage. The
 * message id is picked from the URL: 1 for the fetch endpoint, 2 for the ablog endpoint, and -1
 * otherwise. For any other URL the response is dropped, but the body is still returned when no
 * reply came. Exceptions are swallowed.
 */
package com.umeng.cconfig.c;

import android.text.TextUtils;

import com.umeng.cconfig.UMRemoteConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public final class b_2 implements Runnable {
    // Request URL.
    private String a;
    // JSON request body.
    private String b;

    public b_2(String url, JSONArray postBody) {
        this.a = url;
        this.b = postBody.toString();
    }

    public b_2(String url, JSONObject postBody) {
        this.a = url;
        this.b = postBody.toString();
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            String response = a_2.a(this.a, this.b);
            int msg_id;
            String result;
            // A contains check means the URL may carry a further path or query after these
            // prefixes.
            if (this.a.contains("https://ucc.umeng.com/v1/fetch")) {
                msg_id = 1;
                result = response;
            } else if (this.a.contains("https://pslog.umeng.com/ablog")) {
                msg_id = 2;
                result = response;
            } else {
                msg_id = -1;
                result = null;
            }
            // The request body is handed back only when no response arrived.
            String unsentBody = TextUtils.isEmpty(response) ? this.b : null;
            UMRemoteConfig.getInstance().handlerMessage(msg_id, result, unsentBody);
        } catch (Exception e) {
        }
    }
}
