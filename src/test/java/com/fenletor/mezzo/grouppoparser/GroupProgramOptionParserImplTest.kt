/*
 * Tests GroupProgramOptionParserImpl.parseHubResponse, which turns the hub's text for one program
 * option into a typed response or a ProgramOptionFailureResponse. The option can be given as a
 * numeric code or as a GroupProgramOptionsEnum entry. The hub helper builds input by joining
 * fields with the unit separator. failure checks the error message and, when asked, the type of
 * its cause. JUnit builds a fresh instance, and so a fresh parser, for each test. Each test covers
 * one rule: end markers, part counts, flags, name slots, radio records or status bits.
 */
package com.fenletor.mezzo.grouppoparser

import com.fenletor.mezzo.grouppoparser.responses.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters

/** The hub's text: fields split by the unit separator (0x1F). */
private fun hub(vararg fields: String) = fields.joinToString("\u001F")

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class GroupProgramOptionParserImplTest {
    private val parser = GroupProgramOptionParserImpl()

    // A null cause skips the cause check. Otherwise error.cause must be an instance of that class.
    private fun failure(result: GetGroupProgramOptionResponse, message: String, cause: Class<*>? = null) {
        assertTrue("not a failure: $result", result is ProgramOptionFailureResponse)
        val error = (result as ProgramOptionFailureResponse).error
        assertEquals(message, error.message)
        cause?.let { assertTrue("cause ${error.cause}", it.isInstance(error.cause)) }
    }

    @Test
    fun job_parsesOptionsByCodeAndByEnum_malformedTextFails() {
        // The four fields map to the constructor in order, and the last three are read as Int.
        assertEquals(ProgramOption8201Response("ACC123", 4, 7, 12), parser.parseHubResponse(8201, hub("ACC123", "4", "7", "12")))
        assertEquals(ProgramOption8309Response("My-Mezzo_03E1", "1.02", "MZ03E1", "5.08", "0"),
            parser.parseHubResponse(GroupProgramOptionsEnum.PO8309, hub("My-Mezzo_03E1", "1.02", "MZ03E1", "5.08", "0")))
        // A word where a number belongs fails the whole parse. The message then quotes the raw
        // text, separators included.
        failure(parser.parseHubResponse(8201, hub("ACC123", "strong", "7", "12")),
            "Can't parse message for PO8201. Message:" + hub("ACC123", "strong", "7", "12"), NumberFormatException::class.java)
    }

    @Test
    fun rule_everyCodeReachesItsOwnResponseType() {
        // A code inside one of the three ranges shares that range's response type. Every other
        // code must have a type named after itself.
        GroupProgramOptionsEnum.values().forEach { option ->
            val expected = when (option.po) {
                in 8001..8032 -> "ProgramOption8001to8032Response"
                in 8101..8132 -> "ProgramOption8101to8132Response"
                in 8601..8606 -> "ProgramOption8601to8606Response"
                else -> "ProgramOption${option.po}Response"
            }
            // An empty text parses for some options; for the others their failure names the option.
            val result = parser.parseHubResponse(option.po, "")
            // The word boundaries stop a longer code that merely starts with the same digits from
            // satisfying the match.
            if (result is ProgramOptionFailureResponse) assertTrue("$option: ${result.error.message}",
                Regex("\\bPO${option.po}\\b").containsMatchIn(result.error.message!!))
            else assertEquals(option.toString(), expected, result.javaClass.simpleName)
        }
    }

    @Test
    fun rule_textEndsAtEtbOrGs_nullTextAndUnknownCodeFail() {
        // Everything after GS (0x1D) is dropped, so the trailing 9 and 9 fields are never read.
        assertEquals(ProgramOption8201Response("ACC123", 4, 7, 12), parser.parseHubResponse(8201, hub("ACC123", "4", "7", "12") + "\u001D" + hub("9", "9")))
        // Whichever of ETB (0x17) or GS comes first ends the text, so only A survives in either
        // order.
        assertEquals(ProgramOption8402Response("A"), parser.parseHubResponse(8402, "A\u0017B\u001DC"))
        assertEquals(ProgramOption8402Response("A"), parser.parseHubResponse(GroupProgramOptionsEnum.PO8402, "A\u001DB\u0017C"))
        // Null text fails the same way whether the option comes as an enum entry or as a code.
        failure(parser.parseHubResponse(GroupProgramOptionsEnum.PO8402, null), "PO8402. Hub message is null")
        failure(parser.parseHubResponse(8402, null), "PO8402. Hub message is null")
        // 8033 lies just past the 8001..8032 range and has no option of its own, so the lookup
        // fails.
        failure(parser.parseHubResponse(8033, "A"), "PO8033 not found", null)
    }

    @Test
    fun rule_expectedData_partCountMustMatch_flagsAreOnlyOne_passwordDropsControlChars() {
        // 18 fields. The last one holds a BEL (0x07) that must be stripped from the password,
        // giving "pass 1!".
        val fields = arrayOf("30", "60", "24", "0", "1", "1", "1", "2", "15", "30", "0", "2", "5", "1", "5", "0", "My-Mezzo_03E1", "pass\u0007 1!")
        val options = parser.parseHubResponse(8301, hub(*fields)) as ProgramOption8301Response
        assertEquals(listOf(true, false), listOf(options.isOpenForCIDReport, options.isBatteryLowForCIDReport))
        // The 15 for abortTime can only come from the ninth field, since no other field holds 15.
        assertEquals(listOf(30, 60, 15, 0), listOf(options.entryDelayTime, options.exitDelayTime, options.abortTime, options.lights))
        assertEquals("My-Mezzo_03E1" to "pass 1!", options.mezzoSSID to options.mezzoPassword)
        // Dropping the last field leaves 17 of 18 parts. The message prints the parts as a list,
        // not as the joined text.
        failure(parser.parseHubResponse(8301, hub(*fields.copyOf(17).requireNoNulls())),
            "Error. PO8301 contains 17/18 parts in response. Message: ${fields.take(17)}")
        // The third field, 1, becomes the true flag. The fourth stays text.
        assertEquals(ProgramOption8308Response("cloud1", "cloud2", true, "0"), parser.parseHubResponse(8308, hub("cloud1", "cloud2", "1", "0")))
    }

    @Test
    fun rule_roomAndGroupNames_fillInOrder_tooManyDropAll_badIdFails() {
        // The names fill the slots after the id, in order.
        assertEquals(ProgramOption8401Response(7, "Kitchen", "Hall"), parser.parseHubResponse(8401, hub("7", "Kitchen", "Hall")))
        // Seven names are more than the slots hold, so all of them are dropped and even the id
        // reads 0.
        assertEquals(ProgramOption8401Response(0), parser.parseHubResponse(8401, hub("7", "a", "b", "c", "d", "e", "f", "g")))
        assertEquals(ProgramOption8404Response("Hall"), parser.parseHubResponse(8404, "Hall"))
        // The same limit applies with no id: seven names yield the empty default.
        assertEquals(ProgramOption8404Response(), parser.parseHubResponse(8404, hub("a", "b", "c", "d", "e", "f", "g")))
        // An empty middle field keeps its place as an empty name, so Down does not shift left.
        assertEquals(ProgramOption8505Response("Up", "", "Down"), parser.parseHubResponse(8505, hub("Up", "", "Down")))
        // The first field is a number, so x fails with a NumberFormatException cause.
        failure(parser.parseHubResponse(8501, hub("x", "Upstairs")),
            "Can't parse message for PO8501. Message:" + hub("x", "Upstairs"), NumberFormatException::class.java)
    }

    @Test
    fun rule_radioSlotsAndAssociations_splitPerDevice_fiveFail() {
        // Each record packs an 8-character id, a 2-digit number, a 1-digit value, a flag digit and
        // a name. Alice's record reads 1234ABCD, 03 as 3, 1, and 4 as true. Bob's 3 reads as
        // false.
        assertEquals(ProgramOption8001to8032Response(UserRadioKeyData("1234ABCD", 3, 1, true, "Alice"),
            UserRadioKeyData("00000A01", 2, 0, false, "Bob")),
            parser.parseHubResponse(8017, hub("1234ABCD" + "03" + "1" + "4" + "Alice", "00000A01" + "02" + "0" + "3" + "Bob")))
        assertEquals(ProgramOption8001to8032Response(), parser.parseHubResponse(8001, ""))
        val five = hub(*Array(5) { "1234ABCD0314Alice" })
        // Five records fail with an IllegalArgumentException cause, whereas two parse.
        failure(parser.parseHubResponse(8017, five), "Can't parse message for PO8017. Message:$five", IllegalArgumentException::class.java)
        // In detector records the fourth digit picks the icon and flags: 3 gives REED_DOOR with
        // true, false. The window's 4 gives REED_WINDOW with false, true.
        val door = RadioDetectorData("340000A1", 5, 1, RadioDetectorData.Flags(RadioDetectorData.Icon.REED_DOOR, true, false), "Door")
        val window = RadioDetectorData("340000A2", 5, 1, RadioDetectorData.Flags(RadioDetectorData.Icon.REED_WINDOW, false, true), "")
        assertEquals(ProgramOption8101to8132Response(door, window),
            parser.parseHubResponse(GroupProgramOptionsEnum.PO8132, hub("340000A1" + "05" + "1" + "3" + "Door", "340000A2" + "05" + "1" + "4")))
        // Each field splits into two-digit room and group numbers: 0102 gives 1 and 2, and 1003
        // gives 10 and 3.
        assertEquals(listOf(1 to 2, 10 to 3), (parser.parseHubResponse(8603, hub("0102", "1003")) as ProgramOption8601to8606Response)
            .sensorsRoomGroupAssociations.map { it.roomNumber to it.groupNumber })
        assertEquals(ProgramOption8601to8606Response(listOf()), parser.parseHubResponse(8606, ""))
    }

    // A list of size booleans, true at exactly the given indexes.
    private fun bits(size: Int, vararg set: Int) = List(size) { it in set }

    @Test
    fun rule_statusBits_lowestFirst_perTwoHexDigits_cutToTheCount() {
        // 0x12 = 18 detectors; each field: unsealed bytes, then in-alarm bytes.
        assertEquals(ProgramOption8701Response(bits(18, 0, 9, 16), bits(18, 0, 1, 15)),
            parser.parseHubResponse(8701, hub("12", "01020380", "01000000")))
        // With only the count and no bitmap fields, the parser returns the default response
        // instead of failing.
        assertEquals(ProgramOption8701Response(), parser.parseHubResponse(8701, "12"))

        // Here 0x10 gives 16 detectors. 0180 sets index 0 from byte 01, and index 15 from the top
        // bit of byte 80.
        val panel = hub("10", "0180", "0000") + "M" + hub("0109", "0415", "01c4", "05E1")
        assertEquals(ProgramOption8702Response(bits(16, 0, 15),
            MiscellaneousAlarmsStatus(true, false, false, true, false, false, false, false, true, false, false, false, false),
            ArmingStatus(true, false, true, false, true, false, false, false, false, false, true),
            "12.4", bits(8, 0, 2), "E1"), parser.parseHubResponse(8702, panel))
        // 0x58 reads as 5.8, and 01c4 gave 12.4 above: the high hex digit is the major part and
        // the low digit the minor.
        assertEquals("5.8", (parser.parseHubResponse(8702, "00M" + hub("0000", "0000", "0058", "0000")) as ProgramOption8702Response).softwareVersionNumber)
        val short = hub("10", "0180") + "M" + hub("0109", "0415")
        // With two fields missing after M, indexing runs past the parts and the cause is
        // IndexOutOfBoundsException.
        failure(parser.parseHubResponse(8702, short), "Can't parse message for PO8702. Message:$short", IndexOutOfBoundsException::class.java)
    }
}
