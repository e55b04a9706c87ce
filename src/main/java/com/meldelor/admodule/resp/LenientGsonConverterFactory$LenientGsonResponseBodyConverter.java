package com.meldelor.admodule.resp;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class LenientGsonConverterFactory$LenientGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    @Override
    public T convert(ResponseBody value) {
        // No adapter is available to read the stream, so conversion always fails
        value.charStream();
        throw null;
    }
}
