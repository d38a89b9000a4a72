/*
 * Checks the Virtual switches screen. It sets a switch on and off, reads switches back with and
 * without the checkbox, and checks the toast for IDs outside 1 to 16.
 */
package com.fenletor.mezzo_core.testTool

import com.fenletor.stubs.start.Person
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VirtualSwitchesActivityTest {
    @Before
    fun wifi() = Person.joinWifi()

    private val screen by lazy { Person.openScreen("Virtual switches") }

    private fun tapAndLog(button: String): String {
        val before = Person.log(screen).length
        Person.tap(screen, button)
        return Person.log(screen).substring(before)
    }

    @Test
    fun setOneOnAndOffThenGet() {
        Person.type(screen, "numberEditText", "2")
        // onTextView and offTextView choose the state that the next set sends.
        Person.tap(screen, "onTextView")
        assertTrue(tapAndLog("setButton").contains("Successfully set virtual switch 2 to 'on' state"))
        // unchecked: up to 2 switches
        assertEquals("2 switches were received:\nid = 1, value = 0\nid = 2, value = 1\n", tapAndLog("getButton"))
        Person.tap(screen, "offTextView")
        assertTrue(tapAndLog("setButton").contains("Successfully set virtual switch 2 to 'off' state"))
        // Checking the box narrows the read to switch 1 only. Unchecking it again brings switch 2
        // back, now showing its off value.
        Person.tap(screen, "checkbox")
        assertEquals("1 switches were received:\nid = 1, value = 0\n", tapAndLog("getButton"))
        Person.tap(screen, "checkbox")
        assertTrue(tapAndLog("getButton").contains("id = 2, value = 0"))
    }

    @Test
    fun idOutsideOneToSixteenShowsToast() {
        // An empty field, 17, and a number too large for an Int all give the same toast and log
        // nothing.
        for (id in listOf("", "17", "99999999999")) {
            ShadowToast.reset()
            Person.type(screen, "numberEditText", id)
            assertEquals("", tapAndLog("setButton"))
            assertEquals("Please fill in 'ID' field with a number from 1 to 16", ShadowToast.getTextOfLatestToast())
        }
    }
}
