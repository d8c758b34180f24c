/*
 * Shows a handwriting board and hands the drawn signature back to the caller as a string result.
 * start opens it for a result with request code 100; the back icon closes it without a result, and
 * the right title text runs saveBitmap. saveBitmap does nothing while the board returns no bitmap;
 * otherwise it puts a PNG data-URI string under the extra key bitmap, sets RESULT_OK and finishes.
 */
package com.zaldario.paystub.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldario.paystub.R;
import com.zaldario.app.attendance.base.utils.BitmapUtils;
import com.zaldario.paystub.base.widget.HandwritingBoardView;

import java.io.ByteArrayOutputStream;

public class HandwritingBoardActivity extends AppCompatActivity {
    private HandwritingBoardView handwritingBoardView;
    ImageView iv_back;
    TextView tv_title;
    TextView tv_right_title;

    public static void start(Activity context) {
        Intent intent = new Intent(context, HandwritingBoardActivity.class);
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jpl_activity_jvtd_handwriting_board);
        handwritingBoardView = (HandwritingBoardView) findViewById(R.id.ll_sign_panel);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right_title = (TextView) findViewById(R.id.tv_right_title);
        iv_back.setOnClickListener(v -> finish());
        tv_right_title.setOnClickListener(v -> saveBitmap());
    }

    private void saveBitmap() {
        if (handwritingBoardView.getBitmap() != null) {
            Intent intent = new Intent();
            Bitmap bitmap = handwritingBoardView.getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            // The value is the data-URI prefix followed by the text from BitmapUtils, so the
            // caller receives one ready-made string rather than raw bytes.
            intent.putExtra("bitmap","data:image/png;base64,"+BitmapUtils.bitmapToBase64NONseal(bitmap));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
