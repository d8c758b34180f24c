/*
 * Hosts a TaskFragment in the task_home_parent container and passes it the launching intent's
 * extras as its arguments.
 */
package com.zaldario.work.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import com.zaldario.work.R
import com.zaldario.work.base.BaseActivity
import com.zaldario.work.databinding.ActivityJworkBinding

class JWorkActivity : BaseActivity<JWorkViewModel, ActivityJworkBinding>() {

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = TaskFragment.newInstance()
        view.arguments = intent.extras
        // The replace runs on every onCreate, including re-creation, so a new fragment is put in
        // each time.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.task_home_parent, view)
            .commit()
    }
}
