/*
 * Stand-in for the image viewer library (com.draggable.library.extension), which no registry
 * serves: a dialog that shows one image of the list, loaded by Glide, and its place in the list.
 */
package com.draggable.library.extension

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

object ImageViewerHelper {

    data class ImageInfo(val thumbnailUrl: String, val originUrl: String, val imgSize: Long)

    fun showImages(context: Context, views: List<View>, images: List<ImageInfo>, index: Int, showDownLoadBtn: Boolean) {
        val image = ImageView(context)
        Glide.with(context).load(images[index].originUrl).thumbnail(Glide.with(context).load(images[index].thumbnailUrl)).into(image)
        val position = TextView(context).apply { text = "${index + 1}/${images.size}" }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(image)
            addView(position)
        }
        Dialog(context).apply { setContentView(layout) }.show()
    }
}
