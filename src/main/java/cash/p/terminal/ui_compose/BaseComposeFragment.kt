package cash.p.terminal.ui_compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.navigation.NavController
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * A screen of the navigation graph drawn with Compose: the subclass gives its content, drawn in
 * [ComposeAppTheme] over the screen background, with the graph's [NavController].
 */
abstract class BaseComposeFragment : Fragment() {

    /**
     * Whether the composition lives as long as the fragment rather than its view: a screen opened
     * on top (a PIN check, say) destroys the view, and a screen whose inner NavHost a gate's
     * callback navigates afterwards needs that state to survive.
     */
    protected open val keepsContentUnderOtherScreens = false

    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply {
        val content = composeView ?: ComposeView(requireContext()).apply {
            if (keepsContentUnderOtherScreens) {
                setViewTreeLifecycleOwner(this@BaseComposeFragment)
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@BaseComposeFragment))
            } else {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            }
            val navController = findNavController()
            setContent {
                ComposeAppTheme {
                    Box(Modifier.fillMaxSize().background(ComposeAppTheme.colors.tyler)) {
                        GetContent(navController)
                    }
                }
            }
        }
        (content.parent as? ViewGroup)?.removeView(content)
        if (keepsContentUnderOtherScreens) composeView = content
        addView(content)
    }

    @Composable
    abstract fun GetContent(navController: NavController)
}
