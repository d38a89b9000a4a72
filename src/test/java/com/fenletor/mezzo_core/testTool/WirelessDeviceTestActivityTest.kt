/*
 * Drives the Wireless device test screen through its dialogs: a barcode form for add, update and
 * delete, a change-user form, and number prompts for the signal level. The helpers fill fields by
 * id and press the dialog's button. The tests then search the whole accumulated log, so the checks
 * use contains rather than exact text.
 */
package com.fenletor.mezzo_core.testTool

import android.app.Activity
import com.fenletor.stubs.start.Person
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WirelessDeviceTestActivityTest {
    private lateinit var screen: Activity

    @Before
    fun open() {
        Person.joinWifi()
        screen = Person.openScreen("Wireless device test")
    }

    private fun log() = Person.log(screen)

    /** Fills the "Input BarCode" form opened by [button] and taps OK. */
    private fun device(button: String, key: Int, txid: String, name: String, type: Int, detector: Boolean) {
        Person.tap(screen, button)
        // Option, room and group are always 1, 0 and 0. Only key, txid, name, type and the
        // detector box vary between calls.
        mapOf("wireless_key" to "$key", "wireless_txid" to txid, "wireless_name" to name, "wireless_type" to "$type",
            "wireless_option" to "1", "wireless_room_id" to "0", "wireless_group_id" to "0")
            .forEach { (id, text) -> Person.type(screen, id, text) }
        if (detector) Person.tap(screen, "wireless_is_detector")
        Person.tapDialogButton()
    }

    /** Types into the open number dialog (its field has no id) and taps OK. */
    private fun answer(text: String) {
        Person.typeInDialog(text)
        Person.tapDialogButton()
    }

    private fun changeUser(id: Int, role: String, pin: String, name: String) {
        Person.tap(screen, "change_user")
        mapOf("id_edit_text" to "$id", "user_role_text" to role, "pin_edit_text" to pin, "name_edit_text" to name)
            .forEach { (field, text) -> Person.type(screen, field, text) }
        Person.tapDialogButton()
    }

    @Test
    fun addUpdateListAndDeleteDevicesThroughTheForm() {
        device("wireless_add", 17, "1A2B3C4D", "Hall PIR", 1, detector = true)
        device("wireless_add", 3, "5F00AA01", "Fob", 5, detector = false)
        assertTrue(log(), log().contains("name: Hall PIR, key: 17, isDetector: true, txid: 1A2B3C4D, type: 1"))
        // Key 18 is new, but its txid differs from the first device's only in letter case, and the
        // test expects the hub to refuse it with an error.
        device("wireless_add", 18, "1a2b3c4d", "Copy", 1, detector = true)
        assertTrue(log(), log().contains("updateWirelessDevice failed, error = -1009"))

        device("wireless_update", 17, "1A2B3C4D", "Hall", 1, detector = true)
        // Key 40 was never added, so updating it logs the wireless-data error.
        device("wireless_update", 40, "1A2B3C40", "Nowhere", 1, detector = true)
        assertTrue(log(), log().contains("name: Hall, key: 17") && log().contains("something wrong with wireless data"))

        Person.tap(screen, "wireless_list")
        assertTrue(log(), log().contains("Unseal status map:\n{17=false, 3=false}"))
        Person.tap(screen, "wireless_keyfobs_list")
        assertTrue(log(), log().substringAfter("Unseal status map").contains("name: Fob, key: 3"))

        device("wireless_delete", 17, "1A2B3C4D", "Hall", 1, detector = true)
        // Deleting the same key twice gives true, then false.
        device("wireless_delete", 17, "1A2B3C4D", "Hall", 1, detector = true)
        assertTrue(log(), log().contains("device is deleted: true") && log().contains("device is deleted: false"))
    }

    @Test
    fun changeUserThenListUsers() {
        device("wireless_add", 3, "5F00AA01", "Fob", 5, detector = false)
        // User 2 is accepted. Id 3 is the key of the fob added first, and that change is expected
        // to be refused with a different response code. The fob must also not appear among the
        // users listed after that reply.
        changeUser(2, "GUEST", "2468", "Nanny")
        changeUser(3, "GUEST", "1357", "Not a user")
        Person.tap(screen, "wireless_user_list")
        val log = log()
        assertTrue(log, log.contains("Response code: 1") && log.contains("Response code: -1013"))
        // The changed user is listed with its pin in the txid field.
        assertTrue(log, log.contains("name: Master User 1, key: 1") && log.contains("name: Nanny, key: 2, isDetector: false, txid: 2468, type: 10, option: 5"))
        assertFalse(log, log.substringAfter("Response code: -1013").contains("name: Fob"))
    }

    @Test
    fun signalLevelAsksIdThenDetectorFlag() {
        device("wireless_add", 9, "1A2B3C45", "Kitchen", 1, detector = true)
        Person.tap(screen, "wireless_signal_level")
        // The first prompt takes the device id and the second the detector flag. With 1 the signal
        // level is logged; with 0 an error is logged for the same device.
        answer("9")
        answer("1")
        Person.tap(screen, "wireless_signal_level")
        answer("9")
        answer("0")
        assertTrue(log(), log().contains("Signal level = 6\n") && log().contains("Error: MezzoCoreError(codeRaw=-106"))

        Person.tap(screen, "wireless_signal_level")
        // Text that is not a number at the id prompt shows a toast.
        answer("nine")
        assertEquals("Incorrect number", ShadowToast.getTextOfLatestToast())
    }
}
