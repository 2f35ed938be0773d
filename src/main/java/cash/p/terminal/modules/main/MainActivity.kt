package cash.p.terminal.modules.main

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cash.p.terminal.databinding.ActivityMainBinding

class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }
}
