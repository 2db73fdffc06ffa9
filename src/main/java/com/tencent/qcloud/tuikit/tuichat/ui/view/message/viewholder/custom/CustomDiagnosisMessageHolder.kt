/*
 * Renders a consultation card from a diagnosis message: a patient summary line, the complaint
 * text, a three-column photo grid whose taps open an image viewer, and an optional line of drug
 * names. Everything is read from the message's card data. The grid gets a new adapter and layout
 * manager on every call. The drug row is shown or hidden explicitly in both branches, so a reused
 * view does not keep the previous message's state.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draggable.library.extension.ImageViewerHelper
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomDiagnosisMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

/**
 * 问诊信息卡片
 */
class CustomDiagnosisMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int {
        return R.layout.custom_chat_visit_info
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        msgContentFrame.setPadding(0, 0, 0, 0)
        if (msg is CustomDiagnosisMessageBean) {
            val inquiryInfoCardData = msg.inquiryInfoCardData // 获取自定义消息的实体类
            if (inquiryInfoCardData != null) {
                val info = inquiryInfoCardData.info.patientInfo
                // 生成患者信息
                val sex = if (TextUtils.equals(info.patientGender, "MALE")) "男" else "女"
                // Any gender other than exactly MALE, null included, reads as 女; e.g. name N,
                // MALE, age 30 gives "N | 男 | 30岁".
                val patientInfo = "${info.patientName} | $sex | ${info.patientAge}岁"
                itemView.findViewById<TextView>(R.id.tv_patient_info).text = patientInfo
                // 患者主诉
                itemView.findViewById<TextView>(R.id.tv_diagnosis).text = inquiryInfoCardData.info.symptomDescription
                // 设置照片列表数据
                val msgPhotoAdapter = CustomMessagePhotoAdapter(inquiryInfoCardData.info.imageUrls)
                // The grid shows the image URLs three per row.
                itemView.findViewById<RecyclerView>(R.id.rv_photo).apply {
                    layoutManager = GridLayoutManager(itemView.context, 3)
                    adapter = msgPhotoAdapter
                }
                // A tap opens the viewer over all URLs, starting at the tapped position; e.g.
                // tapping the third of five photos starts at index 2.
                msgPhotoAdapter.setOnItemClickListener { adapter, view, position ->
                    val imageInfos: MutableList<ImageViewerHelper.ImageInfo> = mutableListOf()
                    for (image in inquiryInfoCardData.info.imageUrls) {
                        imageInfos.add(ImageViewerHelper.ImageInfo(image, image, 0))
                    }
                    // 仅以被点击项的图片作为来源视图
                    val sourceImageViews = mutableListOf<View>()
                    sourceImageViews.add(view.findViewById(R.id.iv_photo))
                    ImageViewerHelper.showImages(itemView.context, sourceImageViews, imageInfos, position, false)
                }
                // 药物数据
                if (!inquiryInfoCardData.info.drugData.isNullOrEmpty()) {
                    // The row is shown only for a non-empty drug list; a null or empty list hides
                    // it in the else branch.
                    itemView.findViewById<LinearLayout>(R.id.ll_drug_info).visibility = View.VISIBLE
                    // 姑且支持多种
                    var drugNames = ""
                    for (drug in inquiryInfoCardData.info.drugData) {
                        // For drugs A, B and C, the loop builds A, then A、B, then A、B、C; a single
                        // drug gives just its name.
                        drugNames = if (drugNames.isNotEmpty()) { // 非首次按顿号来拼接药品名称介绍
                            "$drugNames、${drug.drugName}"
                        } else {  // 首次不加顿号
                            drug.drugName
                        }
                    }
                    itemView.findViewById<TextView>(R.id.tv_drug_info).text = drugNames
                } else {
                    itemView.findViewById<LinearLayout>(R.id.ll_drug_info).visibility = View.GONE
                }
            }
        }
    }

    companion object {
        val TAG = CustomDiagnosisMessageHolder::class.java.simpleName
    }
}
