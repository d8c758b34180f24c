/*
 * Sends one HTTP request through Net.Companion.of(ApiService.class) and reports the outcome to a
 * DataModleCallback. The constructor stores url, parameters and a result tag in an
 * InnerClassParames holder, setRequstCurMethod picks the verb, and exqueteNetData dispatches to
 * post or get, which enqueue the call. A successful body is handed to resulData as a string
 * together with the tag. A non-success status, an IOException while reading the body, or a
 * transport failure all end in resulDataError with CONNECT_SERVICES_CODE and the tag.
 */
package com.zaldario.utils.net.libray.mvp.modle;

import android.text.TextUtils;

import com.google.gson.JsonParser;
import com.zaldario.common.net.Net;
import com.zaldario.utils.net.libray.net.ApiService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class DataModleNewManager {
    /**
     * Holds all request state for this manager. post may replace its parames with a parsed JSON
     * tree, so a second POST through the same manager sends that tree rather than the original
     * map.
     */
    InnerClassParames innerClassParames ;
    public DataModleNewManager(String url,Object parames,String requstDataType){
        innerClassParames = new InnerClassParames();
        innerClassParames.url = url;
        innerClassParames.parames = parames;
        innerClassParames.requstDataType = requstDataType;
    }

    /**
     * Must be called before exqueteNetData; if it is left null, the request goes out as GET.
     */
    public void setRequstCurMethod(String requstCurMethod){
        if(innerClassParames!=null){
            innerClassParames.requstCurMethod = requstCurMethod;
        }
    }

    /**
     * Only the exact string "POST" selects post. Null, "GET" or any other value falls through to
     * get, which throws when parames is not a Map.
     */
    public void exqueteNetData(DataModleCallback dataModleCallback){
        if(innerClassParames.requstCurMethod!=null&&innerClassParames.requstCurMethod.equals(InnerClassParames.REQUEST_METHOD_POST)){
            post(dataModleCallback);
        }else{
            get(dataModleCallback);
        }
    }

    private void post(DataModleCallback dataModleCallback){
            // a raw JSON body may be passed under REQUEST_PARAME_ENTRY_JSON
            if(innerClassParames.parames instanceof HashMap){
                // The cast assumes the entry's value is a String; any other value type throws
                // ClassCastException here. A null or empty entry leaves the map itself as the
                // request body.
                String jsonStr = (String) ((HashMap) innerClassParames.parames).get(InnerClassParames.REQUEST_PARAME_ENTRY_JSON);
                if(jsonStr!=null && !TextUtils.isEmpty(jsonStr)){
                    innerClassParames.parames = JsonParser.parseString(jsonStr);
                }
            }
        Net.Companion.of(ApiService.class)
                .post(innerClassParames.url, innerClassParames.parames)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if(response.isSuccessful()){
                                // A null body is reported as an empty string, so resulData always
                                // receives non-null text.
                                dataModleCallback.resulData(response.body() != null ? response.body().string() : "",innerClassParames.requstDataType);
                            }else{
                                // A non-2xx response is routed into this callback's own onFailure.
                                // The status code is carried in the exception message, but
                                // onFailure never reads it.
                                onFailure(call, new NullPointerException( String.valueOf(response.code()) ) );
                            }
                        } catch (IOException e) {
                            onFailure(call, e);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        // Every failure is reported in the same shape: the Integer code first and
                        // the result tag second. NetWorkNewPersenter's error handler reads the
                        // arguments in that order.
                        dataModleCallback.resulDataError(InnerClassParames.CONNECT_SERVICES_CODE, innerClassParames.requstDataType);
                    }
                });
    }

    private void get(DataModleCallback dataModleCallback){
            if(!(innerClassParames.parames instanceof Map)){

                // Thrown on the calling thread before any request is made, so neither callback
                // method runs.
                throw new IllegalArgumentException("GET 请求参数异常");
            }else {
                // The map is cast without a check on its entry types, so its values are assumed to
                // be strings.
                Net.Companion.of(ApiService.class).get(innerClassParames.url,(Map<String,String>) innerClassParames.parames).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if(response.isSuccessful()){
                                dataModleCallback.resulData(response.body() != null ? response.body().string() : "",innerClassParames.requstDataType);
                            }else{
                                onFailure(call, new NullPointerException( String.valueOf(response.code()) ) );
                            }
                        } catch (IOException e) {
                            onFailure(call, e);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        dataModleCallback.resulDataError(InnerClassParames.CONNECT_SERVICES_CODE, innerClassParames.requstDataType);
                    }
                });
            }
    }

    /**
     * Plain holder for the request fields plus shared constants. These are the method names
     * compared in exqueteNetData, the map key checked in post, and two Integer error codes, of
     * which this class only ever sends CONNECT_SERVICES_CODE.
     */
    public static class  InnerClassParames {
        public static final String REQUEST_PARAME_ENTRY_JSON = "parame_entry_json";
        public static final String REQUEST_METHOD_GET = "GET";
        public static final String REQUEST_METHOD_POST = "POST";
        public static final Integer LOCAL_NOT_NET_WORK_CODE = -1;
        public static final Integer CONNECT_SERVICES_CODE = -2 ;
        public String url ;
        public Object parames ;
        public String requstCurMethod;
        public String requstDataType ;
    }

}
