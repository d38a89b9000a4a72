package com.fenletor.mezzo_core.testTool.base

import com.fenletor.mezzo_core.endpoint.Endpoint
import rx.Subscription

interface EndpointDelegate<E : Endpoint> {
    /**
     * Runs useCase against the endpoint; both callbacks may be omitted.
     */
    fun <T : Any> subscribeToResult(
        successEffect: ((T) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        useCase: ((E) -> T)
    ): Subscription

    fun setContext(context: Long)
}
