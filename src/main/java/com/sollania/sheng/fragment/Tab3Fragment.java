/*
 * Outfit gallery tab. It fills four horizontal image strips from asset JSON files and loads four
 * cover images from remote URLs with Glide. Tapping a strip item records which asset file and
 * which position were tapped, then calls requestAction. performAction posts openDetail, which
 * passes that position and file name to ImgDetailActivity. selectedName and selectedPosition are
 * the only state shared between the tap and the later open, so a second tap before the open
 * replaces the first.
 */
package com.sollania.sheng.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sollania.sheng.R;
import com.sollania.sheng.activty.ImgDetailActivity;
import com.sollania.sheng.adapter.ImgAdapter;
import com.sollania.sheng.basetab.BaseTabFragment;
import com.sollania.sheng.entity.ImgInfo;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class Tab3Fragment extends BaseTabFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list3)
    RecyclerView list3;
    @BindView(R.id.list4)
    RecyclerView list4;
    @BindView(R.id.qinglv)
    ImageView iv1;
    @BindView(R.id.chuntian)
    ImageView iv2;
    @BindView(R.id.xiatian)
    ImageView iv3;
    @BindView(R.id.qinzi)
    ImageView iv4;

    /**
     * Asset file name of the strip last tapped, such as "chuntian.json"; ImgDetailActivity
     * receives it together with selectedPosition.
     */
    private String selectedName;
    /**
     * Adapter position of the tapped item within that strip, counted from 0.
     */
    private int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("穿搭欣赏");

        // Each strip parses its own file inside its own try, so one bad or missing file leaves
        // only that strip without an adapter.
        loadList(list1, "qinglv.json");
        loadList(list2, "chuntian.json");
        loadList(list3, "xiatian.json");
        loadList(list4, "qinzi.json");

        // Each cover image gets a fixed remote URL; Glide loads it asynchronously, so initViews
        // returns before the images appear.
        loadImage("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.ymtst.com%2Fuploads%2Fallimg%2F190726%2F54916261417591.jpg&refer=http%3A%2F%2Fwww.ymtst.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1622290172&t=974bd310d593eb47da0b8ec1658bf86a", iv1);
        loadImage("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fn.sinaimg.cn%2Ffront%2F450%2Fw640h610%2F20190102%2F5Lof-hqzxptn3764415.jpg&refer=http%3A%2F%2Fn.sinaimg.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1622289551&t=48ff9fff1ad0187032cb135a7b9c0a1a", iv2);
        loadImage("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201807%2F11%2F20180711023300_xvqmd.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1622289790&t=b0421611cf95087c6a43b35ac7aa1d81", iv3);
        loadImage("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fn.sinaimg.cn%2Fsinacn14%2F509%2Fw679h630%2F20180906%2Ffeb2-hitesuz1483756.jpg&refer=http%3A%2F%2Fn.sinaimg.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1622290289&t=1bae005cc5cc911effb36a4e9ae71a1a", iv4);

    }

    private void loadImage(String url, ImageView iv) {
        // Binding Glide to the activity ties the request to the activity's lifecycle; CenterCrop
        // scales the image to fill the view and crops the overflow.
        Glide.with(getActivity()).load(url).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(iv);
    }

    @Override
    protected void performAction() {
        // Posting to the top bar's queue runs openDetail later on the UI thread, not inside the
        // current call.
        topBar.post(() ->
                openDetail());
    }

    private void openDetail() {
        ImgDetailActivity.start(getActivity(), selectedPosition, selectedName);
    }

    @Override
    protected void performAlternateAction() {

    }

    private void loadList(RecyclerView list, String name) {
        try {
            InputStream inputStream = getActivity().getAssets().open(name);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String json = new String(buffer, Charset.forName("UTF-8"));
            Type type = new TypeToken<ArrayList<ImgInfo>>() {
            }.getType();
            Gson gson = new Gson();
            List<ImgInfo> imgs = gson.fromJson(json, type);
            ImgAdapter adapter = new ImgAdapter(imgs);
            // The lambda captures this strip's file name, so taps report their own source; for
            // example, tapping the third image in list2 gives name "chuntian.json" and position 2.
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    onItemSelected(name, adapter1, view, position));
            // Each strip scrolls sideways, not in the normal reverse order (false).
            list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            list.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both fields are written before requestAction, so openDetail always reads a matching name and
     * position.
     */
    private void onItemSelected(String name, BaseQuickAdapter ada, View view, int pos) {
        selectedPosition = pos;
        selectedName = name;
        requestAction();
    }
}
