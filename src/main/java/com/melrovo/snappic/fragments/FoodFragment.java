/*
 * Works through the fragment lifecycle in a fixed order. onCreateView inflates the shared layout,
 * attaches and loads a banner, and finds the list. onViewCreated runs after it, swaps in a grid
 * and attaches an adapter over a copy of the food ids. The tap callback reads the imageSet field
 * to send the whole set along with the chosen id, and onDestroy releases the last banner.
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
 * Shows ImageResources.foodImages in a two-column grid under a banner; a tap opens
 * DpImagePreview.
 */
public class FoodFragment extends Fragment{

    private RecyclerView recyclerView;
    private AdView bannerAd;
    private int[] imageSet;
    private int selectedImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout parameters from the XML are not applied and the
        // view is not attached here; the fragment manager attaches the returned view.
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

    /**
     * onViewCreated replaces the linear layout manager set here with a two-column grid, so this
     * one only matters if that step is removed.
     */
    private void initRecyclerView(View view){
        recyclerView = (RecyclerView)view.findViewById(R.id.card_recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        imageSet = loadImageSet();
        ImageGridAdapter adapter = new ImageGridAdapter(getActivity(), imageSet, new ItemClickListener() {
            @Override
            public void onClick(Object object) {
                // The cast unboxes an Integer; a null or non-Integer object would throw.
                selectedImage = (int)object;
                Intent intent = new Intent(getContext(),DpImagePreview.class);
                intent.putExtra("resource",selectedImage);
                intent.putExtra("imageSet",imageSet);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns a fresh array on each call, so the adapter and the preview get a copy rather than
     * the shared constant.
     */
    private int[] loadImageSet(){
        int[] imageSet = new int[50];
        for(int i=0;i<ImageResources.foodImages.length;i++)
            imageSet[i] = ImageResources.foodImages[i];
        return imageSet;
    }

    /**
     * Destroys the banner created by the most recent onCreateView.
     */
    @Override
    public void onDestroy() {
        if(bannerAd!= null)
            bannerAd.destroy();
        super.onDestroy();
    }
}
