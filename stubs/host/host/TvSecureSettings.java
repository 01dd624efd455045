// Stand-in for the TV's secure settings: a TV has an ANDROID_ID from its first boot, while
// Robolectric's Settings.Secure has none. Named in robolectric.properties (shadows=), so the app
// reads it in Application.onCreate as it would on the device; every other setting is Robolectric's.
package host;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

@Implements(Settings.Secure.class)
public class TvSecureSettings extends ShadowSettings.ShadowSecure {
    /** This TV's ANDROID_ID (64 bits in hex, as Android gives it). */
    public static final String ANDROID_ID = "a1b2c3d4e5f60718";

    @Implementation
    protected static String getString(ContentResolver cr, String name) {
        return withAndroidId(name, ShadowSettings.ShadowSecure.getString(cr, name));
    }

    @Implementation
    protected static String getStringForUser(ContentResolver cr, String name, int userHandle) {
        return withAndroidId(name, ShadowSettings.ShadowSecure.getStringForUser(cr, name, userHandle));
    }

    private static String withAndroidId(String name, String value) {
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
