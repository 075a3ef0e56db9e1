package app.network.listener

/**
 * Answer of a token refresh (TokenManager.refreshToken) or of the server config request
 * (ServerConfigService.getServerAndCertificate). For the server config, true means the config
 * changed.
 */
interface RefreshListener {
    fun onResult(isSuccess: Boolean)
}
