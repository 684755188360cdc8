/*
 * Runs a screen where the user rates one dish from the navigation argument and submits the rating.
 * onCreate hands the dish to the view model, and onViewCreated fills and styles the views, wires
 * the star bar and submit button, then observes the view model's rating state. A tap with at least
 * one star builds a form and passes it to the view model. The rating state then drives the UI:
 * progress disables the button, while success or error logs an analytics event and navigates up,
 * followed by a points or thanks toast, or the error handler.
 */
package pl.garrofen.feature.ratefood.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentRateFoodBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.ratefood.RateFoodFeature
import pl.garrofen.feature.ratefood.ui.model.UiFoodRating
import pl.garrofen.feature.ratefood.ui.model.UiFoodRatingForm
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult
import pl.garrofen.utils.formatWithGroupSeparators

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class RateFoodFragment : Hilt_RateFoodFragment(), ViewLifecycleOwner {

    private val viewModel by viewModels<RateFoodViewModel>()
    private val args: RateFoodFragmentArgs by navArgs()
    private val binding: FragmentRateFoodBinding by viewBinding(FragmentRateFoodBinding::inflate)

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var rateFoodFeature: RateFoodFeature

    /**
     * Passes the dish to the view model before any view exists, so the submitted rating has a dish
     * to refer to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setMealDish(args.item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Observation is started last, so a state delivered right away finds the views already filled,
     * wired and styled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindUI()
        intToolbar()
        initButtonListener()
        initOnRatingChangeListener()
        styleViews()
        observeRateFetchState()
    }

    private fun observeRateFetchState() {
        viewModel.ratingState.observeBy(::renderRateFoodState)
    }

    /**
     * Only the progress branch touches the button; success and error both leave the screen instead
     * of restoring it.
     */
    private fun renderRateFoodState(state: FetchState<UiFoodRating>) {
        when (state) {
            is FetchState.Progress -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.rateFoodButton.isEnabled = false
            }
            is FetchState.Success -> {
                binding.progressBar.visibility = View.GONE
                logReviewEvent(FirebaseEventsResult.OK)
                navigationUp()
                acknowledgeRate(state.result)
            }
            is FetchState.Error -> {
                logReviewEvent(FirebaseEventsResult.ERROR)
                navigationUp()
                errorHandler.makeError(state.cause)
            }
        }
    }

    /**
     * A positive point count, for example 1500, is formatted with the separators from app
     * preferences into the points string; zero or a negative count shows the plain thanks message
     * instead.
     */
    private fun acknowledgeRate(result: UiFoodRating) {
        if (result.addedLoyaltyPoints > 0) {
            val resStr = getString(
                R.string.loyaltyProgramplusPointsAbbreviation,
                result.addedLoyaltyPoints.formatWithGroupSeparators(appPreferences)
            )
            showToast(resStr)
        } else {
            val resStr = getString(R.string.mealthanksForRating)
            showToast(resStr)
        }
    }

    /**
     * Logs the review event with a single "result" entry holding the enum name, such as "OK" or
     * "ERROR".
     */
    private fun logReviewEvent(result: FirebaseEventsResult) {
        firebaseAnalytics.logEvent(
            FirebaseEvents.REVIEW.value,
            bundleOf("result" to result.name)
        )
    }

    private fun intToolbar() {
        binding.toolbar.run {
            setOnLeftActionClick { navigationUp() }
        }
    }

    private fun bindUI() {
        binding.rateMealType.setText(args.item.categoryName)
        binding.rateMealName.setText(args.item.dish.dishName)
        rateFoodFeature.setFlavorLayout(
            rateMealType = binding.rateMealType,
            rateMealName = binding.rateMealName,
            dishPhoto = args.item.dish.photo,
            dietImageView = binding.dietImageView,
            imageContainer = binding.imageContainer,
            context = requireContext()
        )
        // The disclaimer is shown only when the company text is non-null and not just whitespace;
        // otherwise it is removed from the layout.
        val infoMealReview = appPreferences.companyStorage.companyInfo.infoMealReview
        if (!infoMealReview.isNullOrBlank()) {
            binding.rateFoodDisclaimer.visibility = View.VISIBLE
            binding.rateFoodDisclaimer.setContent(infoMealReview)
        } else {
            binding.rateFoodDisclaimer.visibility = View.GONE
        }
    }

    /**
     * Keeps the button enabled only while at least one star is set, using the same check as the
     * click handler.
     */
    private fun initOnRatingChangeListener() {
        binding.foodRatingBar.setOnRatingChangeListener { _, _, _ ->
            binding.rateFoodButton.isEnabled = isRatingSelected()
        }
    }

    /**
     * A tap without a selected rating sends nothing and only reveals the error text.
     */
    private fun initButtonListener() {
        binding.rateFoodButton.setOnClickListener {
            if (isRatingSelected()) {
                sendFormData()
            } else {
                binding.errorTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A rating of 0 counts as unselected, and any value from 1 upward counts as selected.
     */
    private fun isRatingSelected() = binding.foodRatingBar.rating >= 1f

    private fun sendFormData() {
        val form = UiFoodRatingForm(
            rating = binding.foodRatingBar.rating,
            review = binding.commentEditText.text.toString()
        )
        viewModel.setRatingForm(form)
    }

    /**
     * Navigation goes through the parent fragment's controller, so requireParentFragment throws if
     * this fragment has no parent fragment.
     */
    private fun navigationUp() {
        hideSoftKeyboard()
        requireParentFragment().findNavController().navigateUp()
    }

    private fun styleViews() {
        styleProvider.run {
            styleToolbar(binding.toolbar)
            styleEditText(binding.commentEditText)
            rateFoodFeature.styleWebView(binding.rateFoodDisclaimer)
            // Replaces the filled-star drawable with the styled version from the provider.
            binding.foodRatingBar.setFilledDrawable(styledDrawable(R.drawable.ic_star_filled_big))
            styleButtonColorState(binding.rateFoodButton)
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
