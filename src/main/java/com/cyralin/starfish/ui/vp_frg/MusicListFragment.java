/*
 * Shows one music list in a RecyclerView fed by MusicListViewModel. The newInstance arguments
 * choose between the signed-in user's own list (empty type) and a catalog list for a type and
 * subtype. Loading starts on the first onResume after each view is created, gated by isFirstLoad,
 * which onDestroyView sets back to true. Two LiveData streams drive the screen: the refresh flag
 * toggles the loading and empty views, and each verify message opens a centered popup that can
 * route to the member center.
 */
package com.cyralin.starfish.ui.vp_frg;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyralin.starfish.R;
import com.cyralin.starfish.ui.viewpager.vm.MusicListViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.DensityUtils;
import unnamed.MusicListBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserUtils;

public class MusicListFragment extends BaseFragment<MusicListBinding, MusicListViewModel> {

    /**
     * True until getData has run for the current view; onDestroyView resets it so a recreated view
     * loads again instead of staying empty.
     */
    public boolean isFirstLoad = true;
    /**
     * Holds only the most recent verify popup; each message builds a new one and replaces this
     * reference.
     */
    public PopupWindow popupWindow;

    public MusicListFragment() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_music_list;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

    /**
     * An empty type makes getData load the user's own music; fromType is passed through to the
     * view model, with 1 used when the argument is absent.
     */
    public static MusicListFragment newInstance(String type, String subType, int fromType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("subType", subType);
        bundle.putInt("fromType", fromType);
        MusicListFragment newFragment = new MusicListFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 收到提示消息时弹出会员中心引导框
        viewModel.verifyMessage.observe(this, message -> {
            // A fresh 300dp-wide popup is inflated for each message, so two quick messages stack
            // two popups; each close button dismisses only the popup whose reference is current at
            // the time of the tap.
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupWindow_view = inflater.inflate(
                    R.layout.popup_user_dialog, null, false);
            popupWindow = new PopupWindow(popupWindow_view, DensityUtils.dip2px(getActivity(), 300f), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            TextView content = popupWindow_view.findViewById(R.id.content);
            content.setText(message);
            popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
            popupWindow_view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow_view.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/home/activity/membercenter").withBoolean("RENEWAL", false).navigation();
                }
            });
        });

        // true shows the loading view, and also the empty view only while the list holds no items;
        // false hides both.
        viewModel.refreshLiveData.observe(this, aBoolean -> {
            if (aBoolean){
                binding.loadingView.setVisibility(View.VISIBLE);
                if (viewModel.items.size() == 0){
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }else {
                binding.loadingView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.GONE);
            }

        });
    }

    /**
     * An empty or missing type requests the user's own music only when logged in, and otherwise
     * just shows the empty view with no request. A non-empty type requests that type and subtype
     * instead. Both calls pass the same fixed "0" and "100" strings.
     */
    private void getData() {
        if (getArguments().getString("type", "").length() == 0) {
            binding.loadingView.setVisibility(View.VISIBLE);
            if (UserUtils.isLoginStatus()) {
                viewModel.getMyMusic("0", "100", getArguments().getInt("fromType", 1));
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            viewModel.getMusic(getArguments().getString("type"), getArguments().getString("subType"),
                    "0", "100", getArguments().getInt("fromType", 1));
        }
    }

    private void refreshLoadDataListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading view is shown up front only for the user's own list; catalog lists get it
        // from refreshLiveData.
        if(getArguments().getString("type").length() == 0){
            binding.loadingView.setVisibility(View.VISIBLE);
        }else {
            binding.loadingView.setVisibility(View.GONE);
        }
        // Clearing the flag after the request stops later resumes, such as coming back from
        // another screen, from reloading the list.
        if (isFirstLoad) {
            getData();
            isFirstLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
    }
}
