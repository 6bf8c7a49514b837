package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellavio.mstock.configuration.model.AuthEmpResult;
import com.ellavio.mstock.configuration.model.AuthEmpResultData;
import com.ellavio.mstock.configuration.model.Configure2FAResponse;
import com.ellavio.mstock.configuration.model.Credentials;
import com.ellavio.mstock.configuration.model.GetWsdlVersionResult;
import com.ellavio.mstock.configuration.model.Validate2FAResponse;
import com.ellavio.mstock.di.retrofit.deserializer.JournalStatusDeserializer;
import com.ellavio.mstock.di.retrofit.deserializer.JournalTypeDeserializer;
import com.ellavio.mstock.di.retrofit.deserializer.LocationStatusDeserializer;
import com.ellavio.mstock.engines.networkengines.GenericJournalLineResult;
import com.ellavio.mstock.engines.networkengines.criteria.FinalizeJournalCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.GetLocationsCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.JournalCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.JournalLineListRequestCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.MobileStockListRequestCriteria;
import com.ellavio.mstock.engines.networkengines.criteria.SaveJournalCriteria;
import com.ellavio.mstock.home.model.JournalSummaryResponse;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalLine;
import com.ellavio.mstock.journal.model.JournalResult;
import com.ellavio.mstock.location_list.model.Location;
import com.ellavio.mstock.location_list.model.LocationListResult;
import com.ellavio.mstock.scan_articles.model.Articles;
import com.ellavio.mstock.scan_articles.model.JournalLinesResponse;
import com.ellavio.mstock.scan_articles.model.MobileStockArticlesResponse;
import com.ellavio.mstock.warehouse.model.ArticleStock;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The app's request criteria and answer models, sent to and read back from the stand-in stock server. The request
 * wrappers (ServiceContext and its Config) and NetworkApi don't compile yet, so the Context is a map and the Gson is
 * the one RetrofitModule.provideGson builds.
 */
public class StockServerTest {

