/*
 * Base for the HTTP services: setup keeps the activity and builds a Retrofit client, and
 * subclasses then call the generated api proxy. setup must run before any subclass method touches
 * api, which stays null until then. Each call to setup builds a fresh Gson, OkHttp client and
 * Retrofit instance.
 */
package net.synovo.empleados.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import net.synovo.empleados.api.Api;
import net.synovo.empleados.api.responses.deserializers.JSONDateDeserializer;
import net.synovo.empleados.api.responses.types.JSONDate;
import net.synovo.empleados.view.activity.MainActivity;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppService<T> {
    /**
     * The activity passed to setup. Each service keeps its own, so none outlives the screens that
     * use it.
     */
    private MainActivity context;

    protected Retrofit retrofit;
    protected T api;

    public void setup(MainActivity context, Class<T> classApi) {
        this.context = context;
        this.build(classApi);
    }

    protected void build(Class<T> classApi) {
        // JSONDate values go through the custom deserializer, while the yyyy-MM-dd pattern applies
        // to Gson's built-in date handling.
        Gson gson =
            new GsonBuilder()
                .registerTypeAdapter(JSONDate.class, new JSONDateDeserializer())
                .setDateFormat("yyyy-MM-dd")
                .create();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting, reading and writing may each take up to 60 seconds before the call fails.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);

        retrofit = new Retrofit.Builder()
                .baseUrl(Api.URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build();

        api = retrofit.create(classApi);
    }

    protected MainActivity getMainActivity() {
        return context;
    }

}
