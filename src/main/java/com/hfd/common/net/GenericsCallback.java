/*
 * Base of network result callbacks. The constructor finds T once, and parseNetworkResponse turns a
 * body into T; subclasses handle results in onResponse and failures in onError.
 */
package com.hfd.common.net;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import callback.AdEventCallback;
import okhttp3.Call;

/**
 * Result callback of net.HttpHelper. T is read from the subclass's generic superclass, and the
 * body is parsed into it by the given parser, or by fastjson when there is none.
 */
public abstract class GenericsCallback<T> {
    public final AdEventCallback parser;
    public final Type type;

    public GenericsCallback(AdEventCallback parser) {
        this.parser = parser;
        Type superType = getClass().getGenericSuperclass();
        // T is found only when the class directly extends GenericsCallback and names it, as in new
        // GenericsCallback<PublicData>(p) {}; otherwise type is Object.class.
        type = superType instanceof ParameterizedType
                ? ((ParameterizedType) superType).getActualTypeArguments()[0] : Object.class;
    }

    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(String body) {
        // The cast is unchecked, so a wrong T shows up later as a ClassCastException wherever the
        // result is used.
        return (T) (parser != null ? parser.parseNetworkResponse(body, type) : JSON.parseObject(body, type));
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
