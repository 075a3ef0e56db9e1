/*
 * Keeps gate keeper flags per app id in thread-safe nested maps, keyed by flag name. Putting a
 * list replaces that app's whole set, and reading returns null for an unknown app id.
 */
package app.gate

import java.util.concurrent.ConcurrentHashMap

internal class GateKeeperCache {

    private val gateKeepersByAppId = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? =
        gateKeepersByAppId[appId]?.map { it.value }

    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeeperMap = ConcurrentHashMap<String, GateKeeper>()
        for (gateKeeper in gateKeeperList) {
            // When two entries share a name, the later one overwrites the earlier.
            gateKeeperMap[gateKeeper.name] = gateKeeper
        }
        gateKeepersByAppId[appId] = gateKeeperMap
    }
}
