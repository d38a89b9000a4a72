/*
 * Turns a raw hub reply for a group program option into a typed response object. The Int overload
 * resolves the numeric code to a GroupProgramOptionsEnum and delegates to the enum overload. The
 * enum overload rejects a null message, trims the text at the first ETB or GS control character,
 * and dispatches on the option to the matching response type's fromHubMessage factory. Ranged
 * options (8001–8032, 8101–8132, 8601–8606) share one factory that also receives the option, while
 * every other option has a factory of its own. The class keeps no state between calls.
 */
package com.fenletor.mezzo.grouppoparser

import com.fenletor.mezzo.grouppoparser.responses.GetGroupProgramOptionResponse
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8001to8032Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8101to8132Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8201Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8301Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8302Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8303Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8304Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8305Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8306Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8307Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8308Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8309Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8401Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8402Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8403Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8404Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8405Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8501Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8502Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8503Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8504Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8505Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8601to8606Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8701Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8702Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOptionFailureResponse

/**
 * Holds no fields, so one instance can serve any number of callers and its methods need no
 * particular call order.
 */
class GroupProgramOptionParserImpl: GroupProgramOptionParser {
    override fun parseHubResponse(
        programOption: Int,
        hubMessage: String?
    ): GetGroupProgramOptionResponse {
        // The try covers both resolving the code and the whole parse in the delegated call. An
        // IllegalArgumentException thrown by either is returned as a ProgramOptionFailureResponse
        // wrapping it, while exceptions of any other type still propagate to the caller.
        return try {
            parseHubResponse(GroupProgramOptionsEnum.getByValue(programOption), hubMessage)
        } catch (iae: IllegalArgumentException) {
            ProgramOptionFailureResponse(iae)
        }
    }

