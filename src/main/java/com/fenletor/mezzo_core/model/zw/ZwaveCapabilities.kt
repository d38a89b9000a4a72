/*
 * Holds a device's sixteen feature flags, each defaulting to false so callers set only the ones
 * present; as a data class it gets value equality, hashing and toString over all sixteen.
 */
package com.fenletor.mezzo_core.model.zw

data class ZwaveCapabilities(
    val wakeUp: Boolean = false,
    val batteryOperated: Boolean = false,
    val multiLevelSwitch: Boolean = false,
    val multiLevelSensor: Boolean = false,
    val binarySwitch: Boolean = false,
    val binarySensor: Boolean = false,
    val switchColor: Boolean = false,
    val meter: Boolean = false,
    val multichannel: Boolean = false,
    val centralScene: Boolean = false,
    val doorLock: Boolean = false,
    val configuration: Boolean = false,
    val multichannelAssociation: Boolean = false,
    val notification: Boolean = false,
    val zWavePlus: Boolean = false,
    val basic: Boolean = false
)
