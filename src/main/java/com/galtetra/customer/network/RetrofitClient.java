package com.galtetra.customer.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app, built on ApiInterface.BASE_URL with a Gson converter. Callbacks
 * are posted to the main looper, as Retrofit does by default on a device, so the screens may touch
 * their views from onResponse and onFailure.
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final ApiInterface myApiInterface;

    private RetrofitClient() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiInterface.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
        myApiInterface = retrofit.create(ApiInterface.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public ApiInterface getMyApiInterface() {
        return myApiInterface;
    }
}
