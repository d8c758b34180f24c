package com.zaldario.lntelligentpersonnellibrary.widget.image;

/**
 * Package-private, so only classes in this package can implement or call it.
 */
interface OnRotateListener {

    /** 旋转的角度.
     * @param degree  角度
     * degree 角度； X，Y 为中心点坐标
     * @param pivotX
     * @param pivotY
     */
    void onRotate(float degree, float pivotX, float pivotY);
}
