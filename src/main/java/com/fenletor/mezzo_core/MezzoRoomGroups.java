/*
 * Static native bindings for managing rooms and groups on a unit, identified by the long handle
 * every method takes first. The static block loads the mezzo_core library when the class
 * initializes, so that library must load before any call succeeds. Rooms and groups each get
 * single lookup, list, create, update and delete calls, and both lists return RoomGroupBase
 * arrays.
 */
package com.fenletor.mezzo_core;

import com.fenletor.mezzo_core.model.HubGroup;
import com.fenletor.mezzo_core.model.HubRoom;
import com.fenletor.mezzo_core.model.RoomGroupBase;

public class MezzoRoomGroups {
    static {
        System.loadLibrary("mezzo_core");
    }

    public static native HubGroup getGroup(long unitHandle, int groupId);

    public static native RoomGroupBase[] getHubGroupList(long unitHandle);

    public static native HubGroup createGroup(long unitHandle, HubGroup group);

    public static native boolean updateGroup(long unitHandle, HubGroup group);

    public static native boolean deleteGroup(long unitHandle, int groupId);

    public static native HubRoom getRoom(long unitHandle, int roomId);

    public static native RoomGroupBase[] getHubRoomList(long unitHandle);

    public static native HubRoom createRoom(long unitHandle, HubRoom room);

    public static native boolean updateRoom(long unitHandle, HubRoom room);

    public static native boolean deleteRoom(long unitHandle, int roomId);
}
