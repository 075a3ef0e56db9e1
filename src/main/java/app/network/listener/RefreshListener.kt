package app.network.listener

/**
 * Answer of a token refresh (TokenManager.refreshToken) or of the server config request
 * (ServerConfigService.getServerAndCertificate). Each request calls onResult exactly once; for the
 * server config, true means the config changed.
 */
interface RefreshListener {
    fun onResult(isSuccess: Boolean)
}
