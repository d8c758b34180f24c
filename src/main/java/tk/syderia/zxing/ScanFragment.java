/*
 * Runs a camera code-scanning screen inside a fragment: onAttach takes the result callback from
 * the host context, onCreateView inflates the layout and builds a DefaultCameraScan on the
 * preview, and onStart starts the camera. Starting first checks the camera permission and requests
 * it if missing; the answer comes back through onRequestPermissionsResult, which either starts the
 * camera or finishes the host activity. Buttons toggle the torch, pick an image file to scan and
 * open the "/mine/code" route.
 */
package tk.syderia.zxing;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import tk.syderia.zxing.databinding.CustomActivityBinding;
import tk.syderia.zxing.util.LogUtils;
import tk.syderia.zxing.util.PermissionUtils;

public class ScanFragment extends Fragment {
    /**
     * Tags the camera permission request so its answer can be matched in
     * onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;

    public static ScanFragment newInstance() {
        Bundle args = new Bundle();
        ScanFragment fragment = new ScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in onCreateView, so it is null before then; hence the null checks elsewhere.
     */
    private CameraScan mCameraScan;
    private CustomActivityBinding binding;
    //分析完成的回调
    private CameraScan.OnScanResultCallback onScanResultCallback;
    //选择文件的回调
    private ActivityResultLauncher<String[]> chooseFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the launcher exists before any button click; a picked image is
        // scanned only when the scanner is a DefaultCameraScan.
        chooseFile = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (mCameraScan instanceof DefaultCameraScan) {
                ((DefaultCameraScan)mCameraScan).scanningImage(uri);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the callback is already set when it is handed to
        // the scanner; a host without the interface fails at once.
        if (context instanceof CameraScan.OnScanResultCallback) {
            onScanResultCallback = (CameraScan.OnScanResultCallback) context;
        } else {
            throw new IllegalArgumentException("The ScanFragment not implement CameraScan.OnScanResultCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CustomActivityBinding.inflate(inflater, container, false);

        binding.ivFlash.setOnClickListener(v -> toggleTorchState());
        binding.scanFile.setOnClickListener(v -> {
            // Limits the document picker to image MIME types.
            chooseFile.launch(new String[]{"image/*"});
        });
        binding.scanMycode.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/code").navigation();
        });
        mCameraScan = new DefaultCameraScan(this, binding.previewView);
        mCameraScan.setOnScanResultCallback(onScanResultCallback)
                .setVibrate(true)
                .setPlayBeep(true)
                .setNeedAutoZoom(true);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the permission is checked again and the camera restarted each
        // time the fragment becomes visible.
        startCamera();
    }

    @Override
    public void onDestroy() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    protected void toggleTorchState() {
        if (mCameraScan != null) {
            // Flips the current torch state and mirrors it on the button, e.g. torch off means it
            // is turned on and the button is marked selected.
            boolean isTorch = mCameraScan.isTorchEnabled();
            mCameraScan.enableTorch(!isTorch);
            binding.ivFlash.setSelected(!isTorch);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults);
        }
    }

    /**
     * 申请权限回调结果
     *
     * @param permissions  权限
     * @param grantResults 结果
     */
    public void requestCameraPermissionResult(final String[] permissions, final int[] grantResults) {
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            //允许权限，加载摄像头预览
            startCamera();
        } else {
            // A denied camera permission closes the whole host activity.
            getActivity().finish();
        }

    }

    public void startCamera() {
        if (mCameraScan != null) {
            boolean checkPermissionResult = PermissionUtils.checkPermission(getContext(),
                    Manifest.permission.CAMERA);
            if (checkPermissionResult) {
                mCameraScan.startCamera();
            } else {
                LogUtils.d("checkPermissionResult != PERMISSION_GRANTED");
                PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
            }
        }
    }
}
