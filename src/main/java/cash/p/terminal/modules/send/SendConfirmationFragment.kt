/*
 * Shows a confirmation screen whose body is only the name of the Type passed in as the "type"
 * argument, with a back button that pops the entry.
 */
package cash.p.terminal.modules.send

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah

class SendConfirmationFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        // Throws when the screen has no arguments or no "type" entry. Type.ZCash, for instance,
        // shows as "ZCash".
        val type = BundleCompat.getSerializable(requireArguments(), "type", Type::class.java)!!
        Column {
            AppBar(
                title = stringResource(R.string.Send_Confirmation_Title),
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            body_leah(text = type.name)
        }
    }

    enum class Type {
        Bitcoin, ZCash, Solana, Ton, Tron
    }
}
