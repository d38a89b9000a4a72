/*
 * A test screen for geofence calls, where each button reads the form fields and runs one
 * GeofenceEndpoint call through the endpoint delegate. Each resulting subscription is added to
 * compositeSub. The base activity hands in a context through onContextInited, which is forwarded
 * to the delegate. The binding is assigned in getButtonsView, which is also the only place the
 * buttons get their listeners, so no handler can run before the binding exists.
 */
package com.fenletor.mezzo_core.testTool

import android.view.View
import com.fenletor.mezzo_core.endpoint.GeofenceEndpoint
import com.fenletor.mezzo_core.model.GeofenceData
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity
import com.fenletor.mezzo_core.testTool.base.DefaultEndpointDelegate
import com.fenletor.mezzo_core.testTool.base.EndpointDelegate
import com.fenletor.mezzo_core.testTool.databinding.GeofencesBinding

class GeofencesActivity : BaseTestActivity() {

    /**
     * Every handler goes through this delegate, which wraps a single GeofenceEndpoint and sends
     * its log output to appendLog.
     */
    private val endpointDelegate: EndpointDelegate<GeofenceEndpoint> by DefaultEndpointDelegate(GeofenceEndpoint(), this::appendLog)
    /**
     * Reading this before getButtonsView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: GeofencesBinding

    override fun getButtonsView(): View {
        binding = GeofencesBinding.inflate(layoutInflater)
        binding.createGeo.setOnClickListener { createGeo() }
        binding.getAll.setOnClickListener { getAll() }
        binding.get.setOnClickListener { get() }
        binding.remove.setOnClickListener { remove() }
        binding.update.setOnClickListener { update() }
        binding.exited.setOnClickListener { exited() }
        binding.entered.setOnClickListener { entered() }
        return binding.root
    }

    override fun onContextInited(context:Long) {
        endpointDelegate.setContext(context)
    }

    /**
     * The id_2 text is parsed with toLong inside the use case, so empty or non-numeric text throws
     * NumberFormatException. The same parse is used by entered, get, remove and update.
     */
    private fun exited() {
        val subscription = endpointDelegate.subscribeToResult(
            useCase = {
                it.exited(binding.id_2.text.toString().toLong())
            }
        )
        compositeSub.add(subscription)
    }

    private fun entered() {

        val subscription = endpointDelegate.subscribeToResult(
            useCase = {
                it.entered(binding.id_2.text.toString().toLong())
            }
        )
        compositeSub.add(subscription)
    }

    private fun createGeo() {

        val subscription = endpointDelegate.subscribeToResult(
            useCase = {
                it.add(getGeofence())
            }
        )
        compositeSub.add(subscription)
    }

    /**
     * Only this handler passes a successEffect. It logs each returned geofence on its own line, so
     * three results mean three appendLog calls.
     */
    private fun getAll() {
        val subscription = endpointDelegate.subscribeToResult(
            successEffect = { list ->
                list.indices.forEach{
                    appendLog(list[it].toString() + "\n")
                }
            },
            useCase = {
                it.list()
            }
        )
        compositeSub.add(subscription)
    }

    private fun get() {

        val subscription = endpointDelegate.subscribeToResult(
            useCase = {
                it.get(binding.id_2.text.toString().toLong())
            }
        )
        compositeSub.add(subscription)
    }

    private fun remove() {

        val subscription = endpointDelegate.subscribeToResult(
            useCase = {
                it.remove(binding.id_2.text.toString().toLong())
            }
        )
        compositeSub.add(subscription)
    }

    /**
     * Builds the same geofence that create would send from the form, then overwrites its id with
     * the id_2 value before sending the update.
     */
    private fun update() {

        val subscription = endpointDelegate.subscribeToResult(
            useCase = {
                val geofence = getGeofence()
                geofence.setId(binding.id_2.text.toString().toLong())
                it.update(geofence)
            }
        )
        compositeSub.add(subscription)
    }

    /**
     * The fields go into the constructor in the order lat, lng, name, size. For example, size
     * "100" becomes Int 100, while "1.5" in size throws NumberFormatException.
     */
    private fun getGeofence(): GeofenceData {
        val lat = binding.lat.text.toString().toDouble()
        val lng = binding.lng.text.toString().toDouble()
        val name = binding.name.text.toString()
        val size = binding.size.text.toString().toInt()
        return GeofenceData(lat, lng ,name, size)
    }
}
