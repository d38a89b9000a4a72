/*
 * Pairs a generic and a specific type code for an endpoint, with data-class value equality.
 */
package com.fenletor.mezzo_core.model.zw

data class ZwaveEndpointType(val generic: Int, val specific: Int)
