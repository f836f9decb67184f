/*
 * Runs as a JUnit test so that Robolectric can host a real Activity. The system property page
 * chooses the goods detail page when it is "detail" and the personal page otherwise, and the
 * property extras names the JSON file.
 */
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

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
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
        Class<? extends Activity> page = "detail".equals(System.getProperty("page"))
                ? GoodsDetailActivity.class : PersonalActivity.class;
        // setup() takes the Activity through create, start, resume and visible. The 4000dp-tall
        // screen lets a RecyclerView lay out every row, because it only creates views for its
        // visible area.
        Activity activity = Robolectric.buildActivity(page, extras(System.getProperty("extras"))).setup().get();
        // Runs the work posted to the main thread, such as list layouts, so that the texts read
        // next are complete.
        shadowOf(Looper.getMainLooper()).idle();
        texts(activity.getWindow().getDecorView(), new ArrayList<>()).forEach(System.out::println);
    }

    /**
     * An Intent with the extras of the JSON file; none when file is null.
     */
    public static Intent extras(String file) throws IOException {
        Intent intent = new Intent();
        if (file != null) {
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> extra : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                JsonElement value = extra.getValue();
                // Example: {"a":"x","n":3,"l":[1]} gives a = x, n = "3" and l = "[1]". A JSON null
                // becomes the text null, which Gson reads back as null. A file whose top level is
                // not an object throws.
                intent.putExtra(extra.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return intent;
    }

    /**
     * Adds the texts of the visible text views under view to texts, in order, and returns them.
     */
    public static List<String> texts(View view, List<String> texts) {
        // Both GONE and INVISIBLE stop the walk, so nothing under a hidden view is listed; the
        // walk is depth-first, with each parent before its children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Subclasses of TextView, such as Button, count too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
