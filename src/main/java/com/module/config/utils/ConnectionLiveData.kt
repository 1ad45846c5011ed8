/*
 * Turns the system's default-network callbacks into a Boolean LiveData. The callback is registered
 * only while the LiveData has active observers, and isNetwork decides the value on loss and on a
 * manual update.
 */
package com.module.config.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.module.config.views.bases.ext.isNetwork

/**
 * Whether the device is online, followed through the default network's callbacks while observed;
 * updateConnection sets the current state at once.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue is used because network callbacks arrive off the main thread, where
            // setting value is not allowed.
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Losing the default network does not mean being offline, so the state is asked again.
            postValue(context.isNetwork())
        }
    }

    fun updateConnection() {
        value = context.isNetwork()
    }

    override fun onActive() {
        super.onActive()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
