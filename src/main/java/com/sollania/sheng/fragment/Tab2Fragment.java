/*
 * Shows a single-column list of image-and-text items parsed from the asset "imgtext.json", and
 * opens a tapped item's URL in WebActivity. A tap does not open the page directly. setUrl stores
 * the URL in the url field and calls requestAction from BaseTabFragment. performAction, called
 * through that base class, then posts openWebPage, which reads the stored field.
 */
package com.sollania.sheng.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollania.sheng.R;
import com.sollania.sheng.activty.WebActivity;
import com.sollania.sheng.adapter.ImgTextAdapter;
import com.sollania.sheng.basetab.BaseTabFragment;
import com.sollania.sheng.common.ViewUtils;
import com.sollania.sheng.decoration.GridSpaceDecoration;
import com.sollania.sheng.entity.ImgTextInfo;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class Tab2Fragment extends BaseTabFragment {
    @BindView(R.id.list)
    RecyclerView list;

    private String url;
    private ImgTextAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        // Runs the base tab setup before this screen builds its list.
        super.initViews();

        adapter = new ImgTextAdapter();
        // The adapter reports a tapped item's URL here, which starts the store-then-request path
        // instead of opening the page at once.
        adapter.setOnUrlClickListener(url -> setUrl(url));

        // One span turns the grid into a single column; the decoration gets the same span count
        // and adds 16dp spacing, converted to pixels, in both directions.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.addItemDecoration(new GridSpaceDecoration(1, ViewUtils.dpToPx(getActivity(), 16.0F), ViewUtils.dpToPx(getActivity(), 16.0F)));
        list.setAdapter(adapter);

        // The adapter must exist before this call, because loadJson hands the parsed list straight
        // to it.
        loadJson();
    }

    @Override
    protected void performAlternateAction() {

    }

    /**
     * The latest tap wins: a later tap overwrites url before openWebPage reads it.
     */
    private void setUrl(String url) {
        this.url = url;
        requestAction();
    }

    @Override
    protected void performAction() {
        // Posting to the list's queue defers the open to a later pass of the UI thread, after the
        // current work finishes.
        list.post(() ->
                openWebPage());
    }

    private void openWebPage() {
        WebActivity.start(getActivity(), url);
    }

    private void loadJson() {
        try {
            InputStream inputStream = getActivity().getAssets().open("imgtext.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // The asset bytes are decoded as UTF-8 before Gson parses them.
            String json = new String(buffer, Charset.forName("UTF-8"));
            // The anonymous TypeToken subclass keeps the full generic type ArrayList<ImgTextInfo>,
            // which a plain class literal would lose to erasure.
            Type type = new TypeToken<ArrayList<ImgTextInfo>>() {
            }.getType();
            Gson gson = new Gson();
            List<ImgTextInfo> list = gson.fromJson(json, type);
            adapter.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
