/*
 * Shows a fixed loading placeholder by inflating its layout, with no arguments and no logic of its
 * own.
 */
package com.zaldario.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zaldario.empty.databinding.FragmentEmptyLoadingBinding

class EmptyLoadingFragment:Fragment() {

    private lateinit var binding: FragmentEmptyLoadingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        binding = FragmentEmptyLoadingBinding.inflate(inflater, container,false)
        return binding.root
    }
}
