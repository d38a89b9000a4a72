/*
 * An immutable id and name pair: both are set once by the constructor and exposed only through
 * getters.
 */
package com.fenletor.mezzo_core.model;

/**
 * Common base of HubRoom and HubGroup: an id and a name.
 */
public class RoomGroupBase {
    private int id;
    private String name;

    public RoomGroupBase(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
