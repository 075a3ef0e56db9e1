package app.network.service

/**
 * The application-wide service that the DI modules provide as one instance (provideNetworkMonitor,
 * implemented by DefaultApiService). Its users call no member on it.
 */
interface ApiServiceBase
