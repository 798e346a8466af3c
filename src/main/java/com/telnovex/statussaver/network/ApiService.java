package com.telnovex.statussaver.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit interface whose methods resolve against ApiConfig.baseUrl.
 */
public interface ApiService {

    /**
     * A whole link replaces the base URL. The body is read in full before the callback runs.
     */
    @GET
    Call<ResponseBody> fetch(@Url String url);
}
