/*
 * Shows a placeholder screen by inflating one fixed layout as the fragment's whole view.
 */
package com.zaldario.ui.tab.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldario.ui.tab.R;

/**
 * 类描述:   空实现
 */
public class DemoEmptyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The supplied inflater and container go unused; with no parent, the XML root's layout
        // parameters are not applied here.
        return LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_demo_empty,null);
    }
}
