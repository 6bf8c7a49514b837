/*
 * Runs the app's NetworkApi against a StockServer that is started on a free local port before each
 * test and stopped after it, so each test begins from a freshly loaded store. start() points the
 * shared Config at the server's baseUrl with a shop id and password, passes that Config to
 * ServiceContext, and builds the Retrofit client from RetrofitModule's providers. Each test then
 * drives one flow through the app's request objects and checks the JSON answers that StockServer
 * computes from its store. The flows are the shop check and employee login, two-factor setup, and
 * a mutation journal from creation to its booking into stock. The API calls are suspend functions,
 * so each test body runs inside runBlocking.
 */
package server

import android.app.Application
import com.ellavio.mstock.configuration.model.AuthEmpRequest
import com.ellavio.mstock.configuration.model.Config
import com.ellavio.mstock.configuration.model.Configure2FARequest
import com.ellavio.mstock.configuration.model.Credentials
import com.ellavio.mstock.configuration.model.GetWsdlVersionRequest
import com.ellavio.mstock.configuration.model.Validate2FARequest
import com.ellavio.mstock.di.retrofit.module.RetrofitModule
import com.ellavio.mstock.di.retrofit.network.NetworkApi
import com.ellavio.mstock.engines.networkengines.ServiceContext
import com.ellavio.mstock.engines.networkengines.criteria.Criteria
import com.ellavio.mstock.engines.networkengines.criteria.FinalizeJournalCriteria
import com.ellavio.mstock.engines.networkengines.criteria.GetLocationsCriteria
import com.ellavio.mstock.engines.networkengines.criteria.JournalCriteria
import com.ellavio.mstock.engines.networkengines.criteria.JournalLineListRequestCriteria
import com.ellavio.mstock.engines.networkengines.criteria.MobileStockListRequestCriteria
import com.ellavio.mstock.engines.networkengines.criteria.SaveJournalCriteria
import com.ellavio.mstock.journal.model.Journal
import com.ellavio.mstock.journal.model.JournalLine
import com.ellavio.mstock.journal.model.JournalRequest
import com.ellavio.mstock.location_list.model.Location
import com.ellavio.mstock.mutation_reasons.model.Reason
import com.ellavio.mstock.mutation_reasons.model.ReasonRequest
import com.ellavio.mstock.scan_articles.model.MobileStockListRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The app's request objects sent through its NetworkApi, built as RetrofitModule builds it, to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = Application::class)
class StockServerTest {

    private lateinit var server: StockServer
    private lateinit var api: NetworkApi
    /**
     * One Config serves every call; a test that changes its password must hand it to
     * ServiceContext again, as the first test does.
     */
    private val config = Config()

    @Before
    fun start() {
        // Port 0 lets the system choose a free port, and baseUrl carries that port, so the Config
        // can only be filled after the server is up.
        server = StockServer.start(0)
        config.webServiceUrl = server.baseUrl
        config.webShopId = "shop1"
        config.webServicePassword = "shop1-secret"
        ServiceContext.initialize(config)
        val module = RetrofitModule
        // The Chucker interceptor is given the Robolectric application, which is one reason the
        // class runs under RobolectricTestRunner.
        api = module.provideNetworkApi(module.provideOkHttpClient(module.provideHttpLoggingInterceptor(),
            module.provideApiInterceptor(config), module.provideChuckerInterceptor(RuntimeEnvironment.getApplication())),
            module.provideGson())
    }

    @After
    fun stop() = server.stop()

    /**
     * The server answers an unknown username or a wrong password with hasSucceeded false and error
     * 1.
     */
    private suspend fun login(username: String, password: String) =
        api.authenticateEmployee(AuthEmpRequest().withCredentials(Credentials().withUsername(username).withPassword(password))).data

    /**
     * The criteria may be null, as for the journal summary, which the server builds without
     * reading any criteria.
     */
    private fun journalRequest(criteria: Criteria?) = JournalRequest().withCriteria(criteria)

    @Test
    fun aWrongShopPasswordIsRefusedAndLoginIsAnsweredFromTheStore() = runBlocking {
        // The server checks the shop id and password before it picks the endpoint, so with a wrong
        // password every call is refused with succes false.
        config.webServicePassword = "wrong"
        ServiceContext.initialize(config)
        assertEquals(false, api.getCurrentWsdlVersion(GetWsdlVersionRequest()).succes)
        config.webServicePassword = "shop1-secret"
        ServiceContext.initialize(config)
        assertEquals("8.2.1.0", api.getCurrentWsdlVersion(GetWsdlVersionRequest()).result.serviceVersion)

        val anna = login("anna", "anna123")
        assertTrue(anna.hasSucceeded())
        assertTrue(anna.employee.allowToCloseJournals)
        assertFalse(login("anna", "bert123").hasSucceeded())
        // The server gives error 3 only when the password matches but the store flags the employee
        // as loggedInElsewhere.
        assertEquals(3, login("emma", "emma123").error)
    }

