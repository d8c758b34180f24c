/*
 * Debug host that puts an AddressFragment into flContainer; show() starts it without extras.
 */
package com.zaldario.address.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldario.address.databinding.ActivityTestBinding
import com.zaldario.address.mvvm.ui.fragment.AddressFragment

class TestActivity : AppCompatActivity() {


    private val viewBinding by lazy {
        ActivityTestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // replace() swaps out whatever fragment sits in the container, so a recreated activity
        // ends up with a fresh AddressFragment.
        supportFragmentManager.beginTransaction()
            .replace(viewBinding.flContainer.id, AddressFragment()).commit()
    }


    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, TestActivity::class.java))
        }
    }
}
