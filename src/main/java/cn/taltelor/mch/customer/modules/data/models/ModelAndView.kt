/*
 * Holds a Gson-mapped response made of an optional flag, a model string, a string-to-string map, a
 * reference flag, a status enum, a nested view and a view name, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, putting a 0/1
 * presence int before each nullable value that is not a plain string. CREATOR.createFromParcel
 * reads them back in exactly that order, so the writer and the reader must always change together.
 * Status travels as its enum constant name, and the nested view writes and reads its own fields
 * inline.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and any field absent from the JSON or parcel stays null.
 */
data class ModelAndView(

    @SerializedName("empty")
    var empty: Boolean? = null,
    @SerializedName("model")
    var model: String? = null,
    @SerializedName("modelMap")
    var modelMap: Map<String, String>? = null,
    @SerializedName("reference")
    var reference: Boolean? = null,
    @SerializedName("status")
    var status: Status? = null,
    @SerializedName("view")
    var view: View? = null,
    @SerializedName("viewName")
    var viewName: String? = null

) : Parcelable {

    /**
     * Returns 0 because no field needs special marshalling, such as a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Example layout for empty=true, model="m", modelMap={"a":"b"} and every other field null:
     * ints 1,1, string "m", ints 1,1, strings "a","b", int 0 (reference), int 0 (status), int 0
     * (view), null string (viewName).
     */
    override fun writeToParcel(parcel: Parcel, flags:Int) =
        with(parcel) {
            // A Boolean? takes one int for null but two ints when set (marker, then 1 or 0), so
            // the reader must consume the second int only after seeing marker 1.
            if (empty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (empty!!) 1 else 0)
            }
            // writeString accepts null directly, so model and viewName need no separate presence
            // marker.
            writeString(model)
            if (modelMap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The map is written as its size followed by key,value pairs in iteration order.
                // An empty map writes marker 1 and size 0, which reads back as an empty map rather
                // than null.
                writeInt(modelMap!!.size)
                modelMap!!.forEach { (k, v) -> writeString(k); writeString(v) }
            }
            if (reference == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (reference!!) 1 else 0)
            }
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // This writes the constant's name, such as "oK", not its value field "OK", because
                // the reader restores it with Status.valueOf, which needs that exact name.
                writeString(status!!.name)
            }
            if (view == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The view's fields are written inline right after the marker, and View.CREATOR
                // must read exactly what its writeToParcel wrote, or every later read shifts.
                view!!.writeToParcel(parcel, flags)
            }
            writeString(viewName)
        }

    /**
     * Android finds the static CREATOR field by name when it unparcels this type, so this
     * companion object must keep the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ModelAndView> {
        /**
         * The map is built with nullable String? keys and values, because readString can return
         * null, and is then cast to Map<String, String>?. This cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Kotlin evaluates the arguments left to right, so each readInt/readString takes the
            // next value in write order. For example, a leading 0 makes empty null, and the next
            // readString becomes model. A LinkedHashMap keeps the pairs in the order they were
            // written.
            ModelAndView(
                if (readInt() == 0) null else readInt() != 0,readString(),(if (readInt() == 0) null else readInt().let { size -> LinkedHashMap<String?, String?>(size).apply { repeat(size) { put(readString(), readString()) } } }) as Map<String, String>?,if (readInt() == 0) null else readInt() != 0,if (readInt() == 0) null else Status.valueOf(readString()!!),if (readInt() == 0) null else View.CREATOR.createFromParcel(parcel),readString()
            )
        }

        /**
         * Creates the typed array that Android's Parcelable arrays need, with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<ModelAndView?>(size)
    }

    /**
     * Each constant's SerializedName and value both hold the JSON text, while the constant name
     * itself only matters for parceling through name/valueOf.
     */
    enum class Status(val value: String) {

        @SerializedName("ACCEPTED")
        aCCEPTED("ACCEPTED"),
        @SerializedName("ALREADY_REPORTED")
        aLREADYREPORTED("ALREADY_REPORTED"),
        @SerializedName("BAD_GATEWAY")
        bADGATEWAY("BAD_GATEWAY"),
        @SerializedName("BAD_REQUEST")
        bADREQUEST("BAD_REQUEST"),
        @SerializedName("BANDWIDTH_LIMIT_EXCEEDED")
        bANDWIDTHLIMITEXCEEDED("BANDWIDTH_LIMIT_EXCEEDED"),
        @SerializedName("CHECKPOINT")
        cHECKPOINT("CHECKPOINT"),
        @SerializedName("CONFLICT")
        cONFLICT("CONFLICT"),
        @SerializedName("CONTINUE")
        cONTINUE("CONTINUE"),
        @SerializedName("CREATED")
        cREATED("CREATED"),
        @SerializedName("DESTINATION_LOCKED")
        dESTINATIONLOCKED("DESTINATION_LOCKED"),
        @SerializedName("EXPECTATION_FAILED")
        eXPECTATIONFAILED("EXPECTATION_FAILED"),
        @SerializedName("FAILED_DEPENDENCY")
        fAILEDDEPENDENCY("FAILED_DEPENDENCY"),
        @SerializedName("FORBIDDEN")
        fORBIDDEN("FORBIDDEN"),
        @SerializedName("FOUND")
        fOUND("FOUND"),
        @SerializedName("GATEWAY_TIMEOUT")
        gATEWAYTIMEOUT("GATEWAY_TIMEOUT"),
        @SerializedName("GONE")
        gONE("GONE"),
        @SerializedName("HTTP_VERSION_NOT_SUPPORTED")
        hTTPVERSIONNOTSUPPORTED("HTTP_VERSION_NOT_SUPPORTED"),
        @SerializedName("IM_USED")
        iMUSED("IM_USED"),
        @SerializedName("INSUFFICIENT_SPACE_ON_RESOURCE")
        iNSUFFICIENTSPACEONRESOURCE("INSUFFICIENT_SPACE_ON_RESOURCE"),
        @SerializedName("INSUFFICIENT_STORAGE")
        iNSUFFICIENTSTORAGE("INSUFFICIENT_STORAGE"),
        @SerializedName("INTERNAL_SERVER_ERROR")
        iNTERNALSERVERERROR("INTERNAL_SERVER_ERROR"),
        @SerializedName("I_AM_A_TEAPOT")
        iAMATEAPOT("I_AM_A_TEAPOT"),
        @SerializedName("LENGTH_REQUIRED")
        lENGTHREQUIRED("LENGTH_REQUIRED"),
        @SerializedName("LOCKED")
        lOCKED("LOCKED"),
        @SerializedName("LOOP_DETECTED")
        lOOPDETECTED("LOOP_DETECTED"),
        @SerializedName("METHOD_FAILURE")
        mETHODFAILURE("METHOD_FAILURE"),
        @SerializedName("METHOD_NOT_ALLOWED")
        mETHODNOTALLOWED("METHOD_NOT_ALLOWED"),
        @SerializedName("MOVED_PERMANENTLY")
        mOVEDPERMANENTLY("MOVED_PERMANENTLY"),
        @SerializedName("MOVED_TEMPORARILY")
        mOVEDTEMPORARILY("MOVED_TEMPORARILY"),
        @SerializedName("MULTIPLE_CHOICES")
        mULTIPLECHOICES("MULTIPLE_CHOICES"),
        @SerializedName("MULTI_STATUS")
        mULTISTATUS("MULTI_STATUS"),
        @SerializedName("NETWORK_AUTHENTICATION_REQUIRED")
        nETWORKAUTHENTICATIONREQUIRED("NETWORK_AUTHENTICATION_REQUIRED"),
        @SerializedName("NON_AUTHORITATIVE_INFORMATION")
        nONAUTHORITATIVEINFORMATION("NON_AUTHORITATIVE_INFORMATION"),
        @SerializedName("NOT_ACCEPTABLE")
        nOTACCEPTABLE("NOT_ACCEPTABLE"),
        @SerializedName("NOT_EXTENDED")
        nOTEXTENDED("NOT_EXTENDED"),
        @SerializedName("NOT_FOUND")
        nOTFOUND("NOT_FOUND"),
        @SerializedName("NOT_IMPLEMENTED")
        nOTIMPLEMENTED("NOT_IMPLEMENTED"),
        @SerializedName("NOT_MODIFIED")
        nOTMODIFIED("NOT_MODIFIED"),
        @SerializedName("NO_CONTENT")
        nOCONTENT("NO_CONTENT"),
        /**
         * JSON "OK" deserializes to oK. In a parcel, the same constant is stored as "oK".
         */
        @SerializedName("OK")
        oK("OK"),
        @SerializedName("PARTIAL_CONTENT")
        pARTIALCONTENT("PARTIAL_CONTENT"),
        @SerializedName("PAYLOAD_TOO_LARGE")
        pAYLOADTOOLARGE("PAYLOAD_TOO_LARGE"),
        @SerializedName("PAYMENT_REQUIRED")
        pAYMENTREQUIRED("PAYMENT_REQUIRED"),
        @SerializedName("PERMANENT_REDIRECT")
        pERMANENTREDIRECT("PERMANENT_REDIRECT"),
        @SerializedName("PRECONDITION_FAILED")
        pRECONDITIONFAILED("PRECONDITION_FAILED"),
        @SerializedName("PRECONDITION_REQUIRED")
        pRECONDITIONREQUIRED("PRECONDITION_REQUIRED"),
        @SerializedName("PROCESSING")
        pROCESSING("PROCESSING"),
        @SerializedName("PROXY_AUTHENTICATION_REQUIRED")
        pROXYAUTHENTICATIONREQUIRED("PROXY_AUTHENTICATION_REQUIRED"),
        @SerializedName("REQUESTED_RANGE_NOT_SATISFIABLE")
        rEQUESTEDRANGENOTSATISFIABLE("REQUESTED_RANGE_NOT_SATISFIABLE"),
        @SerializedName("REQUEST_ENTITY_TOO_LARGE")
        rEQUESTENTITYTOOLARGE("REQUEST_ENTITY_TOO_LARGE"),
        @SerializedName("REQUEST_HEADER_FIELDS_TOO_LARGE")
        rEQUESTHEADERFIELDSTOOLARGE("REQUEST_HEADER_FIELDS_TOO_LARGE"),
        @SerializedName("REQUEST_TIMEOUT")
        rEQUESTTIMEOUT("REQUEST_TIMEOUT"),
        @SerializedName("REQUEST_URI_TOO_LONG")
        rEQUESTURITOOLONG("REQUEST_URI_TOO_LONG"),
        @SerializedName("RESET_CONTENT")
        rESETCONTENT("RESET_CONTENT"),
        @SerializedName("SEE_OTHER")
        sEEOTHER("SEE_OTHER"),
        @SerializedName("SERVICE_UNAVAILABLE")
        sERVICEUNAVAILABLE("SERVICE_UNAVAILABLE"),
        @SerializedName("SWITCHING_PROTOCOLS")
        sWITCHINGPROTOCOLS("SWITCHING_PROTOCOLS"),
        @SerializedName("TEMPORARY_REDIRECT")
        tEMPORARYREDIRECT("TEMPORARY_REDIRECT"),
        @SerializedName("TOO_EARLY")
        tOOEARLY("TOO_EARLY"),
        @SerializedName("TOO_MANY_REQUESTS")
        tOOMANYREQUESTS("TOO_MANY_REQUESTS"),
        @SerializedName("UNAUTHORIZED")
        uNAUTHORIZED("UNAUTHORIZED"),
        @SerializedName("UNAVAILABLE_FOR_LEGAL_REASONS")
        uNAVAILABLEFORLEGALREASONS("UNAVAILABLE_FOR_LEGAL_REASONS"),
        @SerializedName("UNPROCESSABLE_ENTITY")
        uNPROCESSABLEENTITY("UNPROCESSABLE_ENTITY"),
        @SerializedName("UNSUPPORTED_MEDIA_TYPE")
        uNSUPPORTEDMEDIATYPE("UNSUPPORTED_MEDIA_TYPE"),
        @SerializedName("UPGRADE_REQUIRED")
        uPGRADEREQUIRED("UPGRADE_REQUIRED"),
        @SerializedName("URI_TOO_LONG")
        uRITOOLONG("URI_TOO_LONG"),
        @SerializedName("USE_PROXY")
        uSEPROXY("USE_PROXY"),
        @SerializedName("VARIANT_ALSO_NEGOTIATES")
        vARIANTALSONEGOTIATES("VARIANT_ALSO_NEGOTIATES")
    }
}
