package tk.syderia.zxing;

import com.google.zxing.Result;

/**
 * 扫码：相机取帧，逐帧用 ZXing 识别，识别到结果后回调。
 */
public abstract class CameraScan {

    /**
     * 默认处理时，结果文本放在 Activity 结果 Intent 的这个键下
     */
    public static String SCAN_RESULT = "SCAN_RESULT";

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    /**
     * 识别到结果时是否震动
     */
    public abstract CameraScan setVibrate(boolean vibrate);

    /**
     * 识别到结果时是否播放提示音
     */
    public abstract CameraScan setPlayBeep(boolean playBeep);

    /**
     * 二维码较小时是否自动放大
     */
    public abstract CameraScan setNeedAutoZoom(boolean needAutoZoom);

    public abstract void startCamera();

    public abstract void release();

    public abstract boolean isTorchEnabled();

    public abstract void enableTorch(boolean torch);

    public interface OnScanResultCallback {
        /**
         * 识别到结果
         *
         * @return true 表示已自行处理，不再走默认处理（带结果关闭页面）
         */
        boolean onScanResultCallback(Result result);

        /**
         * 图片中没有识别到结果
         */
        default void onScanResultFailure() {
        }
    }
}
