package tk.syderia.zxing;

/**
 * 相机预览帧的来源（YUV NV21 数据）。
 */
public interface FrameSource {

    void start(FrameCallback callback);

    void stop();

    boolean isTorchEnabled();

    void enableTorch(boolean torch);

    interface FrameCallback {
        void onFrame(byte[] data, int width, int height);
    }
}
