/*
 * Looks up the activity that the launcher would open, runs it, follows at most one activity that
 * it starts after the delay, and prints every visible non-empty text in the resulting view tree.
 */
package com.evdalix.aadharcard.AadharCardStatusCheckGuide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's LAUNCHER activity under Robolectric as Android would, lets the
 * splash's 1500 ms pass and prints the activity then on screen with its texts. Its name keeps it
 * out of the default test run; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no LAUNCHER activity, and the next line would
        // then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Only one hop is followed; an activity started by the next one is not.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // If nothing was started within the delay, the splash itself is printed.
        Activity shown = next == null ? splash : Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("On screen: " + shown.getClass().getName());
        print(shown.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is hidden, and empty texts are skipped.
        // Buttons are TextViews, so their labels print too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        // The walk is depth-first in child index order, so parents print before their children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
