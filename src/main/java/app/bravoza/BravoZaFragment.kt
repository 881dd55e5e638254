package app.bravoza

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belrelin.codigo.R

/**
 * Root of the Card tab. It holds the card introduction, [DefaultBravoZaFragment], in its
 * container; the card screens that follow are pushed on the tab's own stack.
 */
class BravoZaFragment : Fragment(R.layout.fragment_fwd_card) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored fragment manager already holds the child, so it is added only once.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, DefaultBravoZaFragment())
                .commit()
        }
    }
}
