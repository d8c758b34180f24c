package com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.capture;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.zaldario.oa.android.orderingmanagement.databinding.OmlActivityCaptureBinding;
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.CodeReceiveMealActivity;

import tk.syderia.zxing.CameraScan;
import tk.syderia.zxing.DefaultCameraScan;

/**
 * 扫码领餐：相机对准派餐二维码，识别出的内容（领餐地址）交给领餐页面，同时作为 codedContent 结果返回
 */
public class OMCaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {

    private static final String CAMERA_HOST = "capture_camera";

    private OmlActivityCaptureBinding binding;
    private CameraScan cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OmlActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("扫码领餐");
        // The camera scan is bound to a fragment's lifecycle; this screen holds an empty one for it.
        Fragment cameraHost = getSupportFragmentManager().findFragmentByTag(CAMERA_HOST);
        if (cameraHost == null) {
            cameraHost = new Fragment();
            getSupportFragmentManager().beginTransaction().add(cameraHost, CAMERA_HOST).commitNow();
        }
        cameraScan = new DefaultCameraScan(cameraHost, binding.previewView);
        cameraScan.setOnScanResultCallback(this).setVibrate(true).setPlayBeep(true).setNeedAutoZoom(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        cameraScan.startCamera();
    }

    @Override
    protected void onDestroy() {
        cameraScan.release();
        super.onDestroy();
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        String content = result == null ? null : result.getText();
        setResult(RESULT_OK, new Intent().putExtra("codedContent", content));
        CodeReceiveMealActivity.start(this, content);
        finish();
        return true;
    }

    @Override
    public void onScanResultFailure() {
    }
}
