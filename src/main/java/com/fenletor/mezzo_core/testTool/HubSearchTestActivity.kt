/*
 * Times repeated searches for a single hub SSID typed by the user and prints each outcome to a
 * scrolling log. Each button press clears the log, clamps the attempt count, cancels any earlier
 * run and starts a new Observable. That Observable searches on the io scheduler and delivers
 * results on the main thread. Found hubs arrive as onNext lines with the elapsed milliseconds, and
 * a miss is sent as onError.
 */
package com.fenletor.mezzo_core.testTool

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.testTool.databinding.ActivityHubSearchTestBinding
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HubSearchTestActivity : Activity() {

    private val TAG = "HubSearchTestActivity"

    lateinit var binding: ActivityHubSearchTestBinding
    var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hub_search_test)
        binding.startSearchTest.setOnClickListener {
            binding.log.text = ""
            // An empty or non-numeric count, or one outside 1..5000, is replaced with 1, so the loop
            // below runs between 1 and 5000 times.
            if (binding.attemts.text.isEmpty() || binding.attemts.text.toString().toIntOrNull() !in 1..5000) {
                binding.attemts.setText("1")
            }
            // search by SSID; an earlier run still going is stopped first
            subscription?.unsubscribe()
            // Under the Rx contract no events reach the subscriber after an error. So the first
            // miss is the last line shown, and the end marker is not printed.
            subscription = Observable.create<String> { subscriber: Subscriber<in String> ->
               for (i in 0 until binding.attemts.text.toString().toInt()){
                   val started = System.currentTimeMillis()
                   val hubDevices = MezzoCore.searchHubDevices(applicationContext, binding.hubSsid.text.toString())
                   val finished = System.currentTimeMillis()
                   if (hubDevices.isNotEmpty()){
                       subscriber.onNext("${i+1}) hub ${binding.hubSsid.text} has found in ${finished - started} milliseconds")
                   } else {
                       subscriber.onError(Exception("${i+1}) hub ${binding.hubSsid.text} hasn't found"))
                   }
                   // Checked after each attempt so that a new press or onDestroy, both of which
                   // unsubscribe, stops the loop before the next search starts.
                   if (subscriber.isUnsubscribed){
                       break
                   }
               }
                subscriber.onCompleted()
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({str: String ->
                        Log.d(TAG, str)
                        binding.log.append("$str\n")
                        binding.scrollLog.fullScroll(View.FOCUS_DOWN)
                    }, {ex: Throwable ->
                        Log.d(TAG, ex.message ?: "")
                        // The error text is appended without a trailing newline, unlike the found
                        // lines.
                        binding.log.append(ex.message)
                        binding.scrollLog.fullScroll(View.FOCUS_DOWN)
                    }, {
                        binding.log.append("<< end >>")
                        binding.scrollLog.fullScroll(View.FOCUS_DOWN)
                    })
        }
    }

    /**
     * The search is stopped and the run unsubscribed before the activity is torn down.
     */
    override fun onDestroy() {
        MezzoCore.stopSearchHubDevices()
        subscription?.unsubscribe()
        super.onDestroy()
    }
}
