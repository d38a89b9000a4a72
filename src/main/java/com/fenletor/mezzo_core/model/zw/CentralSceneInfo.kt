/*
 * Holds central-scene settings as two integers plus an array of per-scene node entries. It
 * replaces the generated equals, hashCode and toString so that they use the array's contents
 * instead of its identity.
 */
package com.fenletor.mezzo_core.model.zw

data class CentralSceneInfo(
    val identical: Int,
    val slowRefreshSupport: Int,
    val nodesInfo: Array<CentralSceneNodeInfo>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CentralSceneInfo

        if (identical != other.identical) return false
        if (slowRefreshSupport != other.slowRefreshSupport) return false
        // contentEquals calls each element's own equals, so CentralSceneNodeInfo's content-based
        // comparison applies to every entry.
        if (!nodesInfo.contentEquals(other.nodesInfo)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identical
        result = 31 * result + slowRefreshSupport
        // contentHashCode keeps the hash consistent with the content-based equals above.
        result = 31 * result + nodesInfo.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "CentralSceneInfo(identical=$identical, slowRefreshSupport=$slowRefreshSupport, nodesInfo=${nodesInfo.contentToString()})"
    }
}
