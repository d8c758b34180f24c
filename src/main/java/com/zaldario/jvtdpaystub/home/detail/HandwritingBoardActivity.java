/*
 * Provides a full-screen signature pad. The save action turns the drawing into a PNG
 * `data:image/png;base64,` string and returns it as the `bitmap` extra with `RESULT_OK`, which
 * `DetailActivity.onActivityResult` then sends as the signature. Back finishes the activity
 * without setting a result.
 */
package com.zaldario.jvtdpaystub.home.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldario.jvtdpaystub.R;
import com.zaldario.jvtdpaystub.util.BitmapUtils;
import com.zaldario.jvtdpaystub.widget.HandwritingBoardView;

import java.io.ByteArrayOutputStream;

public class HandwritingBoardActivity extends AppCompatActivity {
    public HandwritingBoardView handwritingBoardView;
    public ImageView iv_back;
    public TextView tv_title, tv_right_title;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jpl_activity_jvtd_handwriting_board);
        handwritingBoardView = findViewById(R.id.ll_sign_panel);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_right_title = findViewById(R.id.tv_right_title);
        iv_back.setOnClickListener(this::onBackClick);
        tv_right_title.setOnClickListener(this::onSaveClick);

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v){
        saveBitmap();
    }

    private void saveBitmap() {
        // With nothing drawn, save leaves the activity open and returns nothing.
        if (handwritingBoardView.getBitmap() != null) {
            Intent intent = new Intent();
            Bitmap bitmap = handwritingBoardView.getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 压缩位图
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            // The base64 text comes from `BitmapUtils`, not from the compressed stream above, and
            // it is prefixed so that the caller can send it as is.
            String base64 = BitmapUtils.bitmapToBase64NONseal(bitmap);
            String base64PngImg = "data:image/png;base64," + base64;
            intent.putExtra("bitmap",base64PngImg);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    public static void start(Activity activity) {
        Intent mIntent = new Intent(activity, HandwritingBoardActivity.class);
        // The caller's `onActivityResult` receives request code 100, though `DetailActivity` does
        // not check it.
        activity.startActivityForResult(mIntent, 100);
    }

}
