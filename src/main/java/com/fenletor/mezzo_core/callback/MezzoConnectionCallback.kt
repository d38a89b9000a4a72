/*
 * Turns flat callback arguments into typed event objects and sends each one to an abstract handler
 * that subclasses implement. Generic events become an EventData and go to onEventReceived with
 * their timestamp. Each Z-Wave entry point builds its own event class and sends it to
 * onZWaveEventReceived. Disconnects go to onDisconnectReceived. The class keeps no state, so each
 * call stands alone and no call order is required.
 */
package com.fenletor.mezzo_core.callback

import com.fenletor.mezzo_core.model.D8D16Timestamp
import com.fenletor.mezzo_core.model.EventData
import com.fenletor.mezzo_core.model.zw.event.ZWaveBasicSetStatusEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveBatteryEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveBinarySensorEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveCentralSceneEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveDoorLockEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveErrorEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveMeterValueEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveMultilevelSensorEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveNotificationEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveStatusEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveSubDeviceStateEvent

/**
 * Sentinel sensor type that onBinarySensorEvent replaces; every other type passes through
 * unchanged.
 */
private const val V1_BINARY_SENSOR_TYPE = -1

/**
 * Type put in place of the sentinel, so an incoming type of -1 is reported as 1.
 */
private const val GENERAL_PURPOSE_SENSOR_TYPE = 1

abstract class MezzoConnectionCallback {

    /**
     * Wraps id, event code, data and raw text in an EventData; the timestamp is not stored in it
     * and is passed to onEventReceived alongside it.
     */
    open fun onEvent(
        id: Int,
        event: Int,
        data: Int,
        timestamp: D8D16Timestamp,
        rawData: String,
    ) {
        val eventData = EventData(id, event, data, rawData)
        onEventReceived(eventData, timestamp)
    }

    /**
     * Handler for generic events; the timestamp arrives as a separate argument.
     */
    abstract fun onEventReceived(data: EventData, timestamp: D8D16Timestamp)

    /**
     * An override that does not call super skips the wrapping, and onZWaveEventReceived is not
     * reached from this path.
     */
    open fun onZWaveErrorEvent(cmd: Int, id: Int, errorCode: Int) {
        val eventData = ZWaveErrorEvent(cmd, id, errorCode)
        onZWaveEventReceived(eventData)
    }

    open fun onZWaveStatusEvent(cmd: Int, id: Int, value: Int) {
        val eventData = ZWaveStatusEvent(cmd, id, value)
        onZWaveEventReceived(eventData)
    }

    /**
     * The sensor reading is passed as a Double with its type and scale, and none of them is
     * converted or checked here.
     */
    open fun onZWaveMultilevelSensorEvent(
        cmd: Int,
        id: Int,
        sensorType: Int,
        scale: Int,
        sensorValue: Double,
    ) {
        val eventData = ZWaveMultilevelSensorEvent(
            cmd,
            id,
            sensorType,
            scale,
            sensorValue
        )
        onZWaveEventReceived(eventData)
    }

    /**
     * All six arguments are copied into the event in the order received, with no validation of
     * sequence or key values.
     */
    open fun onZWaveCentralSceneEvent(
        cmd: Int,
        id: Int,
        sequenceNum: Int,
        slowRefresh: Int,
        sceneId: Int,
        keyAttr: Int,
    ) {
        val eventData = ZWaveCentralSceneEvent(
            cmd,
            id,
            sequenceNum,
            slowRefresh,
            sceneId,
            keyAttr
        )
        onZWaveEventReceived(eventData)
    }

    open fun onZWaveSubDeviceStateEvent(
        cmd: Int,
        id: Int,
        subDeviceId: Int,
        commandClass: Int,
        value: Int,
    ) {
        val eventData = ZWaveSubDeviceStateEvent(
            cmd,
            id,
            subDeviceId,
            commandClass,
            value
        )
        onZWaveEventReceived(eventData)
    }

    /**
     * Both notification fields (type, event) and alarm fields (alarmType, alarmLevel) are carried
     * together, so the handler gets all of them in one event.
     */
    open fun onZWaveNotificationEvent(
        cmd: Int,
        id: Int,
        type: Int,
        event: Int,
        alarmType: Int,
        alarmLevel: Int,
        status: Int,
        sequenceNumber: Int,
    ) {
        val eventData = ZWaveNotificationEvent(
            cmd,
            id,
            type,
            event,
            alarmType,
            alarmLevel,
            status,
            sequenceNumber
        )
        onZWaveEventReceived(eventData)
    }

    open fun onBinarySensorEvent(cmd: Int, id: Int, type: Int, value: Int) {
        // V1 binary sensors report no type; treat them as general purpose
        val sensorType = if (type == V1_BINARY_SENSOR_TYPE) {
            GENERAL_PURPOSE_SENSOR_TYPE
        } else type
        // Only the type may be rewritten: (cmd 5, id 3, type -1, value 255) yields an event with
        // type 1 and the other values unchanged.
        val eventData = ZWaveBinarySensorEvent(cmd, id, sensorType, value)
        onZWaveEventReceived(eventData)
    }

    open fun onDoorLockEvent(
        cmd: Int,
        id: Int,
        mode: Int,
        condition: Int,
        timeoutMin: Int,
        timeoutSec: Int,
    ) {
        val eventData = ZWaveDoorLockEvent(
            cmd,
            id,
            mode,
            condition,
            timeoutMin,
            timeoutSec
        )
        onZWaveEventReceived(eventData)
    }

    open fun onZWaveBasicSetEvent(
        cmd: Int,
        id: Int,
        value: Int,
    ) {
        val eventData = ZWaveBasicSetStatusEvent(cmd, id, value)
        onZWaveEventReceived(eventData)
    }

    open fun onZWaveBatteryEvent(
        cmd: Int,
        id: Int,
        value: Int,
    ) {
        val eventData = ZWaveBatteryEvent(cmd, id, value)
        onZWaveEventReceived(eventData)
    }

    /**
     * Unlike the other numeric fields, scale arrives as a Char and is kept as one; roomId and
     * groupId travel with the reading.
     */
    open fun onZWaveMeterValueEvent(
        cmd: Int,
        id: Int,
        subDeviceId: Int,
        rateType: Int,
        meterType: Int,
        scale: Char,
        value: Double,
        roomId: Int,
        groupId: Int,
    ) {
        val eventData = ZWaveMeterValueEvent(
            cmd,
            id,
            subDeviceId,
            rateType,
            meterType,
            scale,
            value,
            roomId,
            groupId
        )
        onZWaveEventReceived(eventData)
    }

    /**
     * The errno code is forwarded unchanged, and an override without super stops
     * onDisconnectReceived from firing.
     */
    open fun onDisconnect(errnoCode: Int) {
        onDisconnectReceived(errnoCode)
    }

    abstract fun onDisconnectReceived(errnoCode: Int)

    /**
     * Common handler for every Z-Wave entry point above; implementers tell events apart by their
     * runtime type.
     */
    abstract fun onZWaveEventReceived(data: ZWaveEvent)
}
