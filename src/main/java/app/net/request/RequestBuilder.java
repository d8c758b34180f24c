package app.net.request;

import app.net.http.model.Params.Param;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fluent builder contract: every setter returns R, the concrete request type, so calls chain
 * without casts; each subclass passes itself as R.
 */
public interface RequestBuilder<R> {

    /**
     * 设置请求的访问url
     *
     * @param url 请求url
     */
    R url(String url);

    /**
     * 设置请求的访问url及参数
     *
     * @param url    请求url
     * @param params 请求参数列表
     */
    R params(String url, List<Param> params);


    /**
     * 设置自定义请求body
     *
     * @param body request body
     */
    R body(RequestBody body);

    /**
     * Tag is attached to the built okhttp Request, so calls can later be found or cancelled by it.
     */
    R tag(String tag);

    /**
     * 添加文件
     *
     * @param fieldName 表单上传文件的key
     * @param file      文件
     */
    R file(String fieldName, File file);

    /**
     * 添加文件
     *
     * @param fieldName 表单上传文件的key
     * @param file      文件
     * @param fileName  文件名
     */
    R file(String fieldName, File file, String fileName);

    /**
     * 按传入的MediaType类型添加文件
     *
     * @param fieldName 表单上传文件的key
     * @param file      文件
     * @param fileName  文件名
     * @param mediaType 文件MediaType类型
     */
    R file(String fieldName, File file, String fileName, MediaType mediaType);

    /**
     * 添加文件列表
     *
     * @param fileName 文件名
     * @param files    文件列表
     */
    R files(String fileName, List<File> files);

    /**
     * 传入JSONArray
     *
     * @param json json数据
     */
    R json(JSONArray json);

    /**
     * 传入JSONObject
     *
     * @param json json数据
     */
    R json(JSONObject json);

    R enableDebug(boolean enable);

    /**
     * Raw bytes as the request payload, an alternative to json, files or a custom body.
     */
    R bytes(byte[] bytes);
}
