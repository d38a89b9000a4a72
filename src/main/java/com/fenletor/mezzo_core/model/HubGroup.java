/*
 * A named group on RoomGroupBase; the constructor that takes only a name passes code -1.
 */
package com.fenletor.mezzo_core.model;

public class HubGroup extends RoomGroupBase {
    public HubGroup(String name) {
        super(-1, name);
    }

    public HubGroup(int code, String name) {
        super(code, name);
    }
}
