/*
 * Fills the shared grid layout with the motivational image ids and sends a tapped id, together
 * with the whole set, to DpImagePreview. onCreateView builds the banner and finds the list first.
 * onViewCreated then relies on recyclerView being set, switches the list to a two-column grid and
 * binds the adapter. The banner field lasts across view recreations and is destroyed in onDestroy.
 */
package com.melrovo.snappic.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrovo.snappic.R;
import com.melrovo.snappic.activity.DpImagePreview;
import com.melrovo.snappic.adapter.ImageGridAdapter;
import com.melrovo.snappic.data.ImageResources;
import com.melrovo.snappic.data.ItemClickListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Shows ImageResources.motivationalImages in a two-column grid under a banner; tapping a cell opens
 * DpImagePreview.
 */
public class MotivationalFragment extends Fragment{
    private RecyclerView recyclerView;
    private int[] imageSet;
    private int selectedImage;
    private AdView bannerAd;


    /**
     * Only delegates to the base class; nothing is set up before the view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the fragment manager attaches the returned
        // view and the root's XML layout parameters are ignored.
        View view = inflater.inflate(R.layout.common_fragment, null);
        // A recreated view gets a new banner, so the one from the previous view is released first.
        if(bannerAd!= null)
            bannerAd.destroy();
        bannerAd = new AdView(getActivity(), getString(R.string.banner_id_facebook),
                AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerLayout = (LinearLayout) view.findViewById(R.id.banner_container);
        bannerLayout.addView(bannerAd);
        bannerAd.loadAd();
        initRecyclerView(view);
        return view;
    }

    private void initRecyclerView(View view){
        recyclerView = (RecyclerView)view.findViewById(R.id.card_recycler_view);
        recyclerView.setHasFixedSize(true);
        // onViewCreated overrides this layout manager with a grid, so the list ends up with two
        // columns.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // imageSet is kept in a field because the click callback below reads it later to put the
        // full set in the intent.
        imageSet = loadImageSet();
        ImageGridAdapter adapter = new ImageGridAdapter(getActivity(), imageSet, new ItemClickListener() {
            @Override
            public void onClick(Object object) {
                // Unboxes the clicked object, so the adapter must pass an Integer; null would
                // throw NullPointerException.
                selectedImage = (int)object;
                Intent intent = new Intent(getContext(),DpImagePreview.class);
                intent.putExtra("resource",selectedImage);
                intent.putExtra("imageSet",imageSet);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private int[] loadImageSet(){
        // Sized to 50 to match motivationalImages; the loop copies by index up to the source
        // length.
        int[] imageSet = new int[50];
        for(int i=0;i<ImageResources.motivationalImages.length;i++)
            imageSet[i] = ImageResources.motivationalImages[i];
        return imageSet;
    }

    @Override
    public void onDestroy() {
        if(bannerAd!= null)
            bannerAd.destroy();
        super.onDestroy();
    }
}
