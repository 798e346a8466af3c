/*
 * Supplies the base address that ApiClient passes to Retrofit's builder, which cannot build
 * without one.
 */
package com.telnovex.statussaver.network;

class ApiConfig {

    public static String baseUrl = "https://www.google.com/";

}
