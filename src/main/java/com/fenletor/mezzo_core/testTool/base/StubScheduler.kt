package com.fenletor.mezzo_core.testTool.base

import com.fenletor.mezzo_core.unit.SocketConnection
import java.util.concurrent.TimeUnit
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

internal class StubScheduler() : SocketConnection.IScheduler {

    private val disposables = CompositeSubscription()

    /**
     * Each call takes a fresh io worker, kept until clear returns it; delay is in milliseconds.
     */
    override fun schedule(function: () -> Unit, delay: Long) {
        disposables.add(
            Schedulers.io().createWorker().apply {
                schedule({
                    function.invoke()
                }, delay, TimeUnit.MILLISECONDS)
            }
        )
    }

    override fun schedulePeriodic(function: () -> Unit, delay: Long, interval: Long) {
        disposables.add(
            Schedulers.io().createWorker().apply {
                schedulePeriodically({
                    function.invoke()
                }, delay, interval, TimeUnit.MILLISECONDS)
            }
        )
    }

    /**
     * Cancels all pending and periodic tasks and returns their workers; the composite stays usable
     * for later scheduling.
     */
    override fun clear() {
        disposables.clear()
    }
}
