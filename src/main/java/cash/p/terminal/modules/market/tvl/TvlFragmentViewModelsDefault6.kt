/*
 * Hands back the wrapped fragment unchanged each time it is invoked.
 */
package cash.p.terminal.modules.market.tvl

import androidx.fragment.app.Fragment

class TvlFragmentViewModelsDefault6(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
