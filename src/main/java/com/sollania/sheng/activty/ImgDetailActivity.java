/*
 * Full-screen image list. start packs a position and an asset file name into the intent. initData
 * reads that asset as UTF-8 JSON, parses it with Gson into ImgInfo objects, hands them to the
 * adapter and then scrolls to the position. The activity is also the adapter's click listener, so
 * a tap on any image closes it.
 */
package com.sollania.sheng.activty;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollania.sheng.R;
import com.sollania.sheng.adapter.ImageDetailAdapter;
import com.sollania.sheng.base.BaseActivity;
import com.sollania.sheng.entity.ImgInfo;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images of the bundled list name, scrolled to position. Tapping an image closes it.
 */
public class ImgDetailActivity extends BaseActivity implements ImageDetailAdapter.OnImageClickListener {
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * name must be a path inside the app's assets; position is a zero-based index into the list in
     * that file.
     */
    public static void start(Context context, int position, String name) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_detail;
    }

    @Override
    protected void initData() {
        ImageDetailAdapter adapter = new ImageDetailAdapter(this, this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        try {
            // A missing asset throws here and lands in the catch, so no images reach the adapter.
            InputStream inputStream = getAssets().open(getIntent().getStringExtra("name"));
            // The buffer is sized from available() and filled by a single read, so the whole file
            // must be available at once.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String json = new String(buffer, Charset.forName("UTF-8"));
            // The anonymous TypeToken subclass keeps the generic type ArrayList<ImgInfo>, which
            // Gson needs to build ImgInfo elements and not plain maps.
            Type type = new TypeToken<ArrayList<ImgInfo>>() {
            }.getType();
            List<ImgInfo> images = new Gson().fromJson(json, type);
            adapter.setImages(images);
            // Scrolling comes after setImages so that the position exists in the adapter; without
            // the extra it is 0, the top.
            list.scrollToPosition(getIntent().getIntExtra("position", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageClick(int position) {
        // Every image closes the screen; the tapped position is not used.
        finish();
    }
}
