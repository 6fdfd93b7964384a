/*
 * Checks which defaults NotificationPayload.Companion.fromJson fills in and which inputs make it
 * return null.
 */
package app.alridex.prism.api.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationPayloadTest {
    @Test
    public void fromJsonDefaultsAndRejects() {
        // A missing message becomes the empty string, a blank or null method becomes POST, and an
        // explicit PUT is kept; the action's data value keeps its JSON number type and compares
        // equal to the Integer 1.
        NotificationPayload p = NotificationPayload.Companion.fromJson(
            "{\"title\":\"T\",\"image\":\"http://i\",\"actions\":[{\"label\":\"A\",\"method\":\" \",\"data\":{\"k\":1}},{\"method\":\"PUT\"},{\"method\":null}]}");
        assertEquals("T", p.getTitle());
        assertEquals("", p.getMessage());
        assertEquals("http://i", p.getImageUrl());
        assertEquals("POST", p.getActions().get(0).getMethod());
        assertEquals(1, p.getActions().get(0).getData().get("k"));
        assertEquals("PUT", p.getActions().get(1).getMethod());
        assertEquals("POST", p.getActions().get(2).getMethod());
        // One action that is not an object drops the whole payload.
        assertNull(NotificationPayload.Companion.fromJson("{\"title\":\"T\",\"actions\":[1]}"));
        // Text that is not JSON also yields null rather than an exception.
        assertNull(NotificationPayload.Companion.fromJson("not json"));
    }
}