    private static final String PASSWORD = "shop1-secret";
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Journal.Type.class, new JournalTypeDeserializer())
            .registerTypeAdapter(Journal.Status.class, new JournalStatusDeserializer())
            .registerTypeAdapter(Location.Status.class, new LocationStatusDeserializer())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create();
    private StockServer server;

    @Before
    public void start() throws Exception {
        server = StockServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private <T> T post(String endpoint, String password, String key, Object criteria, Class<T> answer) throws Exception {
        JsonObject body = new JsonObject();
        body.add("Context", gson.toJsonTree(Map.of("ShopId", "shop1", "Password", password, "language", "en")));
        body.add(key, gson.toJsonTree(criteria));
        HttpResponse<String> response = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(
                HttpRequest.newBuilder(URI.create(server.baseUrl + "/General/" + endpoint + "/"))
                        .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(body))).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        return gson.fromJson(response.body(), answer);
    }

    @Test
    public void configCheckAndLoginAreAnsweredFromTheStore() throws Exception {
        assertFalse(post("GetCurrentWsdlVersion", "wrong", "criteria", null, GetWsdlVersionResult.class).getSucces());
        assertEquals("8.2.1.0", post("GetCurrentWsdlVersion", PASSWORD, "criteria", null, GetWsdlVersionResult.class)
                .getResult().getServiceVersion());

        AuthEmpResultData login = post("AuthenticateEmployee", PASSWORD, "Credentials",
                new Credentials().withUsername("bert").withPassword("bert123"), AuthEmpResult.class).getData();
        assertTrue(login.hasSucceeded());
        assertEquals("Bert van Dam", login.getEmployee().getName().getFullName());
        assertTrue(login.getEmployee().getIs2FAConfigured());
        assertFalse(post("AuthenticateEmployee", PASSWORD, "Credentials",
                new Credentials().withUsername("anna").withPassword("bert123"), AuthEmpResult.class).getData().hasSucceeded());
        assertEquals(Integer.valueOf(3), post("AuthenticateEmployee", PASSWORD, "Credentials",
                new Credentials().withUsername("emma").withPassword("emma123"), AuthEmpResult.class).getData().getError());
    }

    @Test
    public void twoFactorSetupValidatesOnlyTheCurrentCodeOfItsSecret() throws Exception {
        Configure2FAResponse.Result.TwoFASetupCode setup = post("GenerateTwoFASetupCode", PASSWORD, "Criteria",
                Map.of("username", "carla", "app", "RCX"), Configure2FAResponse.class).getResult().getTwoFASetupCode();
        HttpResponse<byte[]> qr = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(setup.getQrCodeSetupImageUrl())).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals("image/png", qr.headers().firstValue("Content-Type").orElse(""));

        long toNextStep = 30000 - System.currentTimeMillis() % 30000;
        if (toNextStep < 2000) Thread.sleep(toNextStep);
        String old = StockServer.totp(setup.getManualEntryKey(), System.currentTimeMillis() - 600000);
        String now = StockServer.totp(setup.getManualEntryKey(), System.currentTimeMillis());
        assertFalse(post("ValidateTwoFA", PASSWORD, "Criteria", Map.of("employeeId", "e3", "uniqueKey", setup.getUniqueKey(),
                "code", old), Validate2FAResponse.class).getResult().getValidated());
        assertTrue(post("ValidateTwoFA", PASSWORD, "Criteria", Map.of("employeeId", "e3", "uniqueKey", setup.getUniqueKey(),
                "code", now), Validate2FAResponse.class).getResult().getValidated());
    }

    @Test
    public void aMutationJournalIsCreatedFilledFoundAndClosedIntoTheStock() throws Exception {
        SaveJournalCriteria create = new SaveJournalCriteria();
        create.setCode("MUT-T1");
        create.setType(Journal.Type.MUTATION.getValue());
        create.setEmployeeId("e1");
        create.setCreationDate(new Date());
        Journal journal = post("SaveJournal", PASSWORD, "Criteria", create, GenericJournalLineResult.class).getData().getJournal();
        assertEquals(Integer.valueOf(2), post("GetJournalsSummary", PASSWORD, "Criteria", null, JournalSummaryResponse.class)
                .getResult().getJournalSummary().getMutationJournalSummaryType().getCount());

        MobileStockListRequestCriteria search = new MobileStockListRequestCriteria();
        search.setArticleBarcode("5410000000042");
        search.setWarehouseLocationId("l4");
        Articles brush = post("ListMobileStockArticles", PASSWORD, "Criteria", search, MobileStockArticlesResponse.class).getArticles().get(0);
        assertEquals(Integer.valueOf(20), brush.getMobileStockArticleStocks().get(0).getCurrentQuantity());

        JournalLine line = new JournalLine();
        line.setItemId("nothing");
        line.setWarehouseLocationId("l4");
        line.setQuantity(-3);
        line.setReasonId("r2");
        SaveJournalCriteria save = new SaveJournalCriteria("e1", List.of(line));
        save.setType(Journal.Type.MUTATION.getValue());
        save.setJournalId(journal.getId());
        assertEquals("Unknown article nothing", post("SaveJournalLines", PASSWORD, "Criteria", save, GenericJournalLineResult.class)
                .getData().getValidationResult().getMessage());
        line.setItemId(brush.getId());
        assertTrue(post("SaveJournalLines", PASSWORD, "Criteria", save, GenericJournalLineResult.class).getData().getValidationResult().isValid());

        JournalLineListRequestCriteria find = new JournalLineListRequestCriteria();
        find.setJournalId(journal.getId());
        find.setBarcode("5410000000042");
        JournalLine found = post("FindJournalLines", PASSWORD, "Criteria", find, JournalLinesResponse.class).getJournalLines().get(0);
        assertEquals("Paint brush", found.getDescription());
        assertEquals(-3, found.getQuantity());

        assertTrue(post("FinalizeJournal", PASSWORD, "Criteria", new FinalizeJournalCriteria("e1", journal.getId()),
                GenericJournalLineResult.class).getData().getValidationResult().isValid());
        JournalCriteria.Includes includes = new JournalCriteria.Includes();
        includes.setLineCount(true);
        includes.setUsedWarehouses(true);
        includes.setUsedWarehouseLocations(true);
        JournalCriteria list = new JournalCriteria();
        list.setJournalId(journal.getId());
        list.setIncludes(includes);
        Journal listed = post("ListJournals", PASSWORD, "Criteria", list, JournalResult.class).getJournals().get(0);
        assertEquals(Journal.Status.COMPLETED, listed.getStatus());
        assertEquals(1, listed.getLineCount());
        assertEquals("S-01", listed.getWarehouses().get(0).getLocations().get(0).getCode());

        GetLocationsCriteria.Includes stocks = new GetLocationsCriteria.Includes();
        stocks.setStocks(true);
        GetLocationsCriteria where = new GetLocationsCriteria();
        where.setWarehouseId("w2");
        where.setIncludes(stocks);
        Location rack = (Location) post("ListWarehouses", PASSWORD, "Criteria", where, LocationListResult.class).getLocations().get(0);
        ArticleStock brushStock = rack.getArticleStocks().stream().filter(s -> s.getArticleId().equals("a4")).findFirst().get();
        assertEquals(17, brushStock.getQuantity());
    }
}
