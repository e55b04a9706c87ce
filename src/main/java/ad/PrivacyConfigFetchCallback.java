/*
 * Passes a Retrofit reply that carries the pre-privacy config on to a Callback2. onSuccess gets
 * the body only when the HTTP call succeeded, a body is present and its code equals the success
 * code. Every other reply, and any network failure, calls onComplete instead, so the receiver can
 * fall back to another source.
 */
package ad;

import com.meldelor.admodule.control.output.SzOutPrePrivacyConfig;
import com.meldelor.admodule.resp.base.AdBaseResponse;


import app.net.Callback2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PrivacyConfigFetchCallback implements Callback<AdBaseResponse<SzOutPrePrivacyConfig>> {

    public final Callback2 callback;

    public PrivacyConfigFetchCallback(Callback2 cb) {
        this.callback = cb;
    }

    @Override
    public final void onFailure(Call<AdBaseResponse<SzOutPrePrivacyConfig>> call, Throwable th) {
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }

    @Override
    public final void onResponse(Call<AdBaseResponse<SzOutPrePrivacyConfig>> call, Response<AdBaseResponse<SzOutPrePrivacyConfig>> response) {
        // A reply that succeeds at the HTTP level but carries a different body code is handled the
        // same way as a failure.
        if (response.isSuccessful() && response.body() != null && response.body().code == AdBaseResponse.SUCCESS) {
            AdBaseResponse<SzOutPrePrivacyConfig> adBaseResponse = response.body();
            if (this.callback != null) {
                this.callback.onSuccess(adBaseResponse);
            }
        } else if (this.callback != null) {
            this.callback.onComplete();
        }
    }
}
