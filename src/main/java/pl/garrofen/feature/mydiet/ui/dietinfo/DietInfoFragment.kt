/*
 * Displays one diet order as a page with a title, variant and calories, order period and image,
 * all read from the UiDietInfo that getInstance stores in the fragment arguments. Create instances
 * through getInstance, which also stores the page click callback in the companion. onViewCreated
 * then reads the arguments and fills the views, and the injected MyDietFeature handles the text
 * formatting. Tapping the page passes the order ids and owner name to that callback.
 */
package pl.garrofen.feature.mydiet.ui.dietinfo

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.databinding.FragmentDietInfoBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.mydiet.MyDietFeature

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DietInfoFragment: Hilt_DietInfoFragment() {

    private val binding by viewBinding(FragmentDietInfoBinding::inflate)

    @Inject
    lateinit var myDietFeature: MyDietFeature

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments hold no UiDietInfo, the views stay unfilled and no click listener is
        // set. requireArguments throws if the fragment has no arguments at all.
        getDietInfoArgs()?.let {
            // Inside this lambda, it is the UiDietInfo from the outer let, and the view parameter
            // is ignored.
            view.setOnClickListener { _ ->
                onPageClick(it.orderId, it.orderDietId, it.dietOwnerName)
            }

            adjustTextSize()

            setDietInfo(it.dietName, it.dietVariant, it.caloriesDisplayName)
            setOrderPeriod(it.startDateAsString, it.endDateAsString)

            setDietImage(it.dietImage ?: "")
        }
    }

    /**
     * Lets dietPeriod shrink from the text_size_30 size down to text_size_24 in 1 sp steps.
     * Dimensions come back in pixels, so dividing by scaledDensity gives sp: for example, 60 px at
     * a scaled density of 2.0 gives 30 sp, and toInt drops any fraction.
     */
    private fun adjustTextSize() {
        val scale = resources.displayMetrics.scaledDensity
        val dPx = resources.getDimension(R.dimen.text_size_30)
        val sPmax = (dPx / scale).toInt()
        val sPmin = (resources.getDimension(R.dimen.text_size_24) / scale).toInt()

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.dietPeriod,
            sPmin,
            sPmax,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )

    }

    private fun getDietInfoArgs(): UiDietInfo? {
        return requireArguments().getParcelable(DIET_INFO_ARGS)
    }

    private fun setDietInfo(title: String, dietVariant: String, caloricDisplayName: String) {
        binding.dietTitle.text = title

        myDietFeature.setDietInfo(dietVariant, caloricDisplayName, binding.dietInfo)
    }

    /**
     * The spacing dimension becomes the corner radius in pixels and is applied after the center
     * crop. The same drawable serves as placeholder and error image, so a failed load looks like
     * one still loading.
     */
    private fun setDietImage(dietImage: String) {
        val spacing = requireContext().resources.getDimensionPixelSize(R.dimen.my_diet_menu_spacing)

        Glide.with(binding.dietImageView)
            .load(dietImage)
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .transform(CenterCrop(), RoundedCorners(spacing))
            .into(binding.dietImageView)
    }

    /**
     * The label is the flavor string followed by a colon, and the period reads start, a spaced
     * dash, then end: "A" and "B" give "A - B".
     */
    private fun setOrderPeriod(startDateAsString: String, endDateAsString: String) {
        val orderPeriodFlavorText = myDietFeature.getOrderPeriodFlavorText()
        val orderPeriod = Spanny(requireContext().getString(orderPeriodFlavorText))
            .append(":")

        binding.orderPeriodLabel.text = orderPeriod

        val periodStringBuilder =
            StringBuilder(startDateAsString)
                .append(" - ")
                .append(endDateAsString)

        binding.dietPeriod.text = periodStringBuilder
    }

    companion object {
        private const val DIET_INFO_ARGS = "DIET_INFO_ARGS"

        /**
         * Static, so it is lost when the process is recreated; opening a page then does nothing
         * until getInstance has run again.
         */
        private lateinit var onPageClickListener: (orderId: Long, orderDietId: Long, dietOwnerName: String) -> Unit

        private fun onPageClick(orderId: Long, orderDietId: Long, dietOwnerName: String) {
            if (::onPageClickListener.isInitialized) onPageClickListener(orderId, orderDietId, dietOwnerName)
        }

        /**
         * Each call overwrites the single companion listener, so every page created so far reports
         * clicks to the most recent callback.
         */
        fun getInstance(
            dietInfo: UiDietInfo,
            onClickListener: (orderId: Long, orderDietId: Long, dietOwnerName: String) -> Unit
        ): DietInfoFragment {
            onPageClickListener = onClickListener

            val dietInfoFragment = DietInfoFragment()

            dietInfoFragment.arguments = bundleOf(
                DIET_INFO_ARGS to dietInfo
            )

            return dietInfoFragment
        }
    }
}
