/*
 * Callers chain postString(url).content(json).build().execute(callback). execute rewrites the url
 * onto the configured server, posts the JSON body on one shared client, and delivers exactly one
 * result to the callback. The possible results are a parsed response, a transport failure, a
 * non-2xx status or a parse error. Every callback call carries id 0.
 */
package net;

import com.hfd.common.net.GenericsCallback;
import com.lorvitra.naozhongfengziii.R;

import java.io.IOException;

import app.media.MainHandlerHolder;
import core.AppContextHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON POST over okhttp. The scheme and host of each url are replaced by the configured server
 * (system property "app.server", else the string resource server_url); results arrive on the
 * main thread.
 */
public final class HttpHelper {
    /**
     * One shared client for every request, so connections and threads are reused across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    public static Builder postString(String url) {
        return new Builder(url);
    }

    public static String baseUrl() {
        // The system property takes priority; the resource is read only once the application
        // context has been set.
        String base = System.getProperty("app.server");
        if (base == null && AppContextHolder.context != null) {
            base = AppContextHolder.context.getString(R.string.server_url);
        }
        if (base == null || base.isEmpty()) {
            // Fallback used when neither the property nor the resource gives a non-empty value.
            base = "http://localhost:8089";
        }
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /**
     * The configured server plus the path and query of url.
     */
    public static String resolve(String url) {
        // HttpUrl.get throws IllegalArgumentException on a malformed url. That happens in execute
        // before enqueue, so the callback is not called.
        HttpUrl parsed = HttpUrl.get(url);
        String query = parsed.encodedQuery();
        return baseUrl() + parsed.encodedPath() + (query == null ? "" : "?" + query);
    }

    public static final class Builder {
        public final String url;
        /**
         * Without content, the body is an empty string.
         */
        public String json = "";

        Builder(String url) {
            this.url = url;
        }

        public Builder content(String json) {
            this.json = json;
            return this;
        }

        /**
         * Returns the same builder, so the chain can continue straight to execute.
         */
        public Builder build() {
            return this;
        }

        public <T> void execute(GenericsCallback<T> callback) {
            // The url is resolved at execute time, so a change to the server setting before this
            // call still takes effect.
            Request request = new Request.Builder().url(resolve(url)).post(RequestBody.create(json, JSON_TYPE)).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // okhttp calls this on its own thread, so the error is handed to the main
                    // handler.
                    MainHandlerHolder.mainHandler.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // try-with-resources closes the response on every path, including the parse
                    // and status failures.
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            // A non-2xx status becomes an IOException, so it reaches onError like
                            // a transport failure.
                            throw new IOException("HTTP " + r.code());
                        }
                        // Parsing runs on the okhttp thread, and its exceptions land in the catch
                        // below; only the finished result is passed to the main thread.
                        T result = callback.parseNetworkResponse(r.body().string());
                        MainHandlerHolder.mainHandler.post(() -> callback.onResponse(result, 0));
                    } catch (Exception e) {
                        MainHandlerHolder.mainHandler.post(() -> callback.onError(call, e, 0));
                    }
                }
            });
        }
    }
}
