package tk.syderia.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tk.syderia.zxing.util.LogUtils;

/**
 * 默认的扫码实现：预览帧和相册图片都交给 ZXing 识别。
 */
public class DefaultCameraScan extends CameraScan {

    private final Fragment fragment;
    private final Context context;
    private final View previewView;
    private final FrameSource frameSource;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private OnScanResultCallback onScanResultCallback;
    private volatile boolean analyze;
    private boolean vibrate;
    private boolean playBeep;
    private boolean needAutoZoom;
    private MediaPlayer beepPlayer;

    public DefaultCameraScan(Fragment fragment, View previewView) {
        this(fragment, previewView, new PlainFrameSource());
    }

    public DefaultCameraScan(Fragment fragment, View previewView, FrameSource frameSource) {
        this.fragment = fragment;
        this.context = fragment.requireContext();
        this.previewView = previewView;
        this.frameSource = frameSource;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE,
                BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13,
                BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.onScanResultCallback = callback;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    @Override
    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        this.needAutoZoom = needAutoZoom;
        return this;
    }

    @Override
    public void startCamera() {
        analyze = true;
        frameSource.start(this::onFrame);
        LogUtils.d("startCamera, autoZoom: " + needAutoZoom + ", preview: " + previewView);
    }

    /**
     * 预览帧（NV21），在相机线程上调用
     */
    private void onFrame(byte[] data, int width, int height) {
        if (!analyze) {
            return;
        }
        Result result = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        if (result != null) {
            analyze = false;
            mainHandler.post(() -> handleResult(result));
        }
    }

    /**
     * 识别相册中选取的图片
     */
    public void scanningImage(Uri uri) {
        if (uri == null) {
            return;
        }
        executor.execute(() -> {
            Result result = null;
            try (InputStream input = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = input == null ? null : BitmapFactory.decodeStream(input);
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    result = decode(new RGBLuminanceSource(width, height, pixels));
                }
            } catch (Exception e) {
                LogUtils.d("scanningImage: " + e);
            }
            Result found = result;
            mainHandler.post(() -> {
                if (found != null) {
                    analyze = false;
                    handleResult(found);
                } else {
                    Toast.makeText(context, "未识别到二维码", Toast.LENGTH_SHORT).show();
                    if (onScanResultCallback != null) {
                        onScanResultCallback.onScanResultFailure();
                    }
                }
            });
        });
    }

    private synchronized Result decode(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (ReaderException ignored) {
                return null;
            }
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void handleResult(Result result) {
        LogUtils.d("scan result: " + result.getText());
        if (playBeep) {
            playBeep();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        if (onScanResultCallback != null && onScanResultCallback.onScanResultCallback(result)) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra(SCAN_RESULT, result.getText());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    private void playBeep() {
        try {
            if (beepPlayer == null) {
                beepPlayer = MediaPlayer.create(context, R.raw.zxl_beep);
            }
            if (beepPlayer != null) {
                beepPlayer.start();
            }
        } catch (Exception e) {
            LogUtils.d("playBeep: " + e);
        }
    }

    @Override
    public void release() {
        analyze = false;
        frameSource.stop();
        executor.shutdown();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
    }

    @Override
    public boolean isTorchEnabled() {
        return frameSource.isTorchEnabled();
    }

    @Override
    public void enableTorch(boolean torch) {
        frameSource.enableTorch(torch);
    }
}
