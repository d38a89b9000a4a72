/*
 * Describes one device as a plain value object: identity and placement fields, interview progress,
 * capability flags, and arrays of sensors, endpoints and notification types. Arrays compare by
 * reference, so this is a regular class with hand-written toString, equals and hashCode that treat
 * sensorsRaw and subDevices by content. equals and hashCode cover the same eighteen fields, so
 * equal instances always hash alike and can key hash maps and sets.
 */
package com.fenletor.mezzo_core.model.zw

class ZwaveData(
    val id: Int,
    val name: String,
    val icon: Int,
    val ecoMode: Boolean,
    val secureMode: Int,
    val room: Int,
    val group: Int,
    val isSupportedByMezzo: Boolean,
    val type: ZwType,
    val capabilities: ZwaveCapabilities,
    val ident: ZwIdent,
    val interviewStatus: Int,
    val interviewCompleteStatus: Int,
    val sensorsRaw: Array<SensorDesc>,
    val colorCapabilities: ZwColorCapabilities?,
    val subDevices: Array<ZwaveMultichannelEndpointInfo>,
    val centralSceneInfo: CentralSceneInfo?,
    val mezzoAlarmSystemData: ZWaveMezzoAlarmSystemData,
    val notificationsRaw: Array<RawNotificationType>?

) {

    /**
     * Arrays print through contentToString, which lists their elements instead of an identity hash
     * and prints null for a null notificationsRaw; null nullable objects interpolate as null.
     */
    override fun toString(): String {
        return "ZwaveData(" +
                "id=$id, " +
                "name='$name', " +
                "icon=$icon," +
                "ecoMode=$ecoMode, " +
                "secureMode=$secureMode, " +
                "room=$room, " +
                "group=$group, " +
                "isSupportedByMezzo=$isSupportedByMezzo, " +
                "type=$type, " +
                "capabilities=$capabilities, " +
                "ident=$ident, " +
                "interviewStatus=$interviewStatus, " +
                "interviewCompleteStatus=$interviewCompleteStatus, " +
                "colorCapabilities=$colorCapabilities, " +
                "sensorsRaw=${sensorsRaw.contentToString()}, " +
                "subDevices=${subDevices.contentToString()}, " +
                "centralSceneInfo=${centralSceneInfo}, " +
                "mezzoAlarmSystemData=${mezzoAlarmSystemData}, " +
                "notificationsRaw=${notificationsRaw.contentToString()}, " +
                ")"
    }

    /**
     * Any other runtime class is rejected first, so the cast below cannot fail; fields are then
     * checked in declaration order and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ZwaveData

        if (id != other.id) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (ecoMode != other.ecoMode) return false
        if (secureMode != other.secureMode) return false
        if (room != other.room) return false
        if (group != other.group) return false
        if (isSupportedByMezzo != other.isSupportedByMezzo) return false
        if (type != other.type) return false
        if (capabilities != other.capabilities) return false
        if (ident != other.ident) return false
        if (interviewStatus != other.interviewStatus) return false
        if (interviewCompleteStatus != other.interviewCompleteStatus) return false
        // contentEquals matches two distinct arrays that hold equal SensorDesc elements in the
        // same order, where != would only compare the array references.
        if (!sensorsRaw.contentEquals(other.sensorsRaw)) return false
        if (colorCapabilities != other.colorCapabilities) return false
        if (!subDevices.contentEquals(other.subDevices)) return false
        if (centralSceneInfo != other.centralSceneInfo) return false
        if (mezzoAlarmSystemData != other.mezzoAlarmSystemData) return false

        return true
    }

    /**
     * Folds each field into a running value multiplied by 31, with Int overflow wrapping silently;
     * e.g. id=2 and a name hash of 7 give 31*2+7=69 before icon is mixed in. Nullable fields hash
     * to 0 when null through Kotlin's Any?.hashCode.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + icon
        result = 31 * result + ecoMode.hashCode()
        result = 31 * result + secureMode.hashCode()
        result = 31 * result + room
        result = 31 * result + group
        result = 31 * result + isSupportedByMezzo.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + capabilities.hashCode()
        result = 31 * result + ident.hashCode()
        result = 31 * result + interviewStatus
        result = 31 * result + interviewCompleteStatus
        result = 31 * result + sensorsRaw.contentHashCode()
        result = 31 * result + colorCapabilities.hashCode()
        result = 31 * result + subDevices.contentHashCode()
        result = 31 * result + centralSceneInfo.hashCode()
        result = 31 * result + mezzoAlarmSystemData.hashCode()
        return result
    }
}
