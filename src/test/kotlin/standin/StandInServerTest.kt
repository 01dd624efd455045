package standin

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.velraria.palaistv.GetAppleTvAppBuilderQuery
import com.velraria.palaistv.GetEventSchedulesV2Query
import com.velraria.palaistv.LoginWithActivationCodeMutation
import com.velraria.palaistv.RequestLoginWithActivationCodeMutation
import com.velraria.palaistv.SalesReportAllPropertiesQuery
import com.velraria.palaistv.SearchToursQuery
import com.velraria.palaistv.type.DeviceInput
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The stand-in backend answered through the app's own Apollo operations: answers follow the input. */
class StandInServerTest {

  companion object {
    private lateinit var server: StandInServer
    private lateinit var apollo: ApolloClient

    @BeforeClass @JvmStatic fun startServer() {
      server = StandInServer.start(0)
      apollo = ApolloClient.Builder().serverUrl(server.baseUrl() + "/graphql").build()
    }

    @AfterClass @JvmStatic fun stopServer() {
      apollo.close()
      server.stop()
    }
  }

  private fun post(path: String): Int =
    (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run { requestMethod = "POST"; responseCode }

  @Test fun eachPropertyGetsItsOwnDataAndAnUnknownOneAnError() = runBlocking {
    val builders = listOf("prop-1001", "prop-2002").map {
      apollo.query(GetAppleTvAppBuilderQuery(propertyId = it)).execute().dataAssertNoErrors.getAppleTvAppBuilder!!
    }
    assertEquals(listOf("#1B4F72", "#145A32"), builders.map { it.primaryColor })
    val logo = URL(builders[1].primaryLogo!!).openConnection() as HttpURLConnection
    assertEquals(200, logo.responseCode)
    assertEquals("image/png", logo.contentType)

    val tours = listOf("prop-1001", "prop-2002").map { id ->
      apollo.query(SearchToursQuery(id)).execute().dataAssertNoErrors.searchTours!!.map { it!!.bookingTypeId }
    }
    assertEquals(listOf(listOf(101, 102, 103), listOf(201)), tours)

    for (response in listOf(
      apollo.query(GetAppleTvAppBuilderQuery(propertyId = "prop-9999")).execute(),
      apollo.query(SearchToursQuery("prop-9999")).execute(),
    )) {
      assertNull(response.data)
      assertTrue(response.errors!!.single().message.contains("prop-9999"))
    }
  }

  @Test fun salesTotalCountsOnlyOrdersInsideTheWindow() = runBlocking {
    val now = Instant.now().epochSecond.toInt()
    suspend fun totals(days: Int) = apollo.query(SalesReportAllPropertiesQuery(
      propertyIds = Optional.present(listOf("prop-1001", "prop-2002")), startDateTime = now - days * 86400,
      endDateTime = now, correlationId = "test", token = "t",
    )).execute().dataAssertNoErrors.salesReportAllProperties!!.associate { it!!.propertyId to it.totalAmount!! }

    val week = totals(7)
    val day = totals(1)
    assertEquals(setOf("prop-1001", "prop-2002"), day.keys)
    assertNotEquals(day["prop-1001"], day["prop-2002"])
    for (id in day.keys) assertTrue("$id: $day within $week", day.getValue(id) > 0 && week.getValue(id) > day.getValue(id))
  }

  @Test fun schedulesStartInsideTheWindowAsked() = runBlocking {
    val zone = ZoneId.of("America/New_York")
    val from = LocalDate.now(zone).atStartOfDay(zone).toEpochSecond().toInt()
    suspend fun starts(to: Int) = apollo.query(GetEventSchedulesV2Query(
      propertyId = Optional.present("prop-1001"), correlationId = "test", token = "t",
      startDate = Optional.present(from), endDate = Optional.present(to),
    )).execute().dataAssertNoErrors.scheduleV2!!.schedule!!.map { (it!!.startDate as Number).toLong() }

    val twoDays = starts(from + 2 * 86400 - 1)
    val morning = starts(from + 12 * 3600)
    assertTrue(twoDays.toString(), twoDays.all { it in from until from + 2 * 86400 })
    assertTrue(morning.toString(), morning.isNotEmpty() && morning.all { it in from..from + 12 * 3600 })
    assertTrue(morning.size < twoDays.size)
  }

  @Test fun activationCodeGivesATokenOnlyOnceConfirmed() = runBlocking {
    val code = apollo.mutation(RequestLoginWithActivationCodeMutation(
      correlationId = "test", device = Optional.present(DeviceInput(id = Optional.present("dev-7"))),
    )).execute().dataAssertNoErrors.requestLoginWithActivationCode!!.id!!
    suspend fun login(c: String) = apollo.mutation(LoginWithActivationCodeMutation(code = c, correlationId = "test")).execute()

    val waiting = login(code).dataAssertNoErrors.loginWithActivationCode!!
    assertEquals(true, waiting.error)
    assertNull(waiting.id)

    assertEquals(200, post("/activate/$code"))
    val signedIn = login(code).dataAssertNoErrors.loginWithActivationCode!!
    assertEquals(false, signedIn.error)
    assertEquals("standin-token-$code-dev-7", signedIn.id)

    assertEquals(404, post("/activate/nocode"))
    assertNull(login("nocode").data)
  }
}
