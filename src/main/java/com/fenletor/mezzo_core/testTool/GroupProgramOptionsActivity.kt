/*
 * A test screen for reading a single group program option. A spinner lists the
 * GroupProgramOptionsEnum constants. The button looks up the selected text, asks
 * ProgramOptionsEndpoint for that option's value, parses the hub reply with
 * GroupProgramOptionParserImpl, and logs both the raw and the parsed result. The context from
 * onContextInited is forwarded to the delegate.
 */
package com.fenletor.mezzo_core.testTool

import android.view.View
import android.widget.ArrayAdapter
import com.fenletor.mezzo.grouppoparser.GroupProgramOptionParserImpl
import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo_core.endpoint.ProgramOptionsEndpoint
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity
import com.fenletor.mezzo_core.testTool.base.DefaultEndpointDelegate
import com.fenletor.mezzo_core.testTool.base.EndpointDelegate
import com.fenletor.mezzo_core.testTool.databinding.ActivityGroupProgramOptionsBinding

class GroupProgramOptionsActivity : BaseTestActivity() {

    private val groupPoParser = GroupProgramOptionParserImpl()
    private val endpointDelegate: EndpointDelegate<ProgramOptionsEndpoint> by DefaultEndpointDelegate(ProgramOptionsEndpoint(), this::appendLog)

    override fun onContextInited(context: Long) {
        endpointDelegate.setContext(context)
    }

    override fun getButtonsView(): View {
        val binding = ActivityGroupProgramOptionsBinding.inflate(layoutInflater)
        binding.getPo.setOnClickListener {
            getPO(binding.spinner.selectedItem.toString())
        }
        // The closed spinner uses the custom item layout, while the open list uses the platform
        // dropdown layout.
        val adapter = ArrayAdapter(this, R.layout.spinner_item_layout, getProgramOptionsArray())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter
        return binding.root
    }

    private fun getPO(programOptionName: String) {
        // The lookup runs on click, before subscribing, so an unknown name throws without any
        // endpoint call being made.
        val programOptionByName = getProgramOptionByName(programOptionName)
        compositeSub.add(endpointDelegate.subscribeToResult(
            successEffect = {
                val bs = it.msg ?: ByteArray(0)
                val response = groupPoParser.parseHubResponse(programOptionByName, String(bs))
                appendLog(resources.getString(R.string.program_option_title) + " " +
                        resources.getString(R.string.program_option_value, programOptionByName.toString(),
                            "Hub message: " + String(bs) + "\nValue: " + response
                        ))
                appendLog("<-")
            },
            useCase = {
                it.getGroupPo(programOptionByName.po, false)
            }
        ))
    }

    private fun getProgramOptionsArray(): Array<String> {
        // Produces one entry per constant, in declaration order, using each constant's toString.
        return GroupProgramOptionsEnum.values().map(GroupProgramOptionsEnum::toString).toTypedArray()
    }

    private fun getProgramOptionByName(poName: String): GroupProgramOptionsEnum {
        // Matches on the constant's name. An unmatched value such as "X" throws
        // IllegalArgumentException with the message "POX not found".
        val programOption = GroupProgramOptionsEnum.values().find { it.name == poName }
        if (programOption != null) {
            return programOption
        } else {
            throw IllegalArgumentException("PO$poName not found")
        }
    }
}
