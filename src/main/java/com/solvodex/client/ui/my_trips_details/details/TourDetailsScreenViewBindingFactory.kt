/*
 * Binds a fragment's already inflated view to ScreenTourDetailsBinding, exposed as a plain
 * (Fragment) -> ViewBinding function.
 */
package com.solvodex.client.ui.my_trips_details.details

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.solvodex.client.databinding.ScreenTourDetailsBinding

class TourDetailsScreenViewBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or it was
        // destroyed.
        return ScreenTourDetailsBinding.bind(fragment.requireView())
    }
}
