package cash.p.terminal.ui_compose

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog of the navigation graph that sits at the bottom of the screen across its width. The
 * subclass gives its view in onCreateView.
 */
abstract class BaseComposableBottomSheetFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
