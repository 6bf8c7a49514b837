/*
 * Parses a ListJournals answer with the Gson instance RetrofitModule provides and checks that each
 * journal's type code becomes the matching Journal.Type, whether the code is sent as a number or
 * as a quoted string.
 */
package com.ellavio.mstock.di.retrofit;

import static org.junit.Assert.assertEquals;

import com.ellavio.mstock.di.retrofit.module.RetrofitModule;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.journal.model.JournalResult;
import com.google.gson.Gson;

import org.junit.Test;

/** A ListJournals answer read with the app's own Gson from RetrofitModule. */
public class JournalAnswerParsingTest {

    private final Gson gson = RetrofitModule.INSTANCE.provideGson();

    @Test
    public void journalTypesAndUnknownCodesAreRead() {
        // The second journal sends its type as the string "4" and leaves out lineCount and
        // creationDate, so parsing has to accept a quoted code as well as absent fields.
        JournalResult result = gson.fromJson("{\"journals\":["
                + "{\"id\":\"j1\",\"code\":\"INV-1\",\"type\":3,\"lineCount\":2,\"creationDate\":\"2026-12-01T10:00:00\"},"
                + "{\"id\":\"j2\",\"code\":\"MUT-1\",\"type\":\"4\"},"
                + "{\"id\":\"j3\",\"code\":\"X\",\"type\":2}]}", JournalResult.class);

        assertEquals(3, result.getJournals().size());
        assertEquals(Journal.Type.INVENTORY, result.getJournals().get(0).getType());
        assertEquals(2, result.getJournals().get(0).getLineCount());
        assertEquals(Journal.Type.MUTATION, result.getJournals().get(1).getType());
        assertEquals(Journal.Type.TRANSFER, result.getJournals().get(2).getType());
    }
}
