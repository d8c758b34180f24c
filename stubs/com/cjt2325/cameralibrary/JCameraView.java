// Stand-in for CJT CameraView (com.cjt2325.cameralibrary.JCameraView), which no Maven registry
// serves. Written from this app's callers; not the library's code. A camera screen over Android's
// camera: live preview, tap the round button for a photo, hold it to record a video (as the
// features allow), a back button on the left and an optional one on the right.
package com.cjt2325.cameralibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "JCameraView";
    /** Features: photos only, videos only, or both. */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
    private static final long LONG_PRESS_MS = 500;
    private static final long MIN_RECORD_MS = 1000;

    private final SurfaceView surfaceView;
    private final TextView tipView;
    private final View captureButton;
    private final TextView leftButton;
    private final TextView rightButton;

    private ErrorListener errorListener;
    private JCameraListener cameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private String saveVideoPath;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality = 1600000;

    private Camera camera;
    private int cameraId = -1;
    private boolean surfaceReady;
    private boolean resumed;
    private boolean busy;
    private MediaRecorder recorder;
    private File videoFile;
    private long recordStart;

    private final Runnable startRecordingAfterHold = new Runnable() {
        @Override
        public void run() {
            startRecording();
        }
    };

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = dp(130);
        addView(tipView, tipParams);

        captureButton = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        circle.setStroke(dp(6), 0xFFBBBBBB);
        captureButton.setBackground(circle);
        LayoutParams buttonParams = new LayoutParams(dp(72), dp(72), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        buttonParams.bottomMargin = dp(40);
        addView(captureButton, buttonParams);
        captureButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onCaptureTouch(event);
            }
        });

        leftButton = sideButton("返回", Gravity.BOTTOM | Gravity.START);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        rightButton = sideButton("确定", Gravity.BOTTOM | Gravity.END);
        rightButton.setVisibility(GONE);
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick();
                }
            }
        });
    }

    // ----------------------------------------------------------------------------- settings

    /** Directory the videos are saved in (null: the app's cache). */
    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    /** {@link #BUTTON_STATE_ONLY_CAPTURE}, {@link #BUTTON_STATE_ONLY_RECORDER} or {@link #BUTTON_STATE_BOTH}. */
    public void setFeatures(int features) {
        this.features = features;
    }

    /** Video bit rate in bit/s. */
    public void setMediaQuality(int bitRate) {
        this.mediaQuality = bitRate;
    }

    /** Hint shown above the button. */
    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setErrorLisenter(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        this.rightClickListener = listener;
        rightButton.setVisibility(listener != null ? VISIBLE : GONE);
    }

    /** Call from the activity's onResume: opens the camera. */
    public void onResume() {
        resumed = true;
        if (surfaceReady) {
            openCamera();
        }
    }

    /** Call from the activity's onPause: stops recording (dropping it) and frees the camera. */
    public void onPause() {
        resumed = false;
        removeCallbacks(startRecordingAfterHold);
        if (recorder != null) {
            finishRecording(false);
        }
        releaseCamera();
    }

    // ----------------------------------------------------------------------------- surface

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (resumed) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera != null && recorder == null) {
            try {
                camera.stopPreview();
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                fail("preview restart failed", e);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }

    // ----------------------------------------------------------------------------- camera

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            cameraId = backCameraId();
            if (cameraId < 0) {
                fail("no camera", null);
                return;
            }
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(rotation());
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            fail("camera open failed", e);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // Preview was not running.
            }
            camera.release();
            camera = null;
        }
        busy = false;
    }

    private boolean onCaptureTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (features != BUTTON_STATE_ONLY_CAPTURE) {
                    postDelayed(startRecordingAfterHold, features == BUTTON_STATE_ONLY_RECORDER ? 0 : LONG_PRESS_MS);
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(startRecordingAfterHold);
                if (recorder != null) {
                    finishRecording(true);
                } else if (features != BUTTON_STATE_ONLY_RECORDER) {
                    takePicture();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startRecordingAfterHold);
                if (recorder != null) {
                    finishRecording(false);
                }
                return true;
            default:
                return true;
        }
    }

    private void takePicture() {
        if (camera == null || busy) {
            return;
        }
        busy = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    busy = false;
                    Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap != null) {
                        int degrees = pictureRotation();
                        if (degrees != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(degrees);
                            Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                    matrix, true);
                            if (turned != bitmap) {
                                bitmap.recycle();
                            }
                            bitmap = turned;
                        }
                    }
                    try {
                        cam.startPreview();
                    } catch (RuntimeException ignored) {
                        // Camera released meanwhile.
                    }
                    if (cameraListener != null) {
                        cameraListener.captureSuccess(bitmap);
                    }
                }
            });
        } catch (RuntimeException e) {
            busy = false;
            fail("capture failed", e);
        }
    }

    private void startRecording() {
        if (camera == null || recorder != null || busy) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (errorListener != null) {
                errorListener.AudioPermissionError();
            }
            return;
        }
        File dir = saveVideoPath != null ? new File(saveVideoPath) : getContext().getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            fail("cannot create " + dir, null);
            return;
        }
        videoFile = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncodingBitRate(mediaQuality);
            if (size != null) {
                recorder.setVideoSize(size.width, size.height);
            }
            recorder.setOrientationHint(pictureRotation());
            recorder.setOutputFile(videoFile.getAbsolutePath());
            recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
            tipView.setVisibility(INVISIBLE);
        } catch (IOException | RuntimeException e) {
            dropRecorder();
            fail("recording failed", e);
        }
    }

    private void finishRecording(boolean deliver) {
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any data was written.
            ok = false;
        }
        dropRecorder();
        tipView.setVisibility(VISIBLE);
        boolean tooShort = System.currentTimeMillis() - recordStart < MIN_RECORD_MS;
        if (!deliver || !ok || tooShort) {
            if (videoFile != null && !videoFile.delete()) {
                Log.w(TAG, "could not delete " + videoFile);
            }
            if (deliver && tooShort) {
                tipView.setText("录制时间过短");
            }
            return;
        }
        Bitmap firstFrame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            firstFrame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            Log.w(TAG, "no first frame", e);
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // Nothing held.
            }
        }
        if (cameraListener != null) {
            cameraListener.recordSuccess(videoFile.getAbsolutePath(), firstFrame);
        }
    }

    private void dropRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
                // Already locked.
            }
        }
    }

    private void fail(String what, Throwable cause) {
        Log.w(TAG, what, cause);
        if (errorListener != null) {
            errorListener.onError();
        }
    }

    private static int backCameraId() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return count > 0 ? 0 : -1;
    }

    /** Degrees the display is turned from its natural orientation. */
    private int displayDegrees() {
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = manager == null ? Surface.ROTATION_0 : manager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** Preview rotation for the current display. */
    private int rotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + displayDegrees()) % 360) % 360;
        }
        return (info.orientation - displayDegrees() + 360) % 360;
    }

    /** Rotation that makes a taken picture upright. */
    private int pictureRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + displayDegrees()) % 360;
        }
        return (info.orientation - displayDegrees() + 360) % 360;
    }

    private TextView sideButton(String text, int gravity) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        params.bottomMargin = dp(56);
        params.leftMargin = dp(32);
        params.rightMargin = dp(32);
        addView(button, params);
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
