package com.ellavio.mstock.app

import com.ellavio.mstock.AppHost
import com.ellavio.mstock.configuration.model.AuthEmpRequest
import com.ellavio.mstock.configuration.model.AuthEmpResult
import com.ellavio.mstock.configuration.model.Credentials
import com.ellavio.mstock.di.retrofit.network.NetworkResponse
import com.ellavio.mstock.engines.networkengines.ServiceContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StockServer

/** MStockApp starts in the host and its own component hands out the DAOs and the NetworkApi. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun theComponentServesTheConfigDaoAndTheNetworkApi() {
        val app = RuntimeEnvironment.getApplication() as MStockApp
        val server = StockServer.start(0)
        AppHost.connectInternet()
        try {
            app.config.webServiceUrl = server.baseUrl
            app.config.webShopId = "shop1"
            app.config.webServicePassword = "shop1-secret"
            app.configDao.saveConfig(app.config)
            assertEquals(server.baseUrl, app.configDao.getConfig().webServiceUrl)

            // ServiceContext is initialized from the config set above before any request goes
            // through the repository.
            ServiceContext.initialize(app.config)
            val answer = runBlocking {
                app.loginRepository.authenticateUser(AuthEmpRequest().withCredentials(Credentials().withUsername("anna").withPassword("anna123")))
            }
            assertTrue(answer is NetworkResponse.Success<AuthEmpResult>)
            assertTrue((answer as NetworkResponse.Success<AuthEmpResult>).value.data.hasSucceeded())
        } finally {
            server.stop()
        }
    }
}
