/*
 * Shows an image from a network or local path, drawing a cached bitmap at once or a placeholder
 * while ListItemPanel loads it asynchronously. The result returns through onBitmapLoaded, which
 * drops results for any path other than url, optionally crops to the view's aspect ratio, and
 * posts a message with a random delay of 0–299 ms. handleMessage then shows the bitmap, or falls
 * back to the error or placeholder image. The fields url, loaded and bitmap link these steps, and
 * onDraw draws bitmap with rounded-corner clipping. Cache flags and params are read only when a
 * load starts, so set them first.
 */
package com.mob.tools.pulltorefresh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mob.tools.LogHolder;
import com.mob.tools.location.BitmapHelper;
import com.mob.tools.location.MessageHelper;
import com.mob.tools.pulltorefresh.ListItemPanel.Options;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * 异步加载图片的ImageView
 */
public class AsyncImageView extends ImageView implements ListItemPanel.Callback, Handler.Callback {
	private static final int MSG_SET_IMAGE = 1;
	/**
	 * One shared source for the random delivery delay used by every instance.
	 */
	private static final Random random = new Random();
	
	/**
	 * Path of the latest load request; results for any other path are ignored.
	 */
	private String url;
	private int placeholderResId;
	private int errorResId = 0;
	private Bitmap placeholderBitmap;
	private Bitmap errorBitmap = null;
	private Bitmap bitmap;
	/**
	 * True once the bitmap for url is shown, so a repeat loadImage with the same path does nothing
	 * while any cache is on.
	 */
	private boolean loaded;
	/**
	 * Created before the first async load; the callbacks return early while it is null.
	 */
	private WeakReference<AsyncImageView> viewRef = null;
	private boolean cacheEnabled = true;
	private boolean diskCacheEnabled = true;
	/**
	 * Changed only when setCacheFlags enables the disk cache.
	 */
	private long expireTime = 0;
	private boolean scaleToCropCenter;
	private int sampleSize = 0;
	private int desiredWidth = 0;
	private long maxBytes = 0;
	private int quality = 0;
	/**
	 * Eight values, an x and a y radius per corner in the order top-left, top-right, bottom-right,
	 * bottom-left, as Path.addRoundRect expects.
	 */
	private float[] roundRadii;
	/**
	 * Built lazily in clipRoundCorners and reset to null whenever the radii or the size change.
	 */
	private Path clipPath;
	
	public AsyncImageView(Context context) {
		super(context);
		init(context);
	}
	
