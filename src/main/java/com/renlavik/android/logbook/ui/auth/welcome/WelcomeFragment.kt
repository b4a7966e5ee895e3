package com.renlavik.android.logbook.ui.auth.welcome

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.adapter.AlphaIndicatorAdapter
import app.adapter.PageAdapter
import app.ble.EventObserver
import app.ble.FixedDurationScroller
import app.databinding.WelcomeBinding
import app.dialog.ErrorDialog
import app.hilt.HiltAtmosFragment
import app.model.TaglineItem
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WelcomeFragment : HiltAtmosFragment() {
    private var viewModel: WelcomeViewModel? = null
    private var binding: WelcomeBinding? = null

    private var taglineAdapter: PageAdapter? = null
    private var indicatorAdapter: AlphaIndicatorAdapter? = null
    private var autoFlipJob: Job? = null

    // Callback manager from the Facebook SDK to handle SignIn response.
    private val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    // Keep the adapters in sync with the taglines
    private val taglinesObserver =
        Observer<List<TaglineItem>> { taglines ->
            indicatorAdapter?.itemCount = taglines?.size ?: 0
            taglineAdapter?.data = taglines
            taglineAdapter?.notifyDataSetChanged()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Get the viewmodel
        viewModel = ViewModelProvider(this).get(WelcomeViewModel::class.java)

        // Setup observers:
        // Prepare to send the user to the Signup Screen
        viewModel?.signupEvent?.observe(viewLifecycleOwner, signupObserver)

        // Prepare to send the user to the Login Screen
        viewModel?.loginEvent?.observe(viewLifecycleOwner, loginObserver)

        // Prepare to send the user to the Main Screen
        viewModel?.mainEvent?.observe(viewLifecycleOwner, mainObserver)

        // Prepare to login user via Facebook
        viewModel?.facebookLoginEvent?.observe(viewLifecycleOwner, facebookLoginObserver)

        // Prepare to show error Dialog
        viewModel?.errorEvent?.observe(viewLifecycleOwner, errorObserver)

        viewModel?.taglines?.observe(viewLifecycleOwner, taglinesObserver)

        // Get the binding
        binding =
            WelcomeBinding.inflate(inflater, container, false).also {
                // Bind variables
                it.bindViewModel(viewModel)
                // The binding needs a lifecycle owner to observe LiveData exposed through the view
                // model.
                it.lifecycleOwner = viewLifecycleOwner

                // With no item animator, changes to the indicator items appear at once and are not
                // animated.
                it.recyclerView?.itemAnimator = null

                indicatorAdapter = AlphaIndicatorAdapter(1.0f, 0.5f, R.layout.item_tagline_indicator)
                // Seed both adapters from the current value, so an existing list shows before the
                // observer delivers it.
                indicatorAdapter?.itemCount = viewModel?.taglines?.value?.size ?: 0
                it.recyclerView?.adapter = indicatorAdapter

                taglineAdapter = PageAdapter(1)
                taglineAdapter?.data = viewModel?.taglines?.value
                taglineAdapter?.notifyDataSetChanged()
                it.pager?.adapter = taglineAdapter
                it.pager?.addOnPageChangeListener(pageChangeListener)
                FixedDurationScroller.ViewPagerScrollerInstaller.install(it.pager)
            }

        // This starts only after the adapters and pager exist, because the loop reads the tagline
        // count and the pager.
        initAutoFlip()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel?.let {
            with(it.resourceProvider) {
                // The tagline list is replaced each time a view is created. The taglines observer
                // then pushes it into both adapters.
                it.taglines.value =
                    arrayListOf(
                        TaglineItem(getString(R.string.lbl_welcome_tagline_title_1), getString(R.string.lbl_welcome_tagline_content_1)),
                        TaglineItem(getString(R.string.lbl_welcome_tagline_title_2), getString(R.string.lbl_welcome_tagline_content_2)),
                        TaglineItem(getString(R.string.lbl_welcome_tagline_title_3), getString(R.string.lbl_welcome_tagline_content_3)),
                        TaglineItem(getString(R.string.lbl_welcome_tagline_title_4), getString(R.string.lbl_welcome_tagline_content_4))
                    )
            }
        }
    }

    // Navigate the user to the Signup Fragment on Signup Event
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private val signupObserver =
        EventObserver<Unit> {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signupFragment))
        }

    // Navigate the user to the Login Fragment on Login Event
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private val loginObserver =
        EventObserver<Unit> {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment))
        }

    // Send the user to the main activity screen
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private val mainObserver =
        EventObserver<Unit> {
            // When the fragment is not attached, the context is null and no activity is started.
            context?.let { startActivity(Intent(it, MainActivity::class.java)) }
        }

    // Login to Facebook
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private val facebookLoginObserver =
        EventObserver<Unit> {
            loginWithFacebook()
        }

    // Show an error Dialog popup
    private val errorObserver =
        EventObserver<Exception> { exception ->
            context?.let {
                // ErrorDialog takes a ContextWrapper, so the fragment's context is cast to it.
                ErrorDialog(it as ContextWrapper, exception).show()
            }
        }

    private fun initAutoFlip() {
        // Cancel any running loop first, so a restart never leaves two loops flipping the pager at
        // once.
        autoFlipJob?.cancel()
        autoFlipJob =
            viewLifecycleOwner.lifecycleScope.launch {
                while (isActive) {
                    // Wait five seconds (5 * 1000 ms) between flips. The loop belongs to the view
                    // lifecycle scope, so it stops when the view is destroyed.
                    delay(5 * 1000)
                    (taglineAdapter?.count ?: 0).also { pageCount ->
                        if (pageCount > 1) {
                            (binding?.pager?.currentItem ?: 0).also { currentItem ->
                                if (currentItem < pageCount - 1) {
                                    binding?.pager?.setCurrentItem(currentItem + 1, true)
                                } else {
                                    // After the last page, wrap back to the first one, e.g. with 4
                                    // taglines the order is 0, 1, 2, 3, 0.
                                    binding?.pager?.setCurrentItem(0, true)
                                }
                            }
                        }
                    }
                }
            }
    }

    private val pageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The indicator alphas follow the scroll offset, so the dots fade between pages
                // while the pager moves.
                indicatorAdapter?.updateAlphas(positionOffset, position)
            }

            // Restart the auto flip once the pager is idle, stop it while the pager scrolls
            override fun onPageScrollStateChanged(state: Int) {
                // A manual swipe cancels the timer, and it starts again from a full five seconds
                // once the pager settles. Auto flips also pass through these states, so each flip
                // restarts the loop.
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        initAutoFlip()
                    }
                    else -> {
                        autoFlipJob?.cancel()
                    }
                }
            }
        }

    // Show facebook login
    private fun loginWithFacebook() {
        // Register for callback and wait for sign in to finish
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)

        // Set the permissions
        val permissionNeeds =
            listOf(
                // Needed to show the user's email
                "email",
                "public_profile",
            )
        // The result of this login is delivered to facebookCallback, which is registered on
        // callbackManager just before the call.
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            callbackManager,
            permissionNeeds
        )
    }

    private val facebookCallback =
        object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // If we have no current access token, then log out and fail the user login
                if (AccessToken.getCurrentAccessToken() == null) {
                    LoginManager.getInstance().logOut()
                } else {
                    // Then use the token to request the user's id and email
                    val bundle = Bundle()
                    // Ask the Graph API only for the id and email fields.
                    bundle.putString("fields", "id,email")
                    val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), graphCallback)
                    request.parameters = bundle
                    // The profile arrives in graphCallback, which passes it to the view model.
                    request.executeAsync()
                }
            }

            override fun onCancel() {
                // If the login is canceled, then log out
                LoginManager.getInstance().logOut()
            }

            override fun onError(error: FacebookException) {
                // If the login fails, then log out
                LoginManager.getInstance().logOut()
            }
        }

    // Hand the fetched Facebook profile to the view model
    private val graphCallback =
        GraphRequest.GraphJSONObjectCallback { jsonObject, _ ->
            viewModel?.onFacebookProfileLoaded(jsonObject)
        }
}
