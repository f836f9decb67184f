package com.welvedor.shoppingguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welvedor.shoppingguide.page.detail.GoodsDetailActivity;
import com.welvedor.shoppingguide.page.index.personal.PersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts one page of the app in its host, Robolectric, with the Intent extras of a JSON file (each
 * value a string, or JSON that goes in as its text), then prints the texts the page shows, in
 * order. The README gives the command; surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class StartPage {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent();
        String extras = System.getProperty("extras");
        if (extras != null) {
            String json = new String(Files.readAllBytes(Paths.get(extras)), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> extra : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                JsonElement value = extra.getValue();
                intent.putExtra(extra.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        Class<? extends Activity> page = "detail".equals(System.getProperty("page"))
                ? GoodsDetailActivity.class : PersonalActivity.class;
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
