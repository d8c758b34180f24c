/*
 * Uploads files to an OSS bucket and deletes objects there through the OSS Android SDK, building
 * STS-token credentials and a client configuration on each call. UploadFile starts an asynchronous
 * put and reports the outcome to the OssUploadCallBack given to the constructor: a presigned
 * public URL on success, or a short message on failure. DeleteFile starts an asynchronous delete
 * and reports nothing back; only client-side exceptions are printed. The credential, configuration
 * and client fields are overwritten by every call and read only within that call.
 */
package com.zaldario.lntelligentpersonnellibrary.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OssUploadFile {

    /**
     * Defaults passed by the short UploadFile overload; the longer UploadFile and DeleteFile take
     * every connection value as arguments.
     */
    public static final String endpoint = "http://oss-cn-beijing.aliyuncs.com";
    public static final String bucket = "oaim";
    public static final String accessKeyId = "YOUR_ACCESS_KEY_ID";
    public static final String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    public static final String securityToken = "";
    private OSSCredentialProvider credentialProvider;
    private ClientConfiguration conf;
    private OSS oss;
    private OssUploadCallBack ossUploadCallBack;

    /**
     * The callback is stored as given and invoked for every upload outcome, so it must be non-null
     * by the time an upload completes.
     */
    public OssUploadFile(OssUploadCallBack ossUploadCallBack) {
        this.ossUploadCallBack = ossUploadCallBack;
    }

    /**
     * Uploads with the class constants for credentials, endpoint and bucket.
     */
    public void UploadFile(Context mContext, String objectKey, String uploadFilePath) {
        UploadFile(mContext, accessKeyId, accessKeySecret, securityToken, endpoint, bucket,
                objectKey, uploadFilePath);
    }

    /**
     * A new client and configuration are built on every call and replace the fields; each call's
     * callbacks use the client built by that call.
     */
    public void UploadFile(Context mContext, String accessKeyId, String accessKeySecret,
                           String securityToken, String endpoint, final String bukect, final String objectKey, String uploadFilePath) {
        credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次

        final OSS client = oss = new OSSClient(mContext, endpoint, credentialProvider, conf);
        // 构造上传请求。objectKey为上传文件到OSS之后的文件名，uploadFilePath为要上传的文件所在的本地路径。
        PutObjectRequest put = new PutObjectRequest(bukect, objectKey, uploadFilePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            // Progress updates are received but ignored.
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        //异步上传
        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // presignPublicObjectURL builds the object's public address from bucket and key,
                // and uploadSuccess receives that URL.
                ossUploadCallBack.uploadSuccess(client.presignPublicObjectURL(bukect, objectKey));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    Log.e("123", "" + clientException);
                    ossUploadCallBack.uploadFail("网络异常");
                } else if (serviceException != null) {
                    // 服务异常
                    Log.e("123", "" + serviceException);
                    ossUploadCallBack.uploadFail("服务异常");
                } else {
                    // When the SDK supplies neither exception, a generic message is still sent, so
                    // every failed upload reaches uploadFail.
                    ossUploadCallBack.uploadFail("上传失败");
                }
            }
        });
    }

    /**
     * 删除文件
     */
    public void DeleteFile(Context mContext, String accessKeyId, String accessKeySecret,
                           String securityToken, String endpoint, final String bukect, final String objectKey) {

        // Builds the same timeouts, concurrency limit and retry count as UploadFile.
        credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次

        oss = new OSSClient(mContext, endpoint, credentialProvider, conf);

        DeleteObjectRequest delete = new DeleteObjectRequest(bukect, objectKey);
        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {

            // A successful delete triggers no callback, so callers cannot learn the outcome.
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Service-side failures are ignored, and client-side ones are only printed.
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
            }
        });
    }

    /**
     * Implemented by callers to receive upload outcomes: uploadSuccess is passed the presigned
     * public URL, and uploadFail one of three fixed messages.
     */
    public interface OssUploadCallBack {
        void uploadSuccess(String objectKey);

        void uploadFail(String msg);
    }


}
