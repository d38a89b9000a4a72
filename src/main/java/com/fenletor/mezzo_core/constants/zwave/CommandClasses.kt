/*
 * Names Z-Wave command class identifiers as hex byte values for basic, binary and multilevel
 * switches and sensors.
 */
package com.fenletor.mezzo_core.constants.zwave

internal object CommandClasses {
	const val COMMAND_CLASS_BASIC = 0x20
	const val COMMAND_CLASS_SWITCH_BINARY = 0x25
	const val COMMAND_CLASS_SWITCH_MULTILEVEL = 0x26
	const val COMMAND_CLASS_SENSOR_BINARY = 0x30
	const val COMMAND_CLASS_SENSOR_MULTILEVEL = 0x31
}
