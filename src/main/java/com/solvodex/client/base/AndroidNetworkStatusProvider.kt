/*
 * Reports whether the device has a usable network, either as a one-off check of the active network
 * or as a live stream driven by ConnectivityManager callbacks. isConnected counts only Wi-Fi,
 * cellular or VPN transports, and the stream requests networks with any of those same transports,
 * tracks which of them are currently available, and unregisters its callback when the subscriber
 * disposes.
 */
package com.solvodex.client.base

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import io.reactivex.Observable
import io.reactivex.disposables.Disposables

class AndroidNetworkStatusProvider @SuppressLint("MissingPermission") constructor(
    private val context: Context
) : NetworkStatusProvider {

    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun isConnected(): Boolean {
        val network = cm.activeNetwork
        // With no active network the answer is false without querying capabilities; null
        // capabilities also count as having no transport.
        if (network == null) return false

        val capabilities = cm.getNetworkCapabilities(network)
        val hasWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        val hasCellularNetwork =
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
        val hasVpn = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false

        return hasWifi || hasCellularNetwork || hasVpn
    }

    override fun observeNetworkStatus(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .build()

            // Remembers every network reported available, so losing one still reports connected
            // while another remains, e.g. losing Wi-Fi while cellular is up emits true.
            val availableNetworks = mutableSetOf<Network>()

            val callback = object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    availableNetworks.add(network)
                    if (!emitter.isDisposed) {
                        emitter.onNext(true)
                    }
                }

                // Emits false without touching the tracked set.
                override fun onUnavailable() {
                    if (!emitter.isDisposed) {
                        emitter.onNext(false)
                    }
                }

                override fun onLost(network: Network) {
                    availableNetworks.remove(network)
                    if (!emitter.isDisposed) {
                        emitter.onNext(availableNetworks.isNotEmpty())
                    }
                }
            }

            cm.registerNetworkCallback(request, callback)

            if (!emitter.isDisposed) {
                // Emits the current state right after registering, so a subscriber gets a first
                // value even when no callback arrives.
                emitter.onNext(isConnected())
            }

            emitter.setDisposable(
                Disposables.fromAction {
                    cm.unregisterNetworkCallback(callback)
                }
            )
        }
    }
}
