/*
 * Drives the app's opening screens under Robolectric, building each activity through its full
 * lifecycle and then checking what it starts or whether it finishes. Delayed work posted to the
 * main looper runs only when wait moves simulated time forward, which is how the splash timing is
 * tested. The enter, privacy and disclaimer checks act on clicks, whose effects the assertions see
 * straight away.
 */
package com.evdalix.aadharcard.AadharCardStatusCheckGuide.activity;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.EvdaLix.aadharcard.AadharCardStatusCheck.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.LocaleHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the enter screen, and the privacy and disclaimer screens. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Runs the main-looper tasks that fall due within the given span of simulated time, so posted
     * delays elapse without real sleeping.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashAppliesSavedLanguageThenOpensEnterAndFinishes() {
        // Set on the application before the splash is built, so the locale assertion shows the
        // splash picking the language up when it is created.
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "hi");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("hi", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // After one simulated second nothing has started yet, and after the second wait the Enter
        // intent is present. This bounds the splash delay to above one second and no more than
        // two.
        wait(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        wait(1000);
        assertEquals(EnterActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void enterLeadsToHome() {
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class).setup().get();
        enter.findViewById(R.id.btnEnter).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyAndDisclaimerShowTextAndBackLeaves() {
        check(PrivacyPolicyActivity.class, R.string.privacy_policy_details);
        check(DisclaimerActivity.class, R.string.disclaimer_details);
    }

    /**
     * Both screens share one layout contract: a textDetails view holding the given string
     * resource, and an imgBack control whose click finishes the activity.
     */
    private void check(Class<? extends Activity> screen, int text) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView details = activity.findViewById(R.id.textDetails);
        assertEquals(activity.getString(text), details.getText().toString());
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
