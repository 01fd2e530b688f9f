/*
 * Launcher activity: onCreate gives each of five layout buttons a click listener that starts the
 * activity class at the same index of screens.
 */
package com.teldavel.king;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Sc_main extends AppCompatActivity {

    /**
     * Paired by index with screens, so both arrays must keep one order and length.
     */
    private static final int[] buttons = {
            R.id.buttonOne, R.id.buttonFour, R.id.buttonFive, R.id.buttonSix, R.id.buttonSeven};
    private static final Class<?>[] screens = {
            Sc_wv_one.class, Sc_wv_four.class, Sc_wv_five.class, Sc_wv_six.class, Sc_wv_seven.class};

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);

        for (int i = 0; i < buttons.length; i++) {
            // Final local so each listener keeps its own class.
            final Class<?> screen = screens[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Sc_main.this, screen));
                }
            });
        }
    }
}
