/*
 * Draws a dress-up figure as stacked image layers. setPositions builds one full-size ImageView per
 * dress position inside binding.flFittings, keyed by position in fittingViews. showFittings and
 * clearFittings then fill or empty the view for a fitting's position and recurse into its
 * children. The calls must go onCreateView, then setPositions, then showFittings or clearFittings,
 * since each step needs what the one before it built. Images come from a bundled drawable when one
 * matches the source's name, and from the source itself otherwise.
 */
package com.ralretro.global.dress.ui.dress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import binding.FragmentDressPlayBinding;
import com.ralretro.global.dress.entity.Fitting;
import com.ralretro.global.dress.R;

import androidx.viewbinding.ViewBindings;

import java.net.URL;
import java.util.HashMap;
import java.util.List;

/**
 * Stacks one full-size ImageView per dress position, so fittings at different positions draw over
 * each other; background fittings load into binding.ivBg instead of a position view.
 */
public class DressPlayFragment extends Fragment {

    public FragmentDressPlayBinding binding;
    public List<Integer> positions;
    public HashMap<Integer, ImageView> fittingViews;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dress_play, container, false);
        // 依次查找必需的子 View，缺失时抛出异常
        int missingId = R.id.container;
        FrameLayout contentLayout = ViewBindings.findChildViewById(view, R.id.container);
        if (contentLayout != null) {
            missingId = R.id.fl_fittings;
            FrameLayout fittingLayout = ViewBindings.findChildViewById(view, R.id.fl_fittings);
            if (fittingLayout != null) {
                missingId = R.id.iv_bg;
                ImageView backgroundView = ViewBindings.findChildViewById(view, R.id.iv_bg);
                if (backgroundView != null) {
                    // Reached only when all three views exist; the root is cast to FrameLayout, so
                    // the layout's root must be one.
                    binding = new FragmentDressPlayBinding((FrameLayout) view, contentLayout, fittingLayout, backgroundView);
                    return binding.rootView;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 初始化 Fitting 层级 View
     */
    public final void setPositions(List<Integer> positions) {
        this.positions = positions;
        // A null list is stored, but the existing views and map are left untouched.
        if (this.positions == null) {
            return;
        }
        if (fittingViews == null) {
            fittingViews = new HashMap<>();
        } else {
            // Old layer views are detached before new ones are added, so repeated calls don't pile
            // up views in flFittings.
            for (ImageView imageView : fittingViews.values()) {
                binding.flFittings.removeView(imageView);
            }
        }
        // Views are added in list order, and a FrameLayout draws later children on top, so the
        // last position in the list is the top layer; a duplicate position adds two views, but
        // only the later one stays in the map.
        for (int i = 0; i < this.positions.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            fittingViews.put(positions.get(i), imageView);
            binding.flFittings.addView(imageView);
        }
    }

    public final void showFittings(Fitting fitting) {
        if (fittingViews == null) {
            return;
        }
        // A fitting whose position has no view is skipped, yet its children are still walked;
        // background fittings also need a view at their position before anything is drawn into
        // ivBg.
        ImageView imageView = fittingViews.get(fitting.getDressPosition());
        if (imageView != null) {
            if (fitting.isBg()) {
                try {
                    String path = new URL(fitting.getSource()).getPath();
                    path = path.substring(0, path.indexOf("."));
                    path = path.replaceAll("/", "");
                    int id = getContext().getResources().getIdentifier(path, "drawable", getContext().getPackageName());
                    // getIdentifier returns 0 when no drawable has that name, so the source is
                    // then loaded as given.
                    if (id > 0) {
                        Glide.with(getContext()).load(id).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivBg);
                    } else {
                        Glide.with(getContext()).load(fitting.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivBg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Glide.with(getContext()).load(fitting.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivBg);
                }
            } else {
                try {
                    String path = new URL(fitting.getSource()).getPath();
                    path = path.substring(0, path.indexOf("."));
                    path = path.replaceAll("/", "");
                    int id = getContext().getResources().getIdentifier(path, "drawable", getContext().getPackageName());
                    if (id > 0) {
                        Glide.with(getContext()).load(id).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    } else {
                        Glide.with(getContext()).load(fitting.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Glide.with(getContext()).load(fitting.getSource()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                }
            }
        }
        // Children run after their parent, so a child at the same position issues the later Glide
        // request into the same view, and Glide keeps only the latest request per view.
        if (fitting.getChildren() != null) {
            for (Fitting child : fitting.getChildren()) {
                showFittings(child);
            }
        }
    }

    /**
     * Undoes showFittings for the same fitting and subtree. Background fittings clear binding.ivBg
     * rather than their position view.
     */
    public final void clearFittings(Fitting fitting) {
        if (fittingViews == null) {
            return;
        }
        ImageView imageView = fittingViews.get(fitting.getDressPosition());
        if (imageView != null) {
            if (fitting.isBg()) {
                // Clearing one view leaves the other layers as they are.
                binding.ivBg.setImageBitmap(null);
            } else {
                imageView.setImageBitmap(null);
            }
        }
        if (fitting.getChildren() != null) {
            for (Fitting child : fitting.getChildren()) {
                clearFittings(child);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
