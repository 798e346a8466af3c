package com.telnovex.statussaver.network;

/**
 * Retrofit interface whose methods resolve against ApiConfig.baseUrl.
 */
public interface ApiService {

}
