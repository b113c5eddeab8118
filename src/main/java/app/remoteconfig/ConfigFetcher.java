package app.remoteconfig;

import android.content.Context;

import app.callbacks.ResultCallback;
import app.error.ignored.ExceptionIgnorer;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cucumber.app.datacucumber.config.Config;
import com.google.gson.Gson;
import com.ludokingsproject.cupofkings.R;
import com.platform.app.di.context.ContextModuleFactories;

import java.util.concurrent.Executor;

/**
 * Downloads the config from the config_url string resource and parses it with Gson.
 */
public class ConfigFetcher {
    public final Context context;

    public ConfigFetcher(Context context) {
        this.context = context;
    }

    /**
     * Volley hands both the config and a request error over on the main thread.
     */
    public void fetchConfig(ResultCallback<Config> onConfig, ResultCallback<Exception> onError) {
        StringRequest request = new StringRequest(Request.Method.GET, context.getString(R.string.config_url),
                response -> onConfig.onResult(new Gson().fromJson(response, Config.class)),
                error -> onError.onResult(error));
        ContextModuleFactories.requestQueue(context).add(request);
    }

    /**
     * The config is handed over through executor, and a request error is ignored.
     */
    public void fetchConfig(ResultCallback<Config> onConfig, Executor executor) {
        fetchConfig(config -> executor.execute(() -> onConfig.onResult(config)), ExceptionIgnorer.INSTANCE);
    }
}
