/*
 * Robolectric example that parses two wallpaper records with Gson and shows them through
 * BizhiAdapter in a vertical RecyclerView, set as a bare activity's content. It checks that there
 * is one row per record, each with the placeholder image in its iv view.
 */
package com.sollania.sheng.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollania.sheng.R;
import com.sollania.sheng.entity.BizhiInfo;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example of BizhiAdapter: a wallpaper list on a RecyclerView.
 */
@RunWith(RobolectricTestRunner.class)
public class BizhiAdapterTest {

    @Test
    public void showsOneImageItemPerWallpaper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous TypeToken keeps List<BizhiInfo>, so Gson builds BizhiInfo objects with
        // realImgUrl filled.
        List<BizhiInfo> wallpapers = new Gson().fromJson(
                "[{\"realImgUrl\": \"https://picsum.photos/seed/bizhi0/400/700\"}, {\"realImgUrl\": \"https://picsum.photos/seed/bizhi1/400/700\"}]",
                new TypeToken<List<BizhiInfo>>() {
                }.getType());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new BizhiAdapter(wallpapers));
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView run its layout pass, so its rows exist as
        // children.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Children are only the rows laid out on screen, so this comparison relies on both rows
        // fitting.
        assertEquals(wallpapers.size(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView iv = list.getChildAt(i).findViewById(R.id.iv);
            // Robolectric records the resource a drawable was made from, so each row must still
            // hold the img_default drawable.
            assertEquals(R.mipmap.img_default, shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
    }
}
