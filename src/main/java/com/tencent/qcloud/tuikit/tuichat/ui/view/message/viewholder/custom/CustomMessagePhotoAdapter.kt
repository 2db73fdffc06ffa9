/*
 * Binds each image URL string to the iv_photo view of an item_custom_msg_photo cell through Glide,
 * center-cropped with automatic disk caching. The caller supplies the URL list and wires taps
 * through setOnItemClickListener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuikit.tuichat.R

class CustomMessagePhotoAdapter(data: MutableList<String>? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom_msg_photo, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context)
            .load(item)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
