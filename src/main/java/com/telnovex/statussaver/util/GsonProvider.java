/*
 * Creates one shared GsonProvider, holding a default Gson, on the first getInstance call, and
 * returns that same instance on every later call.
 */
package com.telnovex.statussaver.util;

import com.google.gson.Gson;

public class GsonProvider {

    private Gson gson;
    private static GsonProvider instance;
    private GsonProvider() {
        gson = new Gson();
    }

    public static GsonProvider getInstance(){
        if(instance==null){
            instance = new GsonProvider();
        }
        return instance;
    }
}
