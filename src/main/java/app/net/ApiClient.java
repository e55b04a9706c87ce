/*
 * Builds and caches the Retrofit service for RiskControlApi. On the first call it builds a
 * Retrofit for the host unless ApiCache already holds one, then creates the service and stores it
 * in services. The Retrofit uses a Gson converter, an RxJava2 call adapter, a logging interceptor,
 * a 35 s read timeout and a 30 s connect timeout. Later calls return the cached service, and the
 * synchronized method keeps two threads from creating it twice.
 */
package app.net;

import com.meldelor.admodule.resp.api.RiskControlApi;
import com.meldelor.admodule.someutils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * services is keyed by interface name and ApiCache by host, so another interface on the same host
 * would reuse this Retrofit. Utils.app must be set, since the cache directory path is read from
 * it.
 */
public final class ApiClient{public static HashMap services=new HashMap<>();public static synchronized Object getRiskControlApi(){if(services.containsKey("RiskControlApi")){return services.get("RiskControlApi");}String host="https://api.service.example";if(!ApiCache.instances.containsKey("https://api.service.example")){synchronized(ApiCache.class){if(!ApiCache.instances.containsKey("https://api.service.example")){Retrofit.Builder builder=new Retrofit.Builder();HttpLoggingInterceptor loggingInterceptor=new HttpLoggingInterceptor();File cacheDir=new File(Utils.app.getCacheDir(),"Artifit");/* the cache is created but not attached to the client */Cache cache=new Cache(cacheDir,100*1024*1024);OkHttpClient client=new OkHttpClient.Builder().readTimeout(35000,TimeUnit.MILLISECONDS).connectTimeout(30000,TimeUnit.MILLISECONDS).addInterceptor(loggingInterceptor).build();Retrofit retrofit=builder.client(client).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(host).build();ApiCache.instances.put("https://api.service.example",retrofit);}}}Retrofit retrofit=(Retrofit)ApiCache.instances.get("https://api.service.example");Object service=retrofit.create(RiskControlApi.class);services.put("RiskControlApi",service);return service;}}
