/*
 * Starts StartActivity in a new task. If the first Open whose name matches has a superUrl, that
 * value goes as Gson JSON into the config.startUrl extra.
 */
package app.open;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.modulecucumber.start.StartActivity;

public class IntentOpenHandler implements OpenHandler {
    public final Context context;

    public IntentOpenHandler(Context context) {
        this.context = context;
    }

    @Override
    public void open(String openName, Open[] opens) {
        Open open = null;
        // opens and each o.name must be non-null, and only the first match is used.
        for (Open o : opens) {
            if (o.name.equals(openName)) {
                open = o;
                break;
            }
        }

        Intent intent = new Intent(context, StartActivity.class);
        // An unknown name starts StartActivity on its own start URL, as an entry without superUrl does.
        if (open != null && open.superUrl != null) {
            String json = new Gson().toJson(open.superUrl);
            intent.putExtra("config.startUrl", json);
        }
        // Starting an activity from a Context that is not an Activity requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
