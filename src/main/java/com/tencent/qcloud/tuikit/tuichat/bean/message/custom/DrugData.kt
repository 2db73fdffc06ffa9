/*
 * Holds one drug record as an immutable value, with strings for names, codes and units, integers
 * for price and dose, and Any elsewhere.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

/**
 * Equality, hashCode, toString and copy cover all twenty-six properties; none is nullable, so each
 * must be non-null.
 */
data class DrugData(
    val approvalNumber: Any,
    val commodityCode: String,
    val commonName: String,
    val defaultFrequency: Any,
    val defaultFrequencyName: Any,
    val defaultRoute: Any,
    val defaultRouteName: Any,
    val defaultUsage: Any,
    val defaultUsageName: Any,
    val defaultWordDose: Int,
    val doctorRemark: Any,
    val dosageForm: Any,
    val dosageFormName: Any,
    val drugName: String,
    val drugStandardCode: Any,
    val drugType: String,
    val id: String,
    val manufacturer: String,
    val maxPackagingUnit: String,
    val minPackagingContent: Any,
    val minPackagingContentUnit: Any,
    val minPackagingSalesUnit: String,
    val packageConversionRatio: Any,
    val packagingUnit: String,
    val packingSpecification: Any,
    val price: Int
)
