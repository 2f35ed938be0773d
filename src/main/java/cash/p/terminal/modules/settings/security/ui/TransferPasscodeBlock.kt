/*
 * Renders a security-settings row with a key icon, a title and a switch for the transfer-passcode
 * option, followed by an explanatory caption. The on/off value and its changes belong to the
 * caller, and a preview shows the block with local state.
 */
package cash.p.terminal.modules.settings.security.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.modules.settings.security.SecurityCenterCell
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceMutableSection
import cash.p.terminal.ui_compose.components.HsSwitch
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * Stateless: the switch shows only transferPasscodeEnabled, so a toggle has no visible effect
 * unless the caller updates that value in response to the callback.
 */
@Composable
fun TransferPasscodeBlock(
    transferPasscodeEnabled: Boolean,
    onTransferPasscodeEnabledChange: (Boolean) -> Unit
) {
    CellUniversalLawrenceMutableSection(
        buildList<@Composable () -> Unit> {
            // The section receives a one-item list, so it renders a single cell.
            add {
                SecurityCenterCell(
                    {
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services skip it.
                        Icon(
                            painter = painterResource(R.drawable.ic_key_24),
                            contentDescription = null
                        )
                    },
                    {
                        Text(text = stringResource(R.string.appearance_transfer_passcode))
                    },
                    {
                        HsSwitch(
                            checked = transferPasscodeEnabled,
                            onCheckedChange = onTransferPasscodeEnabledChange
                        )
                    }
                )
            }
        }
    )
    // The caption sits outside the section, and its 32dp bottom padding spaces it from content
    // below.
    InfoText(
        text = stringResource(R.string.appearance_transfer_passcode_description),
        paddingBottom = 32.dp
    )
}

@Preview
@Composable
private fun TransferPasscodeBlockPreview() {
    // Local state lets the interactive preview flip the switch.
    val state = remember { mutableStateOf(true) }
    ComposeAppTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            TransferPasscodeBlock(state.value) { state.value = it }
        }
    }
}
