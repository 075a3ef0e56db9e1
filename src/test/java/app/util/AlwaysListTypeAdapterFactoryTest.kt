package app.util

import com.calvaren.b2CFinancialApp.models.retrofit.access.CreditCards
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The backend sends a list of one as a bare object; the DTOs read both forms as a list. */
class AlwaysListTypeAdapterFactoryTest {

    // Built as ApiClients builds the Retrofit converter's Gson.
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(AlwaysListTypeAdapterFactory())
        .disableHtmlEscaping()
        .setLenient()
        .create()

    @Test
    fun singleObjectAndArrayBothReadAsList() {
        val one = gson.fromJson("""{"creditCard":{"creditCardNumber":"4111","creditCardType":"VISA"}}""", CreditCards::class.java)
        assertEquals(listOf("4111"), one.creditCard.map { it.creditCardNumber })

        val two = gson.fromJson("""{"creditCard":[{"creditCardNumber":"1"},{"creditCardNumber":"2"}]}""", CreditCards::class.java)
        assertEquals(listOf("1", "2"), two.creditCard.map { it.creditCardNumber })
    }

    @Test
    fun absentKeyGivesEmptyListAndNullStaysNull() {
        assertTrue(gson.fromJson("{}", CreditCards::class.java).creditCard.isEmpty())
        assertNull(gson.fromJson("""{"creditCard":null}""", CreditCards::class.java).creditCard)
    }
}
