package app.network

import android.app.Application
import app.network.service.*
import com.calvaren.b2CFinancialApp.models.retrofit.adCampaign.*
import com.calvaren.b2CFinancialApp.models.retrofit.mycampaigns.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Campaign search and enrollment, favourite sectors and companies, adverts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignServicesTest {
    private lateinit var rig: BackendRig
    private lateinit var id: String
    private lateinit var token: String
    /**
     * Lazy so it is built from the rig made in setUp; at construction time rig is still unset.
     */
    private val campaigns by lazy { CampaignRepositoryImpl(rig.client, rig.tokenManager) }

    @Before
    fun setUp() {
        rig = BackendRig()
        rig.fetchGatewayToken()
        val session = rig.signUp("5554445566")
        id = session.consumerId!!
        token = session.token!!
    }

    @After
    fun tearDown() = rig.stop()

    /**
     * The defaults search all campaigns, whether enrolled or not, with no institution filter.
     */
    private fun search(text: String = "", enrolled: Boolean = false) = (rig.call {
        campaigns.fetchCampaigns(CampaignRequestModel(id, searchText = text, enrollment = enrolled, filterByFinancialInstitutions = false), it)
    }.body as CampaignResponseModel).data.campaignList

    @Test
    fun campaignFoundBySearchStaysEnrolled() {
        // single() also asserts that the text matches exactly one campaign.
        val found = search("kent moda").single()
        assertFalse(found.enrolledByConsumer)
        // The response's data must be true for the enrollment to have succeeded.
        assertTrue((rig.call { campaigns.searchCampaigns(id, found.campaignId, it) }.body as EnrollCampaignResponseModel).data)
        // An enrolled-only search must return that campaign and no other.
        assertEquals(listOf(found.campaignId), search(enrolled = true).map { it.campaignId })
    }

    @Test
    fun favouriteSectorAndCompanyAreSavedReadBackAndCleared() {
        val consumers = ConsumerRepository(rig.client, rig.tokenManager)
        // One request sets company 104 and sector 2 to the same state, on or off.
        fun save(on: Boolean) = assertTrue(rig.call {
            consumers.updateFavorite(FavoriteUpdateRequestModel(listOf(FavoriteCompanyData(104, on)), listOf(FavoriteSectorData(2, on))), token, it)
        }.success)
        fun read() = (rig.call { campaigns.fetchCampaignCategory(id, it) }.body as FavoriteResponseModel).data
        save(true)
        assertEquals(listOf(2), read().sectorList.filter { it.isFavorite }.map { it.sectorId })
        assertEquals(listOf(104), read().companyList.map { it.companyId })
        save(false)
        // After clearing, sectors stay listed but none is marked favourite, while the company list
        // becomes empty.
        assertTrue(read().sectorList.none { it.isFavorite } && read().companyList.isEmpty())
    }

    @Test
    fun creditAdvertsAreTheFastCreditOnesAndAnUnknownAdvertIsRefused() {
        val ads = AdCampaignRepositoryImpl(rig.client, rig.tokenManager)
        val found = rig.call { ads.searchAdCampaigns(AdCampaignSearchType.CREDIT, id, it) }.body as AdCampaignResponseFromSearch
        // Flattened across all search groups, the credit search must yield exactly advert id 1.
        assertEquals(listOf(1), found.data.campaignAdvertSearchDtoList.flatMap { it.campaignAdvertList }.map { it.id })
        assertEquals("Nehir Card with no annual fee", (rig.call { ads.fetchAdCampaign("2", it) }.body as AdCampaignResponseItem).data!!.campaignTitle)
        // An unknown advert id fails, and the failure's fault code is compared.
        assertEquals(13004, rig.call { ads.fetchAdCampaign("99", it) }.code)
    }
}
