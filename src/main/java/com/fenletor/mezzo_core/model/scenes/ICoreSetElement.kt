/*
 * Describes a set element tagged as a room or a group, with lookup by numeric id.
 */
package com.fenletor.mezzo_core.model.scenes

interface ICoreSetElement {

    val setId: Int
    val setType: SetType
    val setTypeId: Int

    enum class SetType(val id: Int) {
        ROOM(0),
        GROUP(1);

        companion object {
            fun byId(id: Int): SetType {
                // Linear scan over the constants, so byId(1) gives GROUP and byId(2) throws
                // IllegalArgumentException.
                return values().firstOrNull {
                    it.id == id
                } ?: throw IllegalArgumentException("Unknown id: $id")
            }
        }
    }
}
