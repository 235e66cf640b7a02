package com.cyralin.web;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule;
import com.just.agentweb.AgentWeb;

/**
 * Fragment showing the page at the "url_key" argument in an AgentWeb, under a title bar with the
 * "url_title" argument; the back key and the bar's back button go back in the page while it can,
 * the button then closes the screen.
 */
public class AgentWebFragment extends Fragment {

    public static final String URL_KEY = "url_key";
    public static final String URL_TITLE = "url_title";

    public AgentWeb mAgentWeb;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agentweb, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NormalTitleBarModule titleBar = view.findViewById(R.id.web_title_bar);
        titleBar.setAtvTitleText(getArguments() == null ? null : getArguments().getString(URL_TITLE));
        titleBar.setAivLeftOcilik(v -> {
            if (!onFragmentKeyDown(KeyEvent.KEYCODE_BACK, null)) {
                requireActivity().finish();
            }
        });
        mAgentWeb = createAgentWeb(view.findViewById(R.id.web_container), getUrl());
    }

    /**
     * Builds the web view inside parent and starts loading url.
     */
    public AgentWeb createAgentWeb(ViewGroup parent, String url) {
        return AgentWeb.with(requireActivity())
                .setAgentWebParent(parent, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    public String getUrl() {
        return getArguments() == null ? null : getArguments().getString(URL_KEY);
    }

    /**
     * True when the page used the key (went back one page).
     */
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        return mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event);
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }
}
