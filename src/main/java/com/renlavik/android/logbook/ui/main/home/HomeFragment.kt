/*
 * Hosts the home's pages and mirrors HomeViewModel.bottomLoading onto a progress bar. A page
 * enters home_container only wrapped in a PageHost. The host builds the page from its class name
 * through the child fragment manager's factory on first creation and leaves it to the manager
 * after a re-creation.
 */
package com.renlavik.android.logbook.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import javax.inject.Inject

/**
 * The home screen: a page container and a bottom progress bar. Each page sits in a PageHost
 * child, so a page's own parent is the host and HomeFragment is two levels up (the connected
 * device screen reads HomeViewModel from there). HomeViewModel, owned by this fragment, is shared
 * with the pages; its bottomLoading drives the progress bar.
 */
@FragmentScope
class HomeFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to this fragment, so a page that asks HomeFragment for
     * HomeViewModel gets the same instance.
     */
    private val mViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomLoading = view.findViewById<View>(R.id.home_bottom_loading)
        // Only true shows the bar. False, and a null when no value has been set yet, both hide it.
        mViewModel.bottomLoading.observe(viewLifecycleOwner) { loading ->
            bottomLoading.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
    }

    /** Shows the connected device screen as the home's page (the dive log pages' sync tap). */
    fun changeToConnectedDeviceFragment() {
        // replace removes whatever page was in the container. There is no addToBackStack, so back
        // does not bring the previous page back. commit is asynchronous, so the new page appears
        // after this call returns.
        childFragmentManager.beginTransaction()
            .replace(R.id.home_container, PageHost.newInstance(CONNECTED_DEVICE_PAGE))
            .commit()
    }

    companion object {
        // The page is named by class: the fragment manager's factory builds it in PageHost.
        private const val CONNECTED_DEVICE_PAGE = "com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceFragment"
    }

    /** Holds one home page, named by class in its arguments, as its only child. */
    class PageHost : Fragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // The frame gets a fixed id because the child transaction below needs a container id
            // to put the page in.
            return FrameLayout(requireContext()).apply { id = R.id.home_page_container }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // After a re-creation the fragment manager restores the page itself.
            if (savedInstanceState == null) {
                // The `!!` throws if the host was made without newInstance's argument. instantiate
                // fails if the named class cannot be loaded or built by the factory.
                val page = childFragmentManager.fragmentFactory
                    .instantiate(requireContext().classLoader, requireArguments().getString(ARG_PAGE)!!)
                childFragmentManager.beginTransaction().replace(R.id.home_page_container, page).commit()
            }
        }

        companion object {
            private const val ARG_PAGE = "page"

            /**
             * Use this rather than the bare constructor: it is the only path that stores the
             * page's class name in the arguments.
             */
            fun newInstance(pageClassName: String) = PageHost().apply {
                arguments = Bundle().apply { putString(ARG_PAGE, pageClassName) }
            }
        }
    }
}
