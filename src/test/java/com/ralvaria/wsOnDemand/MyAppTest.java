/*
 * Checks that the running Application is MyApp and is the very object
 * InitApplication.getInstance() returns, and that a value a Prefernces built with null writes is
 * read back by one built on the app.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.ralvaria.wsOnDemand.utilities.InitApplication;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Test
    public void oneApplicationServesPreferncesAndInitApplication() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, InitApplication.getInstance());
        new Prefernces(null).isNightMode("dark");
        assertEquals("dark", new Prefernces(app).getIsNightMode());
    }
}