	public AsyncImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context) {
		// In a layout preview it only paints black and skips ListItemPanel.init.
		if(isInEditMode()) {
			setBackgroundColor(Color.BLACK);
		} else {
			ListItemPanel.init(context);
		}
	}
	
	private Options getBitmapDesiredOptions() {
		Options options = null;
		// Options are built only if one condition holds. For example, sampleSize 2 with
		// desiredWidth 0, maxBytes 0 and quality 0 gives null, while maxBytes 20480 alone is
		// enough, and then all four values are copied.
		if((sampleSize > 1 && desiredWidth > 1) || maxBytes >= 10 * 1024 || quality > 0) {
			options = new Options();
			options.sampleSize = sampleSize;
			options.desiredWidth = desiredWidth;
			options.maxBytes = maxBytes;
			options.quality = quality;
		}
		return options;
	}
	
	private int[] getSize() {
		int width = getWidth();
		int height = getHeight();
		// Before layout the size is 0, so layout params are tried next; these can be negative
		// MATCH_PARENT or WRAP_CONTENT constants.
		if(width == 0 || height == 0) {
			ViewGroup.LayoutParams params = getLayoutParams();
			if(params != null) {
        		width = params.width;
        		height = params.height;
        	}
		}
		if(width == 0 || height == 0) {
			// Passing 0 for both specs measures unconstrained, giving the content's natural size.
			measure(0, 0);
	    	width = getMeasuredWidth();
	    	height = getMeasuredHeight();
		}
		return new int[] { width, height };
	}

	/**
	 * 绘制图片，有加载好的bitmap时按圆角裁剪后绘制
	 * @see android.widget.ImageView#onDraw(android.graphics.Canvas)
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (getDrawable() == null) {
			return;
		}

		if (getDrawable().getIntrinsicWidth() == 0 || getDrawable().getIntrinsicHeight() == 0) {
		    return;     // nothing to draw (empty bounds)
		}

		Matrix matrix = getImageMatrix();
		int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
		// draw the image
		int saveCount = canvas.getSaveCount();
		canvas.save();

		// A loaded bitmap is drawn with the image matrix and corner clip but no padding offset.
		// Otherwise the drawable (placeholder or error) is drawn the way ImageView does, honouring
		// padding and, from API 16, crop-to-padding.
		if(bitmap != null) {
			clipRoundCorners(canvas);
			canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
		} else {
	        if (matrix != null || paddingLeft != 0 || paddingTop != 0) {
	        	if (Build.VERSION.SDK_INT >= 16 && getCropToPadding()) {
	        		final int scrollX = getScrollX();
	        		final int scrollY = getScrollY();
	        		canvas.clipRect(scrollX + paddingLeft, scrollY + paddingTop,
	        				scrollX + getRight() - getLeft() - getPaddingRight(),
	        				scrollY + getBottom() - getTop() - getPaddingBottom());
	                }
	            canvas.translate(paddingLeft, paddingTop);
	            if (matrix != null) {
	                canvas.concat(matrix);
	            }
	        }
	        getDrawable().draw(canvas);
		}
		canvas.restoreToCount(saveCount);
	}
	
	/**
	 * 显示加载好的bitmap，开启scaleToCropCenter时先将其裁剪到中心
	 */
	public void setBitmap(Bitmap bitmap) {
		// The cropped bitmap is both shown and kept, so onDraw draws the cropped version.
		if (scaleToCropCenter) {
			bitmap = cropToCenter(bitmap);
		}

		setImageBitmap(bitmap);
		this.bitmap = bitmap;
	}
	
	/**
	 * 该方法不支持
	 */
	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		// Only logs a warning; super is not called, so the padding is not applied.
		LogHolder.getInstance().w(new RuntimeException("Not Support"));
	}
	
	/**
	 * 设置图片裁剪的圆角
	 */
	public void setRound(float round) {
		setRoundRadii(round, round, round, round);
	}
	
	/**
	 * 指定是否裁剪图片，让其在中心显示
	 * @param scaleToCropCenter 默认为false
	 */
	public void setScaleToCropCenter(boolean scaleToCropCenter) {
		this.scaleToCropCenter = scaleToCropCenter;
	}
	
	/**
	 * 加载一个用于显示的图片,此方法等同于loadImage(path, placeholder, null)
	 * @param path 网络路径或本地路径
	 * @param placeholder 正在加载时的占位图
	 */
	public void loadImage(String path, Bitmap placeholder) {
		loadImage(path, placeholder, null);
	}

	/**
	 * 加载一个用于显示的图片
	 * @param path 网络路径或本地路径
	 * @param placeholder 正在加载时的占位图
	 * @param error 加载失败时的图片
	 */
	public void loadImage(String path, Bitmap placeholder, Bitmap error) {
		// Loading proceeds only if both caches are off, nothing is loaded yet, the path is empty,
		// or the path differs from url.
		if(!(cacheEnabled || diskCacheEnabled) || !loaded || TextUtils.isEmpty(path) || !path.equals(url)) {
			loaded = false;
			url = path;
			placeholderBitmap = placeholder;
			errorBitmap = error;
			bitmap = null;
			// An empty path starts no load; the error bitmap is shown if given, else the
			// placeholder, and loaded stays false.
			if(TextUtils.isEmpty(path)) {
				setImageBitmap(error != null ? error : placeholder);
			} else {
				Options options = getBitmapDesiredOptions();
				if(cacheEnabled) {
					// 直接从ListItemPanel的缓存中获取Bitmap对象
					Bitmap bitmap = ListItemPanel.getBitmap(path, options);
					// Cache hit: shown synchronously with no async load.
					if (bitmap != null && !bitmap.isRecycled()) {
						setBitmap(bitmap);
						loaded = true;
						return;
					}
				}
				// 先用占位图填充
				if (placeholder != null && !placeholder.isRecycled()) {
					setImageBitmap(placeholder);
				}

				// 异步加载
				if(viewRef == null || viewRef.get() == null) {
					viewRef = new WeakReference<AsyncImageView>(AsyncImageView.this);
				}
				// The result arrives later through onBitmapLoaded with this view as callback.
				ListItemPanel.loadAsync(path, options, cacheEnabled, diskCacheEnabled, expireTime, this);
			}
		}
	}

	/**
	 * 加载一个用于显示的图片
	 * @param path 网络路径或本地路径
	 * @param placeholderResId 正在加载时的占位图ID
	 */
	public void loadImage(String path, int placeholderResId) {
		loadImage(path, placeholderResId, 0);
	}
	
	/**
	 * 加载一个用于显示的图片
	 * @param path 网络路径或本地路径
	 * @param placeholderResId 正在加载时的占位图ID
	 * @param errorResId 加载失败时的图片ID
	 */
	public void loadImage(String path, int placeholderResId, int errorResId) {
		// Same flow as the Bitmap overload, but with resource IDs where 0 means none.
		if(!(cacheEnabled || diskCacheEnabled) || !loaded || TextUtils.isEmpty(path) || !path.equals(url)) {
			loaded = false;
			url = path;
			this.bitmap = null;
			this.placeholderResId = placeholderResId;
			this.errorResId = errorResId;
			if(TextUtils.isEmpty(path)) {
				setImageResource(errorResId != 0 ? errorResId : placeholderResId);
			} else {
				Options options = getBitmapDesiredOptions();
				if(cacheEnabled) {
					// 直接从ListItemPanel的缓存中获取Bitmap对象
					Bitmap bitmap = ListItemPanel.getBitmap(path, options);
					if (bitmap != null && !bitmap.isRecycled()) {
						setBitmap(bitmap);
						loaded = true;
						return;
					}
				}
				// 先用占位图填充
				if (placeholderResId > 0) {
					setImageResource(placeholderResId);
				}
				
				// 异步加载
				if(viewRef == null || viewRef.get() == null) {
					viewRef = new WeakReference<AsyncImageView>(AsyncImageView.this);
				}
				ListItemPanel.loadAsync(path, options, cacheEnabled, diskCacheEnabled, expireTime, this);
			}
		}
	}
	
	/**
	 * 预加载图片，但不将加载的bitmap显示出来
	 */
	public void prefetch(String path) {
		// Unlike preloadImage, this runs whatever the cache flags are.
		ListItemPanel.prefetch(path, getBitmapDesiredOptions());
	}
	
	/**
	 * 预加载本地或网络图片，仅在开启缓存时有效
	 */
	public void preloadImage(String path) {
		if(cacheEnabled) {
			ListItemPanel.preloadImage(path, getBitmapDesiredOptions());
		}
	}
	
	/**
	 * 加载完毕的回调方法
	 */
	@Override
	public void onBitmapLoaded(String path, Bitmap bmp) {
		if(viewRef == null || viewRef.get() == null) {
			return;
		}

		// 在主线程中设置图片
		Bitmap bitmap = null;
		// A result for a path other than the current url is turned into null; the handler then
		// drops it, so neither a stale image nor the fallback replaces the current one.
		if (path != null && path.trim().length() > 0 && path.equals(url)) {
			bitmap = bmp;
		}

		// Cropping happens here, before the message is sent, so handleMessage only assigns the
		// bitmap.
		if (bitmap != null && scaleToCropCenter) {
			bitmap = cropToCenter(bitmap);
		}

		Message msg = new Message();
		msg.what = MSG_SET_IMAGE;
		msg.obj = new Object[] { path, bitmap };
		// The random delay of 0–299 ms spreads out image updates when many loads finish together.
		MessageHelper.sendMessageDelayed(msg, random.nextInt(300), this);
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_SET_IMAGE: {
				if (viewRef == null || viewRef.get() == null) {
					break;
				}

				try {
					// msg.obj is the two-element array built in onBitmapLoaded: path, then bitmap.
					String url = (String) ((Object[]) msg.obj)[0];
					Bitmap bitmap = (Bitmap) ((Object[]) msg.obj)[1];
					// A path that no longer matches this.url means the view was reused for another
					// path, so the result is dropped. A null bitmap means the load failed. In that
					// case the fallback order is error resource, then error bitmap, then
					// placeholder bitmap, then placeholder resource.
					if (url == null || !url.equals(this.url)) {
						break;
					}
					if (bitmap == null) {
						if(errorResId > 0) {
							viewRef.get().setImageResource(errorResId);
						} else if(errorBitmap != null && !errorBitmap.isRecycled()) {
							viewRef.get().setImageBitmap(errorBitmap);
						} else if(placeholderBitmap != null && !placeholderBitmap.isRecycled()) {
							viewRef.get().setImageBitmap(placeholderBitmap);
						} else {
							viewRef.get().setImageResource(placeholderResId);
						}
					} else {
						// Assigned directly rather than through setBitmap, since cropping was
						// already done in onBitmapLoaded.
						this.bitmap = bitmap;
						viewRef.get().setImageBitmap(bitmap);
						loaded = true;
					}
				} catch (Throwable e) {
					LogHolder.getInstance().e(e);
				}
			} break;
		}
		// Returning false marks the message as not consumed by this callback.
		return false;
	}
	
	/**
	 * Trims equal margins so the bitmap matches the view's aspect ratio. For a 200x100 view and a
	 * 400x400 bitmap, epHeight = 100*400/200 = 200, so 100 comes off the top and bottom. For a
	 * 100x200 view, epHeight = 800, so (400 - 100*400/200)/2 = 100 comes off the left and right.
	 */
	private Bitmap cropToCenter(Bitmap bitmap) {
		float bmpWidth = bitmap.getWidth();
		float bmpHeight = bitmap.getHeight();
		if (bmpWidth != 0 && bmpHeight != 0) {
			int[] size = getSize();
			int w = size[0];
			int h = size[1];
			// getSize can return negative layout constants, so only positive sizes lead to a crop.
			if (w > 0 && h > 0) {
				// 按view的宽高比换算出的bitmap高度
				float epHeight = h * bmpWidth / w;
				if(epHeight != bmpHeight) {
					// The entries are left, top, right and bottom amounts, in the order passed to
					// BitmapHelper.crop.
					int[] padding = new int[4];
					if (epHeight < bmpHeight) {
						padding[1] = padding[3] = (int) ((bmpHeight - epHeight) / 2.0f);
					} else {
						padding[0] = padding[2] = (int) ((bmpWidth - w * bmpHeight / h) / 2.0f);
					}
		
					try {
						bitmap = BitmapHelper.crop(bitmap, padding[0], padding[1], padding[2], padding[3]);
					} catch (Throwable t) {
						// If the crop fails, the uncropped bitmap is returned.
						LogHolder.getInstance().w(t);
					}
				}
			}
		}
		return bitmap;
	}
	
	/**
	 * 分别设置图片四个角的圆角半径
	 */
	public void setRoundRadii(float topLeftRadius, float topRightRadius,
			float bottomRightRadius, float bottomLeftRadius) {
		roundRadii = new float[]{
				topLeftRadius, topLeftRadius,
				topRightRadius, topRightRadius,
				bottomRightRadius, bottomRightRadius,
				bottomLeftRadius, bottomLeftRadius};
		// Forces clipRoundCorners to rebuild the path with the new radii.
		clipPath = null;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The path depends on the view size, so it is rebuilt at the next draw.
		clipPath = null;
	}
	
	/**
	 * 对bitmap进行裁剪使4个角圆滑，此方法必须在onDraw()中调用
	 */
	private void clipRoundCorners(Canvas canvas) {
		if(roundRadii != null) {
			// The clip path is built from the size at the first draw after a size change or a
			// setRoundRadii call, and reused until then.
			if(clipPath == null) {
				// The full view bounds are used, with padding ignored.
				int w = getWidth();
				int h = getHeight();
				clipPath = new Path();
				RectF rect = new RectF(0, 0, w, h);
				clipPath.addRoundRect(rect, roundRadii, Path.Direction.CW);
			}
			canvas.clipPath(clipPath);
		}
	}

	/**
	 * 设置缓存的参数，在加载之前设置。
	 * 当sampleSize或desiredWidth不大于1、maxBytes小于10 * 1024且quality不大于0时，这些参数将被忽略。
	 * @param sampleSize 采样比例
	 * @param desiredWidth 期望宽度
	 * @param quality 压缩画质
	 * @param maxBytes 压缩后的最大字节数
	 */
	public void setCacheParams(int sampleSize, int desiredWidth, int quality, long maxBytes) {
		// No checks are done here; getBitmapDesiredOptions applies the thresholds at the next
		// load.
		this.sampleSize = sampleSize;
		this.desiredWidth = desiredWidth;
		this.quality = quality;
		this.maxBytes = maxBytes;
	}

	/**
	 * 设置此View开启还是关闭缓存
	 */
	public void setCacheFlags(boolean enabled, boolean diskEnabled) {
		setCacheFlags(enabled, diskEnabled, 0);
	}

	/**
	 * 设置此View开启还是关闭缓存
	 * @param expireTime 开启磁盘缓存时的缓存过期时间
	 */
	public void setCacheFlags(boolean enabled, boolean diskEnabled, long expireTime) {
		this.cacheEnabled = enabled;
		this.diskCacheEnabled = diskEnabled;
		// With the disk cache off, the previous expireTime is kept rather than cleared.
		if(diskEnabled) {
			this.expireTime = expireTime;
		}
	}
	
}
