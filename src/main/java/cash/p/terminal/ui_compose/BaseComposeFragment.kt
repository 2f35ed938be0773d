package cash.p.terminal.ui_compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * A screen of the navigation graph drawn with Compose: the subclass gives its content, drawn in
 * [ComposeAppTheme] over the screen background, with the graph's [NavController].
 */
abstract class BaseComposeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        val navController = findNavController()
        setContent {
            ComposeAppTheme {
                Box(Modifier.fillMaxSize().background(ComposeAppTheme.colors.tyler)) {
                    GetContent(navController)
                }
            }
        }
    }

    @Composable
    abstract fun GetContent(navController: NavController)
}
