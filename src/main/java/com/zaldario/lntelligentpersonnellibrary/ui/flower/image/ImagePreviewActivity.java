/*
 * Shows a list of image paths as a full-screen, swipeable gallery. show() packs the paths into the
 * launching Intent. onCreate removes the title bar and status bar, then initData reads the paths
 * back and gives the ViewPager an adapter that builds one zoomable PhotoView per page and loads it
 * with Glide. initView must run before initData, because the adapter is attached to the pager that
 * initView looks up. cancelPreview closes the screen.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.bm.library.PhotoView;

import java.util.ArrayList;

public class ImagePreviewActivity extends Activity {


    /**
     * Intent extra key under which show() stores the path list and initData reads it back.
     */
    private static final String EXTRA_PATHS = "paths";
    private static final String EXTRA_FINISH = "finish";

    private ViewPager mViewPager;
    private ArrayList<String> mPaths;

    /**
     * Starts the preview with the given paths. The list travels inside the Intent, so later
     * changes to the caller's list do not reach the open gallery.
     */
    public static void show(Activity activity, ArrayList<String> paths) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_PATHS, paths);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, or the window feature cannot be applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.spl_activity_image_preview);
        initView();
        initData();
    }

    private void initView() {
        mViewPager = findViewById(R.id.viewpager);

    }

    public void cancelPreview(View view) {
        finish();
    }

    private void initData() {
        mPaths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        // Converts 15 density-independent pixels to pixels for the gap between pages. For example,
        // density 3.0 gives 45 px.
        mViewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mViewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                // One page per path, so the page count is exactly the number of paths passed to
                // show().
                return mPaths.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(ImagePreviewActivity.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Skipping Glide's memory cache means a page whose view was destroyed decodes its
                // image again when it is recreated.
                Glide.with(ImagePreviewActivity.this).load(mPaths.get(position)).skipMemoryCache(true).into(photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object returned by instantiateItem is the PhotoView itself, so it can be
                // removed from the container directly.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity comparison works because each page's key object is its own view.
                return view == object;
            }
        });

    }
}
