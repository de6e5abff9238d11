/*
 * Checks that setter objects, when invoked on a container, change the WebSettings of its WebView:
 * zoom support switched both ways and text zoom set to a percentage.
 */
package com.dralanix.uniwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UniWebViewSettersTest {
    @Test
    public void settersChangeTheContainersWebView() {
        UniWebViewContainer container = new UniWebViewContainer(RuntimeEnvironment.getApplication());
        WebSettings settings = container.getWebView().getSettings();

        // Setting true and then false shows that the setter writes the value it was given, not
        // merely switching zoom on.
        new SupportZoomSetter(true).invoke(container);
        assertTrue(settings.supportZoom());
        new SupportZoomSetter(false).invoke(container);
        assertFalse(settings.supportZoom());
        // The value 150 is read back unchanged from getTextZoom.
        new TextZoomSetter(150).invoke(container);
        assertEquals(150, settings.getTextZoom());
    }
}
