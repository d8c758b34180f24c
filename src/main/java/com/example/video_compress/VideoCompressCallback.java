package com.example.video_compress;

import android.content.Context;

import com.otaliastudios.transcoder.TranscoderListener;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频压缩回调
 *
 * 用于处理视频压缩任务的回调
 * TranscoderListener 接口的具体实现
 */
public final class VideoCompressCallback implements TranscoderListener {
    /** 视频压缩插件实例 */
    final VideoCompressPlugin plugin;
    /** MethodChannel 实例 */
    final MethodChannel channel;
    /** 上下文 */
    final Context context;
    /** 压缩完成后读取视频信息的文件路径 */
    final String filePath;
    /** 方法调用结果回调 */
    final MethodChannel.Result result;
    /** 成功后是否删除 outputPath 指向的文件 */
    final boolean deleteSource;
    /** 成功后按 deleteSource 删除的文件路径 */
    final String outputPath;

    /**
     * 构造函数
     *
     * @param plugin 视频压缩插件实例
     * @param channel MethodChannel 实例
     * @param context 上下文
     * @param filePath 压缩完成后读取视频信息的文件路径
     * @param result 方法调用结果回调
     * @param deleteSource 成功后是否删除 outputPath 指向的文件
     * @param outputPath 成功后按 deleteSource 删除的文件路径
     */
    VideoCompressCallback(
        VideoCompressPlugin plugin,
        MethodChannel channel,
        Context context,
        String filePath,
        MethodChannel.Result result,
        boolean deleteSource,
        String outputPath
    ) {
        this.plugin = plugin;
        this.channel = channel;
        this.context = context;
        this.filePath = filePath;
        this.result = result;
        this.deleteSource = deleteSource;
        this.outputPath = outputPath;
    }

    /**
     * 进度回调
     *
     * 当压缩进度更新时调用此方法
     * 更新 Flutter 端的进度显示
     *
     * @param percent 进度比例，乘以 100 后发送给 Flutter
     */
    @Override
    public void onTranscodeProgress(double percent) {
        // percent is a fraction from 0 to 1, and Flutter receives 0 to 100; for example, 0.42 is
        // sent as 42.0.
        channel.invokeMethod("updateProgress", Double.valueOf(percent * 100));
    }

    /**
     * 成功回调
     *
     * 当压缩完成时调用此方法
     * 获取视频信息并返回给 Flutter
     * 如果 deleteSource 为 true，则删除 outputPath 指向的文件
     *
     * @param frameCount 未使用
     */
    @Override
    public void onTranscodeCompleted(int frameCount) {
        try {
            // This ensures Flutter sees 100 even if the last progress tick was below it.
            channel.invokeMethod("updateProgress", Double.valueOf(100.0));

            // Video info is read from filePath once transcoding has finished, using the plugin's
            // options at that moment.
            JSONObject json = new VideoInfoBuilder(plugin.getVideoOptions())
                    .build(context, filePath);
            json.put("isCancel", false);

            result.success(json.toString());

            // The reply is already sent, so the delete does not affect it, and its boolean return
            // is ignored.
            if (deleteSource) new File(this.outputPath).delete();
        } catch (JSONException e) {
            // The JSONException is rethrown as-is rather than wrapped, and result is not answered
            // on this path.
            throw sneakyThrow(e);
        }
    }

    /**
     * 取消回调
     *
     * 当压缩任务被取消时调用此方法
     * 返回 null 给 Flutter 端
     */
    @Override
    public void onTranscodeCanceled() {
        result.success(null);
    }

    /**
     * 失败回调
     *
     * 当压缩过程中发生错误时调用此方法
     * 返回 null 给 Flutter 端
     *
     * @param e 异常信息
     */
    @Override
    public void onTranscodeFailed(@NotNull Throwable e) {
        // Failure and cancel both answer null, so Flutter cannot tell them apart, and e is not
        // passed on.
        result.success(null);
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

}
