package app.activity;

import android.app.Activity;
import android.content.Intent;

import com.cucumber.app.modulecucumber.start.StartActivity;

/**
 * Opens the white page: the start activity with the "whitepage" extra, which loads nothing.
 */
public class ActivityStarterImpl implements ActivityStarter {
    public final Activity activity;

    public ActivityStarterImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        activity.startActivity(new Intent(activity, StartActivity.class).putExtra("whitepage", true));
    }
}
