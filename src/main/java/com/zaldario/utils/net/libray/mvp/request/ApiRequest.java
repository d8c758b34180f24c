package com.zaldario.utils.net.libray.mvp.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonParser;
import com.zaldario.common.net.Net;
import com.zaldario.utils.net.libray.http.request.ApiCallback;
import com.zaldario.utils.net.libray.net.ApiService;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One request of the MVP presenters, sent through the app's Retrofit (Net) with ApiService.
 * Method "GET" sends the parameters as the query; "POST" sends them by data type: "JSON" as the
 * JSON body (the "parame_entry_json" entry when present, otherwise the map), "FILE" as a multipart
 * form with the files, anything else as a JSON object of the map. With urlAddParams the
 * parameters are also put on the URL's query. The reply text goes to ApiCallback.onSuccess with the
 * tag; a failure goes to onFail(code, tag) with a ConnectionTypeMap code.
 */
public class ApiRequest {

    public static final class ConnectionTypeMap {
        /** No network connection. */
        public static final int NET_ERROR = -1;
        /** The server could not be reached or answered with an error status. */
        public static final int SERVER_ERROR = -2;
    }

    private static final String PARAME_ENTRY_JSON = "parame_entry_json";

    private final Context context;
    private final String url;
    private final Map<String, String> params;
    private final String tag;
    private final List<File> files;
    private final boolean urlAddParams;
    private String dataType = "";
    private String method = "GET";

    public ApiRequest(Context context, String url, Map<String, String> params, String tag, boolean urlAddParams) {
        this(context, url, params, tag, null, urlAddParams);
    }

    public ApiRequest(Context context, String url, Map<String, String> params, String tag, List<File> files,
                      boolean urlAddParams) {
        this.context = context;
        this.url = url;
        this.params = params;
        this.tag = tag;
        this.files = files;
        this.urlAddParams = urlAddParams;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType == null ? "" : dataType;
    }

    public void setMethod(String method) {
        this.method = method == null ? "GET" : method;
    }

    /**
     * Sends the request; bufferSize is the read buffer the callers ask for, the reply is read whole.
     */
    public void execute(int bufferSize, final ApiCallback callback) {
        if (!isNetworkConnected()) {
            callback.onFail(ConnectionTypeMap.NET_ERROR, tag);
            return;
        }
        ApiService service = Net.Companion.of(ApiService.class);
        String requestUrl = urlAddParams ? withQuery(url, params) : url;
        Call<ResponseBody> call;
        if ("POST".equals(method)) {
            if ("FILE".equals(dataType)) {
                call = service.uploadFile(requestUrl, multipart());
            } else if ("JSON".equals(dataType) && params != null
                    && !TextUtils.isEmpty(params.get(PARAME_ENTRY_JSON))) {
                call = service.post(requestUrl, JsonParser.parseString(params.get(PARAME_ENTRY_JSON)));
            } else {
                call = service.post(requestUrl, params == null ? new java.util.HashMap<String, String>() : params);
            }
        } else {
            call = service.get(requestUrl, params == null ? new java.util.HashMap<String, String>() : params);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    callback.onFail(ConnectionTypeMap.SERVER_ERROR, tag);
                    return;
                }
                try {
                    ResponseBody body = response.body();
                    callback.onSuccess(body != null ? body.string() : "", tag);
                } catch (IOException e) {
                    callback.onFail(ConnectionTypeMap.SERVER_ERROR, tag);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFail(ConnectionTypeMap.SERVER_ERROR, tag);
            }
        });
    }

    private RequestBody multipart() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        if (files != null) {
            for (File file : files) {
                builder.addFormDataPart("file", file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            }
        }
        return builder.build();
    }

    private static String withQuery(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!PARAME_ENTRY_JSON.equals(e.getKey())) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build().toString();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
