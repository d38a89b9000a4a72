/*
 * Gives a BaseTestActivity property one EndpointDelegate, built once around the given endpoint, so
 * every read returns the same object. Each use case runs against the endpoint as an Rx Single. Its
 * result or error goes to the optional callbacks and is reported through the logger function.
 * setContext writes straight onto the endpoint that later use cases receive.
 */
package com.fenletor.mezzo_core.testTool.base

import android.util.Log
import com.fenletor.mezzo_core.endpoint.Endpoint
import com.fenletor.mezzo_core.errors.MezzoCoreError
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeBy
import rx.schedulers.Schedulers

/**
 * Delegate that provides endpoint.
 * Hides creation logic from direct handling.
 */
internal class DefaultEndpointDelegate<E : Endpoint>(
    private val endpoint: E,
    private val logger: (String) -> Unit
) : ReadOnlyProperty<BaseTestActivity, EndpointDelegate<E>> {

    /**
     * Built at construction, so getValue never creates a second delegate; thisRef and property are
     * ignored.
     */
    private val delegate: EndpointDelegate<E> = createDelegate()

    override fun getValue(thisRef: BaseTestActivity, property: KProperty<*>): EndpointDelegate<E> =
        delegate

    private fun createDelegate(): EndpointDelegate<E> {
        return object : EndpointDelegate<E> {
            override fun <T : Any> subscribeToResult(
                successEffect: ((T) -> Unit)?,
                onError: ((Throwable) -> Unit)?,
                useCase: (E) -> T
            ): Subscription {
                // useCase runs on the io scheduler and results reach callbacks on the main thread;
                // with no successEffect the value is only logged through toString.
                return Single.fromCallable { useCase.invoke(endpoint) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = { data ->
                            logger("Response ~>")
                            successEffect?.invoke(data) ?: logger(data.toString())
                            logger("<~")
                        },
                        onError = { handleError(onError, this@DefaultEndpointDelegate, it) }
                    )
            }

            /**
             * The caller's onError runs first, and the error is still logged afterwards, so
             * supplying a callback does not silence the report.
             */
            private fun handleError(
                onError: ((Throwable) -> Unit)?,
                defaultDelegate: DefaultEndpointDelegate<E>,
                err: Throwable,
            ) {
                onError?.invoke(err)
                // A MezzoCoreError is logged by its codeRaw only; any other Throwable logs its
                // message (empty when null) plus a full stack trace in Logcat under TEST_TOOL.
                if (err is MezzoCoreError) {
                    defaultDelegate.logger("Got error: ${err.codeRaw}")
                } else {
                    defaultDelegate.logger("Some error occurred: ${err.message ?: ""}")
                    Log.d("TEST_TOOL", "Error", err)
                }
            }

            /**
             * Changes the context on the shared endpoint, so it applies to every use case that
             * reads it after this call.
             */
            override fun setContext(context: Long) {
                endpoint.mezzoContext = context
            }
        }
    }
}
