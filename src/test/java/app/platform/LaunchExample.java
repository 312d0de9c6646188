/*
 * Launches the activity and sends one call with null arguments to each of the keyboard, launch_ad
 * and installer channels, printing each reply.
 */
package app.platform;

import com.shang.veyrahlove.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches MainActivity as Android would, then plays the Dart side on its channels. */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[][] calls = {{"app.platform/keyboard", "isSupported"}, {"app.platform/launch_ad", "showLaunchAd"},
                {"app.platform/installer", "canInstallPackages"}};
        for (String[] call : calls) {
            W3.k_2 reply = activity.messenger.call(call[0], call[1], null);
            // A non-null code marks an error reply, which is printed as code and message;
            // otherwise the value is printed.
            System.out.println(call[1] + " -> " + (reply.code != null ? reply.code + ": " + reply.message : reply.value));
        }
    }
}
