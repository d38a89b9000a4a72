/*
 * Exercises the Scenes screen through its buttons and compares exactly what each tap appends to
 * the log, which pins down both the wording and the order of lines. The first test walks two
 * scenes through add, list, get, trigger, deactivate, force trigger, status reads, activate and
 * delete. The second checks the replies for ids that no scene has.
 */
package com.fenletor.mezzo_core.testTool

import android.app.Activity
import com.fenletor.stubs.start.Person
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScenesActivityTest {
    private lateinit var screen: Activity

    @Before
    fun open() {
        Person.joinWifi()
        screen = Person.openScreen("Scenes")
    }

    /** Taps [button] with the scene id [id] typed and returns what it added to the log. */
    private fun tap(button: String, id: String? = null, ids: String? = null): String {
        id?.let { Person.type(screen, "id_input", it) }
        ids?.let { Person.type(screen, "ids_input", it) }
        // Recording the log length before the tap makes the substring afterwards exactly the new
        // text. Fields keep what was typed earlier, so passing null leaves the previous id in
        // place.
        val before = Person.log(screen).length
        Person.tap(screen, button)
        return Person.log(screen).substring(before)
    }

    @Test
    fun addListGetTriggerActivateAndDelete() {
        // Each add creates the same sample scene under the next id, 1 then 2. The expected list
        // reply shows the second copy differing from the first only in its id.
        assertEquals("ADDED JSON SCENE(1)\n", tap("add"))
        assertEquals("ADDED JSON SCENE(2)\n", tap("add"))
        val scene = """{"info":{"name":"TEST_SCENE","id":1},"actions":[{"type":1}],"conditions":[{"type":24,"operand":255}]}"""
        assertEquals("List: 1\nSize: 2\n-- $scene\n-- ${scene.replace("\"id\":1", "\"id\":2")}\n", tap("list"))
        assertEquals("Get(1): $scene\n", tap("get", "1"))

        val triggered = tap("trigger", "1")
        assertTrue(triggered, triggered.contains("Trigger for 1 -> 1\n") &&
                triggered.contains("onEventReceived -> EventData(id=1, event=240, "))
        val deactivated = tap("deactivate", "1")
        assertTrue(deactivated, deactivated.contains("activate -> false | result = 1\n") &&
                deactivated.contains("EventData(id=1, event=242, "))
        // Once scene 1 is deactivated, a plain trigger returns an error code instead of 1, while
        // force trigger still reports 1.
        assertEquals("Trigger for 1 -> -179\n", tap("trigger", "1"))
        assertTrue(tap("force_trigger", "1").contains("Force trigger for 1 -> 1\n"))
        // The status map shows scene 1 false after deactivate and true again after activate, with
        // scene 2 true throughout.
        assertEquals("Get(1): {1=false, 2=true}\n", tap("statuses", ids = "1,2"))
        assertTrue(tap("activate", "1").contains("EventData(id=1, event=241, "))
        assertEquals("Get(1): {1=true, 2=true}\n", tap("statuses", ids = "1,2"))

        assertEquals("Delete: true\n", tap("delete", "2"))
        assertEquals("Get error: -3001\n", tap("get", "2"))
        assertEquals("Delete: false\n", tap("delete", "2"))
    }

    @Test
    fun unknownScenesAreRefused() {
        assertEquals("Get error: -3001\n", tap("statuses", ids = "3,5"))
        assertEquals("Trigger for 3 -> -3001\n", tap("trigger", "3"))
        assertEquals("Force trigger for 3 -> -3001\n", tap("force_trigger", "3"))
        assertEquals("activate -> true | result = -3001\n", tap("activate", "3"))
        assertEquals("List: 1\nSize: 0\n", tap("list"))
    }
}
