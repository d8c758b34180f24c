/*
 * Hosts ApproveCenterFragment in search mode inside the R.id.fragment container. After recreation
 * it reuses the fragment that the FragmentManager restored instead of adding a second one.
 */
package com.zaldario.approve.ui.home.center

import android.os.Bundle
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.databinding.ActivityApproveCenterSearchBinding
import com.zaldario.approve.ui.home.ApproveHomeViewModel

class ApproveCenterSearchActivity :
    BaseActivity<ApproveHomeViewModel, ActivityApproveCenterSearchBinding>() {

    lateinit var fragment: ApproveCenterFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adding again after a restore would stack a second fragment on the same container.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment) as? ApproveCenterFragment
        if (restored != null) {
            fragment = restored
            return
        }
        // Opens in search mode on the first tab.
        fragment = ApproveCenterFragment.instance(true)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.fragment, fragment)
        transaction.commit()
    }

    /**
     * Hides the keyboard that the search fragment opens on start.
     */
    override fun finish() {
        super.finish()
        hideKeyBoard()
    }
}
