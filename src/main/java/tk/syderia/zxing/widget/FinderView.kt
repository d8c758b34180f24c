/*
 * Draws the scanner finder overlay and keeps its scan-line image sweeping by chaining two
 * animations. Each animation's end listener starts the other one on imageView2, and the init block
 * begins the cycle with the downward pass.
 */
package tk.syderia.zxing.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import tk.syderia.zxing.R
import tk.syderia.zxing.databinding.ScanFinderViewLayoutBinding

class FinderView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    
    /**
     * Inflated with attachToRoot false and then added in init, so the layout root becomes a child
     * of this FrameLayout.
     */
    private val binding: ScanFinderViewLayoutBinding = ScanFinderViewLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    
    val animTop: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_scan_up)
    
    val animBottom: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_scan_down)
    
    init {
        addView(binding.root)
        // Chain the two animations so the scan line keeps moving up and down
        animTop.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.imageView2.startAnimation(animBottom)
            }
            
            override fun onAnimationStart(animation: Animation?) {}
        })
        animBottom.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            
            }
            
            override fun onAnimationEnd(animation: Animation?) {
                binding.imageView2.startAnimation(animTop)
            }
            
            override fun onAnimationStart(animation: Animation?) {
            
            }
        })
        // Starts the loop during construction with animBottom, and nothing in this class stops it.
        binding.imageView2.startAnimation(animBottom)
    }
}