    @Test
    fun twoFactorSetupValidatesOnlyTheCurrentCodeOfItsSecret() = runBlocking {
        val carla = login("carla", "carla123").employee
        assertFalse(carla.is2FAConfigured)
        val setup = api.generateTwoFASetupCode(Configure2FARequest(ServiceContext.instance, Configure2FARequest.Criteria("carla", "RCX")))
            .result!!.twoFASetupCode!!
        // This is the time left in the current 30-second TOTP step: 29 500 ms into a step leaves
        // 500. Below 2000 ms the test sleeps into the next step, so its code and the server's
        // check fall in the same step.
        val toNextStep = 30000 - System.currentTimeMillis() % 30000
        if (toNextStep < 2000) Thread.sleep(toNextStep)
        // A code from 600 000 ms (20 steps) ago must be refused, because the server compares only
        // against the code of the current step; the current code must be accepted.
        for (ago in longArrayOf(600000, 0)) {
            val code = StockServer.totp(setup.manualEntryKey, System.currentTimeMillis() - ago)
            val validated = api.validateTwoFA(Validate2FARequest(ServiceContext.instance,
                Validate2FARequest.Criteria(carla.id, setup.uniqueKey, code))).result!!.validated
            assertEquals(ago == 0L, validated)
        }
        // A validated code sets is2FAConfigured on the stored employee, and the next login reports
        // it.
        assertTrue(login("carla", "carla123").employee.is2FAConfigured)
    }

    @Test
    fun aMutationJournalIsCreatedFilledFoundAndClosedIntoTheStock() = runBlocking {
        val create = SaveJournalCriteria()
        create.setCode("MUT-T1")
        create.setType(Journal.Type.MUTATION.value)
        create.setEmployeeId("e1")
        create.setCreationDate(Date())
        val journal = api.saveJournal(journalRequest(create)).data.journal
        // The count covers every open mutation journal in the store, not only the one just saved.
        assertEquals(2, api.getJournalsSummary(journalRequest(null)).result!!.journalSummary!!.mutationJournalSummaryType!!.count)

        val reasons = api.findReasons(ReasonRequest()).result.map { it as Reason }
        assertEquals("[Broken, Lost, Expired]", reasons.toString())

        // When a location id is given, the server puts that location's stock first, so index 0
        // below is the stock at l4.
        val search = MobileStockListRequestCriteria(articleBarcode = "5410000000042", warehouseLocationId = "l4")
        val brush = api.listMobileStockArticles(MobileStockListRequest().withCriteria(search)).articles!![0]
        assertEquals(20, brush.mobileStockArticleStocks!![0].currentQuantity)

        val line = JournalLine()
        // No article has this id, so the server refuses the whole save with this message and
        // stores nothing. The same line is then sent again with the brush's id.
        line.itemId = "nothing"
        line.warehouseLocationId = "l4"
        line.quantity = -3
        line.reasonId = reasons[1].id
        val save = SaveJournalCriteria("e1", listOf(line))
        save.setType(Journal.Type.MUTATION.value)
        save.setJournalId(journal.id)
        assertEquals("Unknown article nothing", api.saveJournalLines(journalRequest(save)).data.validationResult.message)
        line.itemId = brush.id
        assertTrue(api.saveJournalLines(journalRequest(save)).data.validationResult.isValid)

        val found = api.findJournalLines(journalRequest(JournalLineListRequestCriteria(journal.id, "5410000000042")))
            .journalLines!![0]
        assertEquals("Paint brush", found.description)
        assertEquals(-3, found.quantity)

        // Closing a mutation journal adds each line's quantity to the stock at its location: 20 +
        // (-3) = 17, which the last assertion checks.
        assertTrue(api.finalizeJournal(journalRequest(FinalizeJournalCriteria("e1", journal.id))).data.validationResult.isValid)
        val includes = JournalCriteria.Includes()
        includes.setLineCount(true)
        includes.setUsedWarehouses(true)
        includes.setUsedWarehouseLocations(true)
        val list = JournalCriteria()
        list.setJournalId(journal.id)
        list.setIncludes(includes)
        // With a JournalId given, the server matches by id alone, so the journal is listed even
        // though it is now closed.
        val listed = api.listJournals(journalRequest(list)).journals[0]
        assertEquals(Journal.Status.COMPLETED, listed.status)
        assertEquals(1, listed.lineCount)
        assertEquals("S-01", listed.warehouses[0].locations[0].code)

        val stocks = GetLocationsCriteria.Includes()
        stocks.setStocks(true)
        val where = GetLocationsCriteria()
        where.setWarehouseId("w2")
        where.setIncludes(stocks)
        val rack = api.listWarehouses(journalRequest(where)).locations[0] as Location
        assertEquals(17, rack.articleStocks.first { it.articleId == "a4" }.quantity)
    }
}
