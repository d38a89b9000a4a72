package com.fenletor.mezzo_core.testTool.base

import com.fenletor.mezzo_core.endpoint.Endpoint
import rx.Subscription

interface EndpointDelegate<E : Endpoint> {
    /**
     * Runs body against the endpoint; both callbacks may be omitted.
     */
    fun <T> subscribeToResult(
        onResult: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        body: (E.() -> T)
    ): Subscription

    fun setContext(context: Long)
}
