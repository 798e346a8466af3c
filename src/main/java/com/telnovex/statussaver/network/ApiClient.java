/*
 * Builds the Retrofit instance used for HTTP calls: an OkHttp client with one-minute read and
 * connect timeouts and body-level logging, a lenient Gson converter, and the base address from
 * ApiConfig. Each getClient call builds all of these afresh, stores the result in the static
 * field, then returns it.
 */
package com.telnovex.statussaver.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit client = null;

    public static Retrofit getClient() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .readTimeout(1, TimeUnit.MINUTES)
                        .connectTimeout(1, TimeUnit.MINUTES)
                        .addInterceptor(httpLoggingInterceptor)
                        .build();

        // Lenient mode lets Gson accept loosely formed JSON that strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();

        client = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();

        return client;
    }
}
