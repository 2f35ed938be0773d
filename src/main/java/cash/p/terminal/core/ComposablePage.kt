package cash.p.terminal.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** A page of a Compose graph under the typed route [T]. */
inline fun <reified T : Any> NavGraphBuilder.composablePage(
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composable<T>(content = content)
