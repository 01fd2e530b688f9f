/*
 * Checks that the launcher wires each button to its screen: it clicks every button in turn and
 * reads the intent recorded for the activity start.
 */
package com.teldavel.king;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Sc_mainTest {

    @Test
    public void eachButtonOpensItsScreen() {
        Activity launcher = Robolectric.buildActivity(Sc_main.class).setup().get();
        int[] buttons = {R.id.buttonOne, R.id.buttonFour, R.id.buttonFive, R.id.buttonSix, R.id.buttonSeven};
        Class<?>[] screens = {Sc_wv_one.class, Sc_wv_four.class, Sc_wv_five.class, Sc_wv_six.class, Sc_wv_seven.class};
        // getNextStartedActivity takes each recorded intent off the queue, so every check sees
        // only the click just made; the arrays mirror Sc_main's by index.
        for (int i = 0; i < buttons.length; i++) {
            launcher.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
