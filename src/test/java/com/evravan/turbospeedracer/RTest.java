/*
 * Robolectric tests that check the generated R class against the app's packaged resources and
 * manifest. Every id in every nested R type must resolve back to its own field name and type, each
 * drawable must load, and each raw file must hold data.
 */
package com.evravan.turbospeedracer;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void eachIdNamesItsResource() throws Exception {
        // getClasses yields R's public nested types such as drawable, whose static int fields are
        // read with getInt(null).
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
                // The nested class's simple name, for example "drawable", must equal the resource
                // type name.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(field.getInt(null)));
            }
        }
    }

    @Test
    public void launcherShowsIconAndBanner() {
        assertEquals("com.evravan.turbospeedracer", app.getApplicationInfo().packageName);
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), app.getDrawable(field.getInt(null)));
        }
    }

    @Test
    public void everyRawFileOpens() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = res.openRawResource(field.getInt(null))) {
                // read returns -1 at end of stream, so an empty raw file fails under its field
                // name.
                assertNotEquals(field.getName(), -1, in.read());
            }
        }
    }
}
