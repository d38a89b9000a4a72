/*
 * ZWaveEvent subtype with four integer fields: sequence number, slow-refresh flag, scene id and
 * key attribute.
 */
package com.fenletor.mezzo_core.model.zw.event

class ZWaveCentralSceneEvent(zwCmd: Int,
                             deviceNumber: Int,
                             val sequenceNum: Int,
                             val slowRefresh: Int,
                             val sceneId: Int,
                             val keyAttr: Int): ZWaveEvent(zwCmd, deviceNumber) {

    /**
     * As with the binary sensor event, the base fields follow keyAttr after a space rather than a
     * comma.
     */
    override fun toString(): String {
        return "ZWaveCentralSceneEvent(sequenceNum=$sequenceNum, slowRefresh=$slowRefresh, sceneId=$sceneId, keyAttr=$keyAttr ${super.toString()})"
    }

}
