package com.zaldario.redenvelope.view

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.Transformation

class RedAnimation : Animation() {

    private val camera = Camera()
    private var centerX = 0.0f
    private var centerY = 0.0f

    init {
        // Overshoot makes the rotation pass 180 degrees briefly before settling back.
        interpolator = OvershootInterpolator()
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        // Centre in the view's own pixels; the matrix is shifted by it so rotation pivots on the
        // middle.
        centerX = width / 2.0f
        centerY = height / 2.0f
    }

    //interpolatedTime：动画从开始到进行时播放完成度；t：播放动画当前时刻的矩阵
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val matrix = t?.matrix//getMatrix --Gets the current Matrix that is used to transform content rendered by an Animation.
        // save/restore keeps each frame's rotation from adding onto the last one, as the camera is
        // reused.
        camera.save()
        // Moves the camera back along z to limit perspective distortion while the view turns
        // edge-on.
        camera.setLocation(0f, 0f, 180f)
        camera.rotateY(180 * interpolatedTime)//沿Y轴旋转
        camera.getMatrix(matrix)//getMatrix --Applies the transformation on the camera to the given matrix. The transformation on the camera is stored as a matrix

        //以视图中心为旋转中心
        matrix?.preTranslate(-centerX, -centerY)
        matrix?.postTranslate(centerX, centerY)
        camera.restore()
    }
}
