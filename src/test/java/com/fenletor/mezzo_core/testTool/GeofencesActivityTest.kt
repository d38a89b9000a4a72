/*
 * Tests the geofences screen through Person. The tap helper types form fields, taps a button and
 * returns only the log text the tap added. The first test creates, lists, updates, enters, exits,
 * removes and recreates geofences. The second checks that unknown ids and bad forms get hub error
 * codes or a local error message. A fresh screen is opened after joining Wi-Fi before each test.
 */
package com.fenletor.mezzo_core.testTool

import android.app.Activity
import com.fenletor.stubs.start.Person
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeofencesActivityTest {
    private lateinit var screen: Activity

    @Before
    fun open() {
        Person.joinWifi()
        screen = Person.openScreen("Geofences")
    }

    /** Taps [button] and returns what it added to the log. */
    private fun tap(button: String, vararg fields: Pair<String, String>): String {
        // The fields are typed before the log length is taken.
        fields.forEach { (id, text) -> Person.type(screen, id, text) }
        val before = Person.log(screen).length
        Person.tap(screen, button)
        return Person.log(screen).substring(before)
    }

    /**
     * Every geofence gets the same coordinates and size, and only the name changes.
     */
    private fun form(name: String) = arrayOf("name" to name, "lat" to "32.08", "lng" to "34.78", "size" to "150")

    @Test
    fun createListUpdateEnterExitAndRemove() {
        // Numbers are given out from 1 in order of creation.
        assertTrue(tap("create_geo", *form("Home")).contains("AddGeofenceResponse(number=1)"))
        assertTrue(tap("create_geo", *form("Work")).contains("AddGeofenceResponse(number=2)"))
        // The get_all response must include both created geofences.
        val all = tap("get_all")
        assertTrue(all, all.contains("GeofenceData{id=1, lat=32.08, lng=34.78, name='Home', size=150}") &&
                all.contains("name='Work'"))

        // The id typed here stays in its field, so the later taps without an id still act on 1.
        assertTrue(tap("update", "id" to "1", *form("Gym")).contains("Response ~>\n1\n<~"))
        assertTrue(tap("get", "id" to "1").contains("GeofenceData{id=1, lat=32.08, lng=34.78, name='Gym', size=150}"))
        assertTrue(tap("entered").contains("Response ~>\n1\n<~"))
        assertTrue(tap("exited").contains("Response ~>\n1\n<~"))

        assertTrue(tap("remove").contains("Response ~>\n1\n<~"))
        // After removal, get on id 1 fails with -1.
        assertTrue(tap("get").contains("Got error: -1"))
        // The freed number is the next one given out.
        assertTrue(tap("create_geo", *form("Park")).contains("AddGeofenceResponse(number=1)"))
    }

    @Test
    fun unknownIdsAndBadFormsAreRefused() {
        // Each id-based action on id 7, which no geofence has, gets -164.
        for (button in listOf("update", "remove", "entered", "exited")) {
            val out = tap(button, "id" to "7", *form("Home"))
            assertTrue("$button: $out", out.contains("Got error: -164"))
        }
        // A 17-character name gives -162.
        assertTrue(tap("create_geo", *form("Seventeen chars!!")).contains("Got error: -162"))
        // A size of 0 gives -163, while lat and lng keep what was typed before.
        assertTrue(tap("create_geo", "name" to "Home", "size" to "0").contains("Got error: -163"))
        // An empty name gives -160.
        assertTrue(tap("create_geo", "name" to "").contains("Got error: -160"))
        // An empty id or a non-numeric lat is reported as "Some error occurred" rather than a hub
        // code.
        assertTrue(tap("get", "id" to "").contains("Some error occurred"))
        assertTrue(tap("create_geo", "name" to "Home", "lat" to "north").contains("Some error occurred"))
    }
}
