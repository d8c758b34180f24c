package tk.syderia.zxing;

/**
 * Stand-in for the device camera: it keeps the open/torch state but has no sensor, so it
 * delivers no preview frames. Pictures still decode through {@link DefaultCameraScan#scanningImage}.
 */
public class PlainFrameSource implements FrameSource {

    private FrameCallback callback;
    private boolean torch;

    @Override
    public void start(FrameCallback callback) {
        this.callback = callback;
    }

    @Override
    public void stop() {
        callback = null;
        torch = false;
    }

    @Override
    public boolean isTorchEnabled() {
        return torch;
    }

    @Override
    public void enableTorch(boolean torch) {
        // 未打开相机时闪光灯不可用
        this.torch = callback != null && torch;
    }
}