    /**
     * Returns a failure response when hubMessage is null; otherwise it hands the trimmed text to
     * the factory chosen by programOption. An empty message, or one with no separator, is not
     * rejected here and reaches the factory as is.
     */
    override fun parseHubResponse(
        programOption: GroupProgramOptionsEnum,
        hubMessage: String?
    ): GetGroupProgramOptionResponse {
        hubMessage?.let {
            // Keep only the part of the hub message before the first ETB and GS separators
            val hubMessageCleaned = hubMessage
                .substringBefore(GroupProgramOptionParser.SEPARATOR_ETB)
                .substringBefore(GroupProgramOptionParser.SEPARATOR_GS)

            // This when is used as an expression over the enum with no else branch, so the
            // compiler requires a branch for every constant. A constant added to
            // GroupProgramOptionsEnum will not compile until it is routed here.
            return when (programOption) {
                // All 32 options from 8001 to 8032 go to one shared factory. Unlike the
                // single-option branches further down, the option itself is passed along with the
                // cleaned text.
                GroupProgramOptionsEnum.PO8001,
                GroupProgramOptionsEnum.PO8002,
                GroupProgramOptionsEnum.PO8003,
                GroupProgramOptionsEnum.PO8004,
                GroupProgramOptionsEnum.PO8005,
                GroupProgramOptionsEnum.PO8006,
                GroupProgramOptionsEnum.PO8007,
                GroupProgramOptionsEnum.PO8008,
                GroupProgramOptionsEnum.PO8009,
                GroupProgramOptionsEnum.PO8010,
                GroupProgramOptionsEnum.PO8011,
                GroupProgramOptionsEnum.PO8012,
                GroupProgramOptionsEnum.PO8013,
                GroupProgramOptionsEnum.PO8014,
                GroupProgramOptionsEnum.PO8015,
                GroupProgramOptionsEnum.PO8016,
                GroupProgramOptionsEnum.PO8017,
                GroupProgramOptionsEnum.PO8018,
                GroupProgramOptionsEnum.PO8019,
                GroupProgramOptionsEnum.PO8020,
                GroupProgramOptionsEnum.PO8021,
                GroupProgramOptionsEnum.PO8022,
                GroupProgramOptionsEnum.PO8023,
                GroupProgramOptionsEnum.PO8024,
                GroupProgramOptionsEnum.PO8025,
                GroupProgramOptionsEnum.PO8026,
                GroupProgramOptionsEnum.PO8027,
                GroupProgramOptionsEnum.PO8028,
                GroupProgramOptionsEnum.PO8029,
                GroupProgramOptionsEnum.PO8030,
                GroupProgramOptionsEnum.PO8031,
                GroupProgramOptionsEnum.PO8032 -> ProgramOption8001to8032Response.fromHubMessage(
                    programOption, hubMessageCleaned
                )
                // Same pattern for the 32 options 8101 to 8132, which share a separate factory
                // that also receives the option.
                GroupProgramOptionsEnum.PO8101,
                GroupProgramOptionsEnum.PO8102,
                GroupProgramOptionsEnum.PO8103,
                GroupProgramOptionsEnum.PO8104,
                GroupProgramOptionsEnum.PO8105,
                GroupProgramOptionsEnum.PO8106,
                GroupProgramOptionsEnum.PO8107,
                GroupProgramOptionsEnum.PO8108,
                GroupProgramOptionsEnum.PO8109,
                GroupProgramOptionsEnum.PO8110,
                GroupProgramOptionsEnum.PO8111,
                GroupProgramOptionsEnum.PO8112,
                GroupProgramOptionsEnum.PO8113,
                GroupProgramOptionsEnum.PO8114,
                GroupProgramOptionsEnum.PO8115,
                GroupProgramOptionsEnum.PO8116,
                GroupProgramOptionsEnum.PO8117,
                GroupProgramOptionsEnum.PO8118,
                GroupProgramOptionsEnum.PO8119,
                GroupProgramOptionsEnum.PO8120,
                GroupProgramOptionsEnum.PO8121,
                GroupProgramOptionsEnum.PO8122,
                GroupProgramOptionsEnum.PO8123,
                GroupProgramOptionsEnum.PO8124,
                GroupProgramOptionsEnum.PO8125,
                GroupProgramOptionsEnum.PO8126,
                GroupProgramOptionsEnum.PO8127,
                GroupProgramOptionsEnum.PO8128,
                GroupProgramOptionsEnum.PO8129,
                GroupProgramOptionsEnum.PO8130,
                GroupProgramOptionsEnum.PO8131,
                GroupProgramOptionsEnum.PO8132 -> ProgramOption8101to8132Response.fromHubMessage(
                    programOption,
                    hubMessageCleaned
                )
                // From here on each option maps to its own response type, and only the cleaned
                // text is passed, so these factories never receive the option value.
                GroupProgramOptionsEnum.PO8201 -> ProgramOption8201Response.fromHubMessage(
                    hubMessageCleaned
                )
                // Options 8301 to 8309 each have a dedicated response class, so a new option in
                // this family needs both its own class and its own branch.
                GroupProgramOptionsEnum.PO8301 -> ProgramOption8301Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8302 -> ProgramOption8302Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8303 -> ProgramOption8303Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8304 -> ProgramOption8304Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8305 -> ProgramOption8305Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8306 -> ProgramOption8306Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8307 -> ProgramOption8307Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8308 -> ProgramOption8308Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8309 -> ProgramOption8309Response.fromHubMessage(
                    hubMessageCleaned
                )
                // Options 8401 to 8405 follow the same rule of one response class per option.
                GroupProgramOptionsEnum.PO8401 -> ProgramOption8401Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8402 -> ProgramOption8402Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8403 -> ProgramOption8403Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8404 -> ProgramOption8404Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8405 -> ProgramOption8405Response.fromHubMessage(
                    hubMessageCleaned
                )
                // Options 8501 to 8505 also use one response class per option.
                GroupProgramOptionsEnum.PO8501 -> ProgramOption8501Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8502 -> ProgramOption8502Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8503 -> ProgramOption8503Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8504 -> ProgramOption8504Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8505 -> ProgramOption8505Response.fromHubMessage(
                    hubMessageCleaned
                )
                // The six options 8601 to 8606 share one factory and, like the other ranged
                // groups, pass the option along with the text.
                GroupProgramOptionsEnum.PO8601,
                GroupProgramOptionsEnum.PO8602,
                GroupProgramOptionsEnum.PO8603,
                GroupProgramOptionsEnum.PO8604,
                GroupProgramOptionsEnum.PO8605,
                GroupProgramOptionsEnum.PO8606 -> ProgramOption8601to8606Response.fromHubMessage(
                    programOption,
                    hubMessageCleaned
                )
                // 8701 and 8702 close the when, and each has its own response class.
                GroupProgramOptionsEnum.PO8701 -> ProgramOption8701Response.fromHubMessage(
                    hubMessageCleaned
                )
                GroupProgramOptionsEnum.PO8702 -> ProgramOption8702Response.fromHubMessage(
                    hubMessageCleaned
                )
            }
        } ?: return ProgramOptionFailureResponse(
            Throwable("PO${programOption.po}. Hub message is null")
        )
    }
}
