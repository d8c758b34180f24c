/*
 * Binds uploaded image entries as square, corner-rounded thumbnails sized so that five fit across
 * the screen width.
 */
package com.zaldario.app.sign.outside.ui.mine

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.sign.outside.data.api.request.SignOutsideFileEntity
import com.zaldario.app.sign.outside.ext.buildUrlPath
import com.zaldario.app.sign.outside.ext.loadCorner
import com.zaldario.app.signOutside.R
import com.zaldario.common.util.DensityUtil
import com.zaldario.ui.dialogbox.utils.dp2px

/**
 * @Description: 上传图片adapter
 */
class SignOutsideUploadImageAdapter
    : BaseQuickAdapter<SignOutsideFileEntity, BaseViewHolder>(
    R.layout.item_sign_outside_upload_image_layout
) {

    override fun convert(holder: BaseViewHolder, item: SignOutsideFileEntity) {
        val layoutParams = holder.itemView.layoutParams
        // Screen width minus 96.dp2px, split into five with integer division: a 1080 px screen
        // where that margin is 288 px gives 158 px per side.
        val size = (DensityUtil.getScreenWidth(context) - 96.dp2px) / 5
        layoutParams.height = size
        layoutParams.width = size
        // A missing file name loads an empty path; 8 is passed as the corner value.
        holder.getView<ImageView>(R.id.iv_image).loadCorner(item?.fileName?.buildUrlPath() ?: "", 8)
    }
}
