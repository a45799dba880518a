/*
 * Home tab: a two-column grid of videos under four menu views. The selected menu's tag is an asset
 * file name. loadVideos reads that file as UTF-8 JSON, parses it with Gson into VideoInfo objects
 * and replaces the adapter's list. currTv starts bound to menu1, so the first load uses menu1's
 * tag.
 */
package com.sollania.sheng.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollania.sheng.R;
import com.sollania.sheng.adapter.VideoAdapter;
import com.sollania.sheng.base.BaseFragment;
import com.sollania.sheng.entity.VideoInfo;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: four menus, each a bundled list of videos. The tag of each menu view names its
 * asset file, and the current menu is drawn selected.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.menu1)
    TextView currTv;

    private VideoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        adapter = new VideoAdapter();
        // The 2 here sets the grid's column count.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(adapter);
        currTv.setSelected(true);
        loadVideos();
    }

    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4})
    public void onViewClick(View v) {
        // Tapping the current menu does nothing, so the same file is not read again.
        if (v == currTv) {
            return;
        }
        // The old menu is deselected before currTv moves, which keeps exactly one menu selected.
        currTv.setSelected(false);
        currTv = (TextView) v;
        currTv.setSelected(true);
        loadVideos();
    }

    /**
     * A read or parse failure is only logged, and the list keeps what it showed.
     */
    private void loadVideos() {
        try {
            // The tag must be set to a String; another type throws ClassCastException, and a
            // missing file throws IOException, and both are caught below.
            InputStream inputStream = getActivity().getAssets().open((String) currTv.getTag());
            // The buffer is sized from available() and filled by one read, so the whole asset must
            // be readable at once.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String json = new String(buffer, Charset.forName("UTF-8"));
            // The anonymous TypeToken keeps ArrayList<VideoInfo> at run time, so Gson builds
            // VideoInfo elements and not maps.
            Type type = new TypeToken<ArrayList<VideoInfo>>() {
            }.getType();
            List<VideoInfo> videos = new Gson().fromJson(json, type);
            adapter.setList(videos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
