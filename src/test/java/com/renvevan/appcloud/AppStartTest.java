/*
 * Checks the state the app starts in after AppTest's per-test reset. With no stored server choice,
 * the app is on production and RestAPI points at the production addresses. Storing the development
 * choice moves those addresses at once.
 */
package com.renvevan.appcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.renvevan.appcloud.data.rest.RestAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTest {

    @Test
    public void appStartsOnProductionWithNoStoredServer() {
        assertSame(RuntimeEnvironment.getApplication(), App.getApp());
        // With nobody signed in, tokenUser reads back as "out".
        assertEquals("out", App.tokenUser());
        assertEquals(App.SV_PRODUCT, App.getStatusSever());
        assertEquals("https://id.prod.example/api/", RestAPI.URL);
        assertEquals("https://chat.prod.example/api/", RestAPI.URL_CHAT);
        assertEquals("https://finance.prod.example/api/", RestAPI.URL_FINANCE);
        assertEquals("https://worknote.prod.example/api/", RestAPI.URL_WORKNOTE);
    }

    @Test
    public void storedServerChoiceRepointsTheServices() {
        // No other call comes between storing the choice and reading RestAPI, so setStatusSever
        // itself must repoint the addresses.
        App.setStatusSever(App.SV_DEV);
        assertEquals(App.SV_DEV, App.getStatusSever());
        assertEquals("http://id.dev1.example/api/", RestAPI.URL);
        assertEquals("http://calls.dev2.example/api/", RestAPI.URL_TELEBOX);
    }
}
