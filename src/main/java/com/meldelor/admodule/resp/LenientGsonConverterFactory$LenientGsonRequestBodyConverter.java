package com.meldelor.admodule.resp;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class LenientGsonConverterFactory$LenientGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    @Override
    public RequestBody convert(T value) {
        Buffer buffer = new Buffer();
        // No charset is available here, so the writer rejects it and conversion always fails
        new OutputStreamWriter(buffer.outputStream(), (Charset) null);
        throw null;
    }
}
