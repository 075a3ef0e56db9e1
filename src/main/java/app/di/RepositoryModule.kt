package app.di

import android.content.Context

import app.network.service.AccessRepositoryImpl
import app.network.service.AccountApiClient
import app.network.service.AccountRemovalRequests
import app.network.service.AccountsRequests
import app.network.service.AdCampaignRepositoryImpl
import app.network.service.AdCampaignRequests
import app.network.service.ApiServiceBase
import app.network.service.AnalysisRequests
import app.network.service.AnalysisService
import app.network.service.AuthApiClient
import app.network.service.AuthRequests
import app.network.service.CampaignRepositoryImpl
import app.network.service.CampaignRequests
import app.network.service.CardRequests
import app.network.service.CatalogService
import app.network.service.ConsumerRepository
import app.network.service.ConsumerRequests
import app.network.service.FastCreditRequests
import app.network.service.FastCreditService
import app.network.service.FeedbackRequests
import app.network.service.FeedbackService
import app.network.service.NotificationRepository
import app.network.service.NotificationRequests
import app.network.service.PersonalDetailsRequests
import app.network.service.ProfileRequests
import app.network.service.ReceiverRegistrar
import app.network.service.SubmissionService
import app.network.service.TokenManager
import app.network.service.TransactionsFetcher
import app.network.service.UserRequests

import com.calvaren.b2CFinancialApp.retrofit.MaslakInterface
import com.calvaren.b2CFinancialApp.room.AppDatabase
import com.calvaren.b2CFinancialApp.services.SmsRetrieverServiceImpl
import com.calvaren.b2CFinancialApp.services.firebase.FirebaseService
import com.calvaren.b2CFinancialApp.services.firebase.FirebaseServiceImpl
import com.calvaren.b2CFinancialApp.services.firebase.ServerConfigService

/**
 * Nearly every repository takes the same MaslakInterface and ProfileRequests. ProfileRequests
 * comes from provideRefreshTokenService, which needs its own client, server config and database.
 * So those must exist before any repository is built. TokenManager takes no repository, so no
 * dependency cycle arises.
 */
class RepositoryModule {

    /**
     * Bound as AccountsRequests; the return type, not the method name, decides which interface is
     * supplied.
     */
    fun provideAuthRepository(
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): AccountsRequests {
        return AccessRepositoryImpl(client, refreshTokenService)
    }

    fun provideUserRepository(
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): AdCampaignRequests {
        return AdCampaignRepositoryImpl(client, refreshTokenService)
    }

    /**
     * Any MaslakInterface is accepted here, so a differently configured client can be passed as
     * analyticsClient.
     */
    fun provideAnalyticsRepository(
        context: Context,
        analyticsClient: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): AnalysisRequests {
        return AnalysisService(analyticsClient, refreshTokenService)
    }

    fun provideProfileRepository(
        context: Context,
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): CampaignRequests {
        return CampaignRepositoryImpl(client, refreshTokenService)
    }

    fun provideSettingsRepository(
        context: Context,
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): UserRequests {
        return CatalogService(client, refreshTokenService)
    }

    /**
     * Only client and refreshTokenService reach ConsumerRepository.
     */
    fun provideCacheRepository(
        client: MaslakInterface,
        cacheService: ApiServiceBase,
        refreshTokenService: ProfileRequests,
    ): ConsumerRequests {
        return ConsumerRepository(client, refreshTokenService)
    }

    fun provideNotificationRepository(
        context: Context,
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): AccountRemovalRequests {
        return AccountApiClient(client, refreshTokenService)
    }

    fun provideTransactionRepository(
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): FastCreditRequests {
        return FastCreditService(client, refreshTokenService)
    }

    fun provideAccountRepository(
        context: Context,
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): FeedbackRequests {
        return FeedbackService(client, refreshTokenService)
    }

    fun provideFirebaseService(
        context: Context,
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): FirebaseService {
        return FirebaseServiceImpl(client, refreshTokenService)
    }

    fun provideSyncRepository(
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): NotificationRequests {
        return NotificationRepository(client, refreshTokenService)
    }

    /**
     * TokenManager is the only provider here that needs server config and the database.
     */
    fun provideRefreshTokenService(
        context: Context,
        serverConfigService: ServerConfigService,
        client: MaslakInterface,
        db: AppDatabase,
    ): ProfileRequests {
        return TokenManager(context, serverConfigService, client, db)
    }

    /**
     * Has no dependencies, so it can be built before any client exists.
     */
    fun provideSmsRetrieverService(): ReceiverRegistrar {
        return SmsRetrieverServiceImpl()
    }

    /**
     * Both clients share one type, so swapping the arguments still compiles. SubmissionService
     * receives client first and synchronizationClient second.
     */
    fun provideSynchronizationService(
        context: Context,
        client: MaslakInterface,
        synchronizationClient: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): CardRequests {
        return SubmissionService(
            client,
            synchronizationClient,
            refreshTokenService,
        )
    }

    fun provideCardRepository(
        context: Context,
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): PersonalDetailsRequests {
        return TransactionsFetcher(client, refreshTokenService)
    }

    /**
     * AuthApiClient, unlike the other repositories, also receives context, as its first argument.
     */
    fun provideBalanceRepository(
        context: Context,
        client: MaslakInterface,
        refreshTokenService: ProfileRequests,
    ): AuthRequests {
        return AuthApiClient(context, client, refreshTokenService)
    }
}
