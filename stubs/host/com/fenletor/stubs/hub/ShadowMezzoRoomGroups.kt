/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoRoomGroups's native methods.
 * The hub holds up to 30 rooms and 30 groups (ids 1..30), named uniquely; it starts with its
 * default rooms and groups, which program option 2000 restores. A new one takes the lowest free
 * id; a failed create answers the error code as the id. Unknown ids: null / false.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoRoomGroups
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.model.HubGroup
import com.fenletor.mezzo_core.model.HubRoom
import com.fenletor.mezzo_core.model.RoomGroupBase
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.TreeMap

/** Rooms or groups by id, and the id last added. */
class NamedSet(private val defaults: List<String>) {
    val names = TreeMap<Int, String>()
    var lastAdded = 0

    init {
        reset()
    }

    fun reset() {
        names.clear()
        defaults.forEachIndexed { index, name -> names[index + 1] = name }
        lastAdded = names.size
    }

    /** The error code [name] breaks for id [id], or null. */
    private fun check(id: Int, name: String?): Int? = when {
        name.isNullOrBlank() -> ErrorCodes.ERROR_PRG_OPTION_ROOM_GROUP_NOT_NAMED
        names.any { it.key != id && it.value.equals(name.trim(), ignoreCase = true) } -> ErrorCodes.ERROR_PRG_OPTION_ROOM_GROUP_NOT_UNIQ_NAMED
        else -> null
    }

    /** The new id, or an error code. */
    fun create(name: String?): Int {
        check(0, name)?.let { return it }
        val id = (1..MAX).firstOrNull { it !in names } ?: return ErrorCodes.ERROR_RG_OVERLOAD
        names[id] = name!!.trim()
        lastAdded = id
        return id
    }

    fun update(id: Int, name: String?): Boolean {
        if (id !in names || check(id, name) != null) return false
        names[id] = name!!.trim()
        return true
    }

    fun delete(id: Int): Boolean = names.remove(id) != null

    /** Program option view: names id [id] (adding it when new), or removes it with an empty name. */
    fun put(id: Int, name: String): Boolean = when {
        id !in 1..MAX -> false
        name.isEmpty() -> delete(id) || true
        check(id, name) != null -> false
        else -> {
            if (names.put(id, name.trim()) == null) lastAdded = id
            true
        }
    }

    companion object {
        const val MAX = 30
    }
}

class RoomGroupState {
    val rooms = NamedSet(listOf("Living room", "Kitchen", "Bedroom", "Bathroom", "Hall", "Garage"))
    val groups = NamedSet(listOf("Downstairs", "Upstairs", "Outside", "Security"))

    fun reset() {
        rooms.reset()
        groups.reset()
    }
}

fun Hub.roomGroups() = part { RoomGroupState() }

@Implements(MezzoRoomGroups::class)
class ShadowMezzoRoomGroups {
    companion object {
        private fun <T> read(context: Long, missing: T, block: (RoomGroupState) -> T): T =
            StubHubs.call(context, missing) { hub -> block(hub.roomGroups()) }

        /** Runs a change; a successful one moves the hub's general change counter. */
        private fun <T> change(context: Long, missing: T, done: (T) -> Boolean, block: (RoomGroupState) -> T): T =
            StubHubs.call(context, missing) { hub ->
                block(hub.roomGroups()).also { if (done(it)) hub.changed(Hub.Counter.GENERAL) }
            }

        @Implementation
        @JvmStatic
        protected fun getGroup(unitHandle: Long, groupId: Int): HubGroup? =
            read(unitHandle, null) { state -> state.groups.names[groupId]?.let { HubGroup(groupId, it) } }

        @Implementation
        @JvmStatic
        protected fun getHubGroupList(unitHandle: Long): Array<RoomGroupBase>? =
            read(unitHandle, null) { state -> state.groups.names.map { HubGroup(it.key, it.value) }.toTypedArray() }

        @Implementation
        @JvmStatic
        protected fun createGroup(unitHandle: Long, group: HubGroup?): HubGroup =
            change(unitHandle, HubGroup(ERR_NO_CONNECTION, group?.name), { it.id > 0 }) { state ->
                HubGroup(state.groups.create(group?.name), group?.name?.trim())
            }

        @Implementation
        @JvmStatic
        protected fun updateGroup(unitHandle: Long, group: HubGroup?): Boolean =
            change(unitHandle, false, { it }) { state -> group != null && state.groups.update(group.id, group.name) }

        @Implementation
        @JvmStatic
        protected fun deleteGroup(unitHandle: Long, groupId: Int): Boolean =
            change(unitHandle, false, { it }) { state -> state.groups.delete(groupId) }

        @Implementation
        @JvmStatic
        protected fun getRoom(unitHandle: Long, roomId: Int): HubRoom? =
            read(unitHandle, null) { state -> state.rooms.names[roomId]?.let { HubRoom(roomId, it) } }

        @Implementation
        @JvmStatic
        protected fun getHubRoomList(unitHandle: Long): Array<RoomGroupBase>? =
            read(unitHandle, null) { state -> state.rooms.names.map { HubRoom(it.key, it.value) }.toTypedArray() }

        @Implementation
        @JvmStatic
        protected fun createRoom(unitHandle: Long, room: HubRoom?): HubRoom =
            change(unitHandle, HubRoom(ERR_NO_CONNECTION, room?.name), { it.id > 0 }) { state ->
                HubRoom(state.rooms.create(room?.name), room?.name?.trim())
            }

        @Implementation
        @JvmStatic
        protected fun updateRoom(unitHandle: Long, room: HubRoom?): Boolean =
            change(unitHandle, false, { it }) { state -> room != null && state.rooms.update(room.id, room.name) }

        @Implementation
        @JvmStatic
        protected fun deleteRoom(unitHandle: Long, roomId: Int): Boolean =
            change(unitHandle, false, { it }) { state -> state.rooms.delete(roomId) }
    }
}
