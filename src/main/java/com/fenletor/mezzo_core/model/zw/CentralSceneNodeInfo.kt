/*
 * Describes one central scene by its id, a list of attributes and the Z-Wave node numbers tied to
 * it. Its equals, hashCode and toString work on array contents, so two instances built from the
 * same values compare equal and print their elements.
 */
package com.fenletor.mezzo_core.model.zw

data class CentralSceneNodeInfo(
    val sceneId: Int,
    val attributes: Array<Int>,
    val associatedZwaveNodes: Array<Int>
) {

    override fun toString(): String {
        return "CentralSceneNodeInfo(sceneId=$sceneId, attributes=${attributes.contentToString()}, associatedZwaveNodes=${associatedZwaveNodes.contentToString()})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CentralSceneNodeInfo

        if (sceneId != other.sceneId) return false
        // The comparison is order-sensitive: the same attributes listed in a different order make
        // the objects unequal.
        if (!attributes.contentEquals(other.attributes)) return false
        if (!associatedZwaveNodes.contentEquals(other.associatedZwaveNodes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sceneId
        // Boxed Array<Int> hashes each Integer element, matching contentEquals above.
        result = 31 * result + attributes.contentHashCode()
        result = 31 * result + associatedZwaveNodes.contentHashCode()
        return result
    }
}
