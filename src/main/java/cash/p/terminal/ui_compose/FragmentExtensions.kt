package cash.p.terminal.ui_compose

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the graph that holds this fragment or dialog.
 */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
