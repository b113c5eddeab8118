/*
 * Posts a high-priority notification with the message. Tapping it opens StartActivity with the
 * message in the "notification" extra. The back stack is built by hand the way TaskStackBuilder
 * builds it: manifest-declared parent activities come first, then the start intent, and the first
 * intent is flagged to start a fresh task over Home. On Android O and later the "Reminder" channel
 * is created before posting. Every call posts with id 101, so a new message replaces the previous
 * notification.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.cucumber.app.modulecucumber.start.StartActivity;
import com.ludokingsproject.cupofkings.R;

import java.util.ArrayList;

public class ReminderNotifier implements Notifier {
    public final Context context;

    public ReminderNotifier(Context context) {
        this.context = context;
    }

    @Override
    public void show(String message) {
        Intent startIntent = new Intent(context, StartActivity.class);
        startIntent.putExtra("notification", message);
        // The stack will contain an artificial back stack for the
        // started Activity.
        // This ensures that navigating backward from the Activity leads out
        // of your application to the Home screen.
        ArrayList<Intent> stack = new ArrayList<>();
        // Adds the back stack for the Intent (but not the Intent itself)
        ComponentName component = startIntent.getComponent();
        if (component == null) {
            component = startIntent.resolveActivity(context.getPackageManager());
        }
        if (component != null) {
            // insertAt stays at the start of the list, so each further parent goes in front of
            // those already found and the root ends up first; for a child C with parent B and
            // grandparent A the stack becomes A, B, then C is appended.
            int insertAt = stack.size();
            try {
                for (Intent parent = NavUtils.getParentActivityIntent(context, component); parent != null; parent = NavUtils.getParentActivityIntent(context, parent.getComponent())) {
                    stack.add(insertAt, parent);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                throw new IllegalArgumentException(e);
            }
        }
        stack.add(startIntent);
        if (stack.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = stack.toArray(new Intent[stack.size()]);
        // Only the first intent is copied and flagged; the flags clear any existing task, so Back
        // from StartActivity walks the built parents and then leaves to Home.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        // Request code 0 with FLAG_UPDATE_CURRENT means a later call updates the extras of the
        // earlier PendingIntent instead of adding a new one.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT, null);

        // The channel id "Reminder" must match the channel created below for Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Reminder");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        builder.setContentText(message);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Creating a channel that already exists only updates its name, so doing this on every
        // call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.channel_name_notifications_that_remind);
            NotificationChannel notificationChannel = new NotificationChannel("Reminder", name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(101, builder.build());
    }
}
