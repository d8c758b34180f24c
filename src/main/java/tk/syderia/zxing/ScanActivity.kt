/*
 * Hosts ScanFragment in parent_scanner, sends the decoded scan result through DataBus and then
 * closes the screen.
 */
package tk.syderia.zxing

import android.os.Bundle
import com.google.zxing.Result
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.resource.buskey.DataBusScanner
import tk.syderia.zxing.databinding.ActivityScanBinding

class ScanActivity : JActivity<JvtdViewModel, ActivityScanBinding>(), CameraScan.OnScanResultCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
            .replace(R.id.parent_scanner, ScanFragment.newInstance())
            .commitAllowingStateLoss()
        binding.scanHomeBack.setOnClickListener { finish() }
    }
    
    override fun onScanResultCallback(result: Result?): Boolean {
        // Posts under the DataBusScanner class's simple name as the key, so a listener must use
        // that same key. A null result posts null text.
        DataBus.with<DataBusScanner>(DataBusScanner::class.java.simpleName, false).postValue(DataBusScanner(result?.text))
        finish()
        return false
    }
}
