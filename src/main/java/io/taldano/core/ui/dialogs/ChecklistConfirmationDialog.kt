/*
 * Shows a bottom sheet that lists warning texts as checkboxes and enables its confirm button only
 * once every one is ticked. The fragment reads a parcelled ChecklistConfirmationInput from its
 * arguments and hands it, with its NavController, to ChecklistConfirmationScreen inside a
 * ComposeView. The screen keeps tick state in a snapshot state map keyed by item index. Both the
 * row and its checkbox write to that map, and the confirm button's enabled flag is recomputed from
 * it on every recomposition. Confirming stores a Result through setNavigationResultX and only then
 * pops the sheet.
 */
package io.taldano.core.ui.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import cash.p.terminal.ui_compose.BaseComposableBottomSheetFragment
import cash.p.terminal.ui_compose.findNavController
import kotlinx.parcelize.Parcelize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.navigation.R
import cash.p.terminal.navigation.setNavigationResultX
import cash.p.terminal.ui_compose.BottomSheetHeader
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsCheckbox
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.subhead2_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

@Composable
fun ChecklistConfirmationScreen(
    controller: NavController,
    input: ChecklistConfirmationDialog.ChecklistConfirmationInput
) {
    // Keyed by item position rather than text, so two items with identical wording still tick
    // independently; being snapshot state, every write triggers recomposition.
    val checkedStates = remember { mutableStateMapOf<Int, Boolean>() }

    // Runs again whenever the items list changes, putting each index back to false, e.g. three
    // items give entries 0, 1 and 2, all unticked.
    LaunchedEffect(input.items) {
        input.items.indices.forEach { checkedStates[it] = false }
    }

    // Every item must be ticked; indices not yet in the map (the first frame, before the
    // LaunchedEffect runs) count as unticked, so confirm starts disabled.
    val allChecked = input.items.indices.all { checkedStates[it] == true }

    BottomSheetHeader(
        iconPainter = painterResource(R.drawable.ic_attention_red_24),
        title = input.title,
        onCloseClick = { controller.popBackStack() },
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        // Rebuilt on each recomposition, pairing every text with its current tick from the map and
        // treating a missing entry as false.
        val checklistItems = input.items.mapIndexed { index, text ->
            ChecklistItem(
                index = index,
                text = text,
                checked = checkedStates[index] ?: false
            )
        }

        CellUniversalLawrenceSection(checklistItems, true) { item ->
            RowUniversal(
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = {
                    checkedStates[item.index] = !checkedStates[item.index]!!
                },
            ) {
                HsCheckbox(
                    checked = item.checked,
                    onCheckedChange = {
                        checkedStates[item.index] = it
                    }
                )
                Spacer(modifier = Modifier.width(16.dp))
                subhead2_leah(text = item.text)
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        ButtonPrimaryYellow(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            title = input.confirmButtonText,
            onClick = {
                controller.setNavigationResultX(
                    ChecklistConfirmationDialog.Result(true)
                )
                controller.popBackStack()
            },
            enabled = allChecked
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun ChecklistConfirmationScreenPreview() {
    ComposeAppTheme {
        // A standalone NavController built from the preview context lets the screen render without
        // a navigation graph.
        ChecklistConfirmationScreen(
            controller = NavController(LocalContext.current),
            input = ChecklistConfirmationDialog.ChecklistConfirmationInput(
                title = "Create a wallet for the following network?",
                items = listOf(
                    "Make sure no one is watching your screen",
                    "Each network has its own unique wallet address",
                    "Do not send funds directly from an exchange to this address. If the assets from this address are lost, the app will not be responsible for them."
                ),
                confirmButtonText = "Create wallet"
            )
        )
    }
}

/**
 * Carries the index so the click callbacks can address the right map entry; checked is a copy
 * taken at composition time.
 */
private data class ChecklistItem(
    val index: Int,
    val text: String,
    val checked: Boolean
)

/**
 * A bottom sheet that asks the user to tick every item of a checklist before confirming; confirm
 * hands back [Result] (true), closing hands back nothing.
 */
class ChecklistConfirmationDialog : BaseComposableBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The sheet must be opened with a ChecklistConfirmationInput stored under the "input" key,
        // otherwise the non-null assertion throws here.
        val input = BundleCompat.getParcelable(requireArguments(), "input", ChecklistConfirmationInput::class.java)!!
        // Looked up once when the view is created and captured by the composable for its close and
        // confirm actions.
        val navController = findNavController()
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeAppTheme {
                    ChecklistConfirmationScreen(navController, input)
                }
            }
        }
    }

    /**
     * Parcelable so it can travel inside the fragment's arguments Bundle.
     */
    @Parcelize
    data class ChecklistConfirmationInput(
        val title: String,
        val items: List<String>,
        val confirmButtonText: String
    ) : Parcelable

    /**
     * Only ever created with true by the confirm button.
     */
    @Parcelize
    data class Result(val confirmed: Boolean) : Parcelable
}
