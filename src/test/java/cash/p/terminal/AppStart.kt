package cash.p.terminal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import cash.p.terminal.modules.coin.CoinFragment
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.stubs.AddressCheckServerStandIn
import cash.p.terminal.stubs.AmlServerStandIn
import cash.p.terminal.stubs.AndroidKeyStoreStandIn
import cash.p.terminal.stubs.BackendServerStandIn
import cash.p.terminal.stubs.BnbChainNodeStandIn
import cash.p.terminal.stubs.ChainNodeStandIn
import cash.p.terminal.stubs.MarketServerStandIn
import cash.p.terminal.stubs.MiniAppServerStandIn
import cash.p.terminal.stubs.SupportServerStandIn
import cash.p.terminal.stubs.SwapProviderStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start under Robolectric, run by the README's start command (not part of the test run):
 * launches MainActivity as a device would, navigates to the destination or action id named by
 * -Ddestination (with -Dpin=<digits> an app PIN is stored first, so the lock screen shows;
 * -DcoinUid=<uid> gives coinFragment its coin),
 * prints the text that the screen shows and writes a PNG screenshot to
 * -Dscreenshot (default target/screenshot.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        AndroidKeyStoreStandIn.install()
        ChainNodeStandIn.install()
        BackendServerStandIn.install()
        BnbChainNodeStandIn.install()
        System.getProperty("pin")?.let { GlobalContext.get().get<PinManager>().store(it) }
        AddressCheckServerStandIn.install()
        SupportServerStandIn.install()
        MarketServerStandIn.install()
        MiniAppServerStandIn.install()
        AmlServerStandIn.install()
        SwapProviderStandIn.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val destination = System.getProperty("destination").orEmpty()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        if (destination.isNotEmpty()) {
            val id = activity.resources.getIdentifier(destination, "id", activity.packageName)
            require(id != 0) { "No destination or action named $destination" }
            // -DcoinUid: the coin that coinFragment shows
            host.navController.navigate(id, System.getProperty("coinUid")?.let { bundleOf("input" to CoinFragment.Input(it)) })
        }
        // a second for the stand-ins' answers to arrive and show
        repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }

        // a dialog destination draws in its own window
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog
        val root = dialog?.window?.decorView ?: activity.window.decorView
        // drawing first lets Compose apply its last changes to what is printed
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        println("=== Screen: ${activity.javaClass.simpleName} ===")
        printTexts(root)

        val file = File(System.getProperty("screenshot") ?: "target/screenshot.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== Screenshot: $file ===")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        when {
            view is ViewRootForTest -> {
                printTexts(view.semanticsOwner.unmergedRootSemanticsNode)
                // views that Compose hosts (AndroidView)
                (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { printTexts(group.getChildAt(it)) } }
            }
            view is TextView && view.text.isNotEmpty() -> println(view.text)
            view is ViewGroup -> (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
        }
    }

    private fun printTexts(node: SemanticsNode) {
        val config = node.config
        config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        config.getOrNull(SemanticsProperties.EditableText)?.let { println(it.text) }
        node.children.forEach { printTexts(it) }
    }
}
