// Stand-in for the pages of SDK modules outside this program (login menu, agreement pages, pay
// screens): it shows the route it was opened for (the Intent's action) and its extras as text. On a
// pay route it is the billing stand-in and answers unpaid (result RESULT_CANCELED).
package com.base.router.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class RouteStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String route = getIntent().getAction();
        StringBuilder text = new StringBuilder("route ").append(route);
        if (getIntent().getExtras() != null) {
            appendExtras(text, "", getIntent().getExtras());
        }
        if (route != null && route.matches("/(pay|webPay)/.*")) {
            text.append("\npayment: unpaid");
            setResult(RESULT_CANCELED);
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }

    private static void appendExtras(StringBuilder text, String prefix, Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof Bundle) {
                appendExtras(text, prefix + key + ".", (Bundle) value);
            } else {
                text.append('\n').append(prefix).append(key).append(" = ").append(value);
            }
        }
    }
}
