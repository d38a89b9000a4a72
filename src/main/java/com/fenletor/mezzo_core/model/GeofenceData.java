/*
 * Holds one geofence as public mutable fields. The constructor fills the shape and the name, and
 * id stays 0 until setId runs, so toString shows id=0 before then.
 */
package com.fenletor.mezzo_core.model;

/**
 * A circular geofence: centre latitude and longitude, a name and a size. The id is set apart from
 * the constructor.
 */
public class GeofenceData {
    public long id;
    public double lat;
    public double lng;
    public String name;
    public int size;

    public GeofenceData(double lat, double lng, String name, int size) {
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.size = size;
    }

    /**
     * The only method that changes id; the public field can also be written directly.
     */
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "GeofenceData{" +
                "id=" + id +
                ", lat=" + lat +
                ", lng=" + lng +
                ", name='" + name + '\'' +
                ", size=" + size +
                '}';
    }
}
