/*
 * Checks under Robolectric that the app's built resources resolve as expected: the manifest icon
 * and label, sample string, bool, integer and theme values, child views in three inflated layouts,
 * and that each generated resource id maps back to its own type and field name. Every test reads
 * the same application and its Resources, held in instance fields.
 */
package com.om.craft.motor.bike.race;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void start() {
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals("Motor Bike Race", app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    @Test
    public void values() {
        assertEquals(" seconds", res.getString(R.string.unityads_video_end_suffix));
        assertTrue(res.getBoolean(R.bool.ga_autoActivityTracking));
        assertEquals(1, res.getInteger(R.integer.google_play_services_version));
        // The theme must be set first, since obtainStyledAttributes reads from the current theme;
        // the false default makes a missing attribute fail.
        app.setTheme(R.style.UnityThemeSelector);
        assertTrue(app.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
    }

    @Test
    public void layouts() {
        assertNotNull(View.inflate(app, R.layout.unityads_view_video_play, null).findViewById(R.id.unityAdsVideoTimeLeftText));
        assertNotNull(View.inflate(app, R.layout.unityads_button_audio_toggle, null).findViewById(R.id.unityAdsMuteButtonSpeakerX));
        assertNotNull(View.inflate(app, R.layout.unityads_button_pause, null).findViewById(R.id.unityAdsPauseButton));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Resource names come back as "package:type/entry", so splitting on the colon
                // keeps "type/entry".
                String name = res.getResourceName(field.getInt(null)).split(":")[1];
                // Dots in resource names become underscores in R field names, so a style "A.B"
                // matches field A_B only after this replace.
                assertEquals(type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
            }
        }
    }
}
