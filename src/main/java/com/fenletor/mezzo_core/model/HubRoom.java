/*
 * A named room on RoomGroupBase; the constructor that takes only a name passes code -1.
 */
package com.fenletor.mezzo_core.model;

public class HubRoom extends RoomGroupBase {
    public HubRoom(String name) {
        super(-1, name);
    }

    public HubRoom(int code, String name) {
        super(code, name);
    }


}
