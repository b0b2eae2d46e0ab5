/*
 * Shows the splash layout while a background thread waits three seconds, then starts MainActivity
 * and finishes this activity so Back does not return to it. The finally block runs the navigation
 * even if the sleep is interrupted.
 */
package evdarel.com.drawing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity {
SplashScreen reference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        reference = this;
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Inside the anonymous Thread, this means the thread, so the activity stored
                    // in reference supplies the Intent's context.
                    Intent openstartingpoint = new Intent(reference, MainActivity.class);
                    startActivity(openstartingpoint);
                    finish();
                }
            }
        };
        timer.start();
    }
}
