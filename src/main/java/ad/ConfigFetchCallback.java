/*
 * Turns a Retrofit callback for a string-typed server reply into Callback2 calls. A successful
 * HTTP reply whose body carries the success code goes to onSuccess with the whole body. Every
 * other outcome, including a network failure, goes to onComplete. With a null Callback2, both
 * paths do nothing.
 */
package ad;

import com.meldelor.admodule.resp.base.AdBaseResponse;


import app.net.Callback2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigFetchCallback implements Callback<AdBaseResponse<String>> {

    public final Callback2 callback;

    public ConfigFetchCallback(Callback2 cb) {
        this.callback = cb;
    }

    @Override
    public final void onFailure(Call<AdBaseResponse<String>> call, Throwable th) {
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }

    @Override
    public final void onResponse(Call<AdBaseResponse<String>> call, Response<AdBaseResponse<String>> response) {
        if (response.isSuccessful() && response.body() != null && response.body().code == AdBaseResponse.SUCCESS) {
            AdBaseResponse<String> adBaseResponse = response.body();
            if (this.callback != null) {
                this.callback.onSuccess(adBaseResponse);
            }
        } else if (this.callback != null) {
            this.callback.onComplete();
        }
    }
}
