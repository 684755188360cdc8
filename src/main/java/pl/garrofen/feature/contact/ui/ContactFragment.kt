/*
 * Shows a contact screen driven by the view model's fetch state, switching between a progress bar,
 * the scrollable contact content and an error view. On success it loads a static map image with
 * Glide, and the result of that load shows or hides the pin overlay. It also loads the company
 * logo, fills a non-scrolling list with the contact fields that are non-null, sets the address
 * text and shows an HTML details section only when it has visible text. Tapping the map opens a
 * geo intent for the address, and the toolbar's left action finishes the host activity.
 */
package pl.garrofen.feature.contact.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentContactBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.extensions.disableScrolling
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.contact.ui.adapter.ContactAdapter
import pl.garrofen.feature.contact.ui.model.ContactReference
import pl.garrofen.feature.contact.ui.model.ContactReferenceType
import pl.garrofen.feature.contact.ui.model.UiContact
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

/**
 * The lateinit fields below are injected by Hilt, so reading any of them before the fragment is
 * attached throws.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ContactFragment : Hilt_ContactFragment(), ViewLifecycleOwner {

    private val binding by viewBinding(FragmentContactBinding::inflate)

    val viewModel: ContactViewModel by viewModels()
    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation is left to the binding delegate, which is given
        // FragmentContactBinding::inflate, so the inflater and container parameters are not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Styling runs before observation so the progress bar and outline pins already have their
        // styled look when the first fetch state is rendered.
        styleViews()
        setupToolbar()
        observeContactFetchState()

        // This runs on every view creation, so recreating the view logs the events again.
        viewModel.logContactEvents()
    }

    private fun observeContactFetchState() {
        viewModel.contactFetchState.observeBy(::renderFetchState)
    }

    private fun renderFetchState(fetchState: FetchState<UiContact>) {
        // Each branch sets all three containers, so exactly one of progress, content or error is
        // visible whatever the previous state was.
        when (fetchState) {
            is FetchState.Progress -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.contactScrollLayout.visibility = View.GONE
                binding.contactErrorView.visibility = View.GONE
            }
            is FetchState.Success -> {
                binding.progressBar.visibility = View.GONE
                binding.contactScrollLayout.visibility = View.VISIBLE
                binding.contactErrorView.visibility = View.GONE
                val uiContact = fetchState.result
                bindDataToUi(uiContact)
                // The click listener is set again on every Success, replacing the old one, so a
                // tap always uses the most recently delivered contact.
                initMapsOnClickIntent(uiContact)
            }
            is FetchState.Error -> {
                binding.progressBar.visibility = View.GONE
                binding.contactScrollLayout.visibility = View.GONE
                binding.contactErrorView.visibility = View.VISIBLE
                binding.contactErrorView.setMessage(
                    R.string.globalcontactFetchError,
                    ErrorViewIcon.ERROR,
                )
                errorHandler.makeError(fetchState.cause)
            }
        }
    }

    private fun bindDataToUi(uiContact: UiContact) {
        // The map size comes from integer resources rather than the view's measured size, so it is
        // already known before layout.
        val mapImageUrl = MapUrlProvider.provideURL(
            uiContact.latitude,
            uiContact.longitude,
            requireContext().resources.getInteger(R.integer.maps_image_width),
            requireContext().resources.getInteger(R.integer.maps_image_height)
        )

        val requestOptions = RequestOptions()
        // CenterInside is listed before RoundedCorners, so the corners are rounded on the already
        // scaled bitmap rather than on the full source image.
        val edgeTransformation = RoundedCorners(
            resources.getDimensionPixelSize(R.dimen.app_corner_radius)
        )
        // Both listener callbacks return false, so Glide still handles the target as it normally
        // would; the listener only shows the pins when the map loads and hides them when it fails.
        Glide.with(binding.contactMapView)
            .load(mapImageUrl)
            .placeholder(R.drawable.placeholder_news_list)
            .apply(requestOptions.transform(CenterInside(), edgeTransformation))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false.also {
                    changePinsVisible(false)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false.also {
                    changePinsVisible(true)
                }
            })
            .into(binding.contactMapView)

        // The logo comes from the view model rather than from uiContact, and the placeholder is
        // also used as the error image.
        Glide.with(binding.companyLogoImageView)
            .load(viewModel.companyLogo)
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .centerInside()
            .into(binding.companyLogoImageView)

        binding.contactRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is built on every Success, so the list always reflects the latest contact.
        binding.contactRecyclerView.adapter = ContactAdapter(
            requireContext(),
            createReferencesList(uiContact),
            styleProvider,
            firebaseAnalytics,
            googleAnalyticsEventsHelper
        )
        // Nested scrolling and the list's own scrolling are both turned off, leaving scrolling to
        // the enclosing contact scroll layout.
        binding.contactRecyclerView.isNestedScrollingEnabled = false
        binding.contactRecyclerView.disableScrolling()

        binding.addressTextView.text = uiContact.address
        binding.postCodeTownTextView.text = uiContact.postcodeCity
        binding.openHoursTextView.text = uiContact.openHours

        // The HTML is rendered to plain text with newlines removed, so markup such as "<br>" alone
        // counts as empty and hides the section, while a single space still counts as content.
        if (Html.fromHtml(uiContact.contactDetails).toString().replace("\n", "").isEmpty()) {
            binding.textSectionContactDetails.visibility = View.GONE
            binding.contactDetailsWebView.visibility = View.GONE
        } else {
            binding.textSectionContactDetails.visibility = View.VISIBLE
            binding.contactDetailsWebView.visibility = View.VISIBLE
            binding.contactDetailsWebView.setContent(uiContact.contactDetails)
        }
    }

    /**
     * The four pin views are shown or hidden together, so the overlay only appears over a map that
     * actually loaded.
     */
    private fun changePinsVisible(isVisible: Boolean) {
        binding.pinInlineDotImageView.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.pinOutlineDotImageView.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.pinInlineImageView.visibility = if(isVisible) View.VISIBLE else View.GONE
        binding.pinOutlineImageView.visibility = if(!isVisible) View.GONE else View.VISIBLE
    }

    private fun createReferencesList(uiContact: UiContact): List<ContactReference> {
        // Iterating over values() keeps the enum's declaration order; if only the phone and email
        // fields are set, the result is [PHONE, EMAIL]. Null fields are dropped, and empty strings
        // are kept.
        return ContactReferenceType.values().map {
            // The when is exhaustive with no else branch, so adding a ContactReferenceType
            // constant fails compilation until it is mapped here.
            val referenceValue = when (it) {
                ContactReferenceType.PHONE -> uiContact.phoneNumber
                ContactReferenceType.EMAIL -> uiContact.email
                ContactReferenceType.WEBPAGE -> uiContact.webPage
                ContactReferenceType.FACEBOOK -> uiContact.facebook
                ContactReferenceType.INSTAGRAM -> uiContact.instagram
                ContactReferenceType.WHATSAPP -> uiContact.whatsApp
                ContactReferenceType.MESSENGER -> uiContact.messenger
                ContactReferenceType.YOUTUBE -> uiContact.youTube
                ContactReferenceType.TIKTOK -> uiContact.tikTok
                ContactReferenceType.DIETICIAN -> uiContact.dietician
            }
            if (referenceValue != null) {
                ContactReference(
                    it,
                    referenceValue
                )
            } else {
                null
            }
        }.filterNotNull()
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            navigationGoUp()
        }
    }

    private fun navigationGoUp() {
        // This finishes the whole activity rather than popping a fragment back stack.
        requireActivity().finish()
    }
    private fun styleViews() {
        styleProvider.styleProgressBar(binding.progressBar)
        styleProvider.styleToolbar(binding.toolbar)

        // Only the two outline pins get styled drawables; the inline pins keep whatever the layout
        // gives them.
        binding.pinOutlineImageView.setImageDrawable(
            styleProvider.styledDrawable(R.drawable.ic_pin_outline)
        )
        binding.pinOutlineDotImageView.setImageDrawable(
            styleProvider.styledDrawable(R.drawable.ic_pin_dot_outline)
        )
    }

    private fun initMapsOnClickIntent(uiContact: UiContact) {
        binding.contactMapView.setOnClickListener {
            launchMapsIntent(
                uiContact.address,
                uiContact.postcodeCity
            )
        }
    }

    private fun launchMapsIntent(address: String?, cityPostcode: String?) {
        // The string template turns a null part into the text "null". For example, "Main St 5" and
        // "00-001 Town" become the query Main+St+5+00-001+Town.
        val locationUri = "$address $cityPostcode"
        val encodedLocationUri = locationUri.replace(" ", "+")
        with(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$encodedLocationUri"))) {
            // With SINGLE_TOP, a maps activity already at the top of its task is reused instead of
            // being stacked again.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            try {
                requireContext().startActivity(this)
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles geo links, so the tap does nothing.
            }
        }
    }
}
