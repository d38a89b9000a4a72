package com.fenletor.mezzo_core.model

/**
 * Top-level wrapper for Java callers. Arguments follow UserWirelessData's order.
 */
fun userWirelessDataExt(key: Int,
                        isDetector: Boolean,
                        txid: String,
                        type: Int,
                        option: Int,
                        icon: Int,
                        name: String,
                        room: Int,
                        group: Int
) = UserWirelessData(key, isDetector, txid, type, option, icon, name, room, group)
