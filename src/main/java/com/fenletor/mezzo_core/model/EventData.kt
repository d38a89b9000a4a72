/*
 * Mutable event record whose equality, hash and text form cover all five fields.
 */
package com.fenletor.mezzo_core.model

/**
 * Event data
 */
open class EventData @JvmOverloads constructor(var id : Int,
                     var event : Int,
                     var data : Int,
                     var rawData : String,
                     var resolvedEvent : String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain EventData, even
        // when every field matches.
        if (javaClass != other?.javaClass) return false

        other as EventData

        if (id != other.id) return false
        if (event != other.event) return false
        if (data != other.data) return false
        if (rawData != other.rawData) return false
        if (resolvedEvent != other.resolvedEvent) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds each field in with multiplier 31, so equal objects hash alike. Because
        // every field is var, changing one after insertion into a hash set or map strands the
        // entry.
        var result = id
        result = 31 * result + event
        result = 31 * result + data
        result = 31 * result + rawData.hashCode()
        result = 31 * result + resolvedEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventData(id=$id, event=$event, data=$data, rawData='$rawData', resolvedEvent='$resolvedEvent')"
    }
}
