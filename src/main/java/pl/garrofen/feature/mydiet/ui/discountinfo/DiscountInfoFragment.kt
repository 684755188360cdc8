/*
 * A fragment that shows one promotional image taken from a UiNewsDetails and reports taps anywhere
 * on its view to a callback, passing the item's id. Create it through getInstance, which stores
 * the callback in the companion and puts the model into the arguments bundle. onViewCreated reads
 * the model back, wires the click handler, then has Glide load the image into the view.
 */
package pl.garrofen.feature.mydiet.ui.discountinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import pl.garrofen.R
import pl.garrofen.databinding.FragmentDiscountInfoBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.newsdetails.ui.model.UiNewsDetails

@AndroidEntryPoint(Fragment::class)
class DiscountInfoFragment : Hilt_DiscountInfoFragment() {
    private val discountInfoArgs: UiNewsDetails?
        get() = requireArguments().getParcelable(DISCOUNT_INFO_ARGS)
    private val binding by viewBinding { FragmentDiscountInfoBinding.inflate(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the bundle once, so the null check and the image load below see the same value.
        val discountInfoArgs = discountInfoArgs

        discountInfoArgs?.run {
            view.setOnClickListener {
                // With no model, no click handler is attached at all.
                onPageClick(id.toLong())
            }
        }

        // Runs even when the model is null; Glide then has no image to load and shows the same
        // placeholder drawable used for errors.
        discountImageInitialization(discountInfoArgs)
    }

    private fun discountImageInitialization(discountInfoArgs: UiNewsDetails?) {
        Glide.with(binding.discountImage)
            .load(discountInfoArgs?.image)
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .into(binding.discountImage)
    }


    companion object {
        /**
         * The listener is held in the companion, not in the arguments, so the last getInstance
         * call sets it for every instance. A fragment recreated by the system before any
         * getInstance call finds it uninitialized, and a page click then does nothing.
         */
        private lateinit var onPageClickListener: (Long) -> Unit
        private const val DISCOUNT_INFO_ARGS = "DISCOUNT_INFO_ARGS"

        private fun onPageClick(id: Long) {
            if (::onPageClickListener.isInitialized) onPageClickListener(id)
        }

        fun getInstance(discountInfo: UiNewsDetails, onClickListener: ((Long) -> Unit)): DiscountInfoFragment {
            onPageClickListener = onClickListener
            return DiscountInfoFragment().apply {
                arguments = bundleOf(DISCOUNT_INFO_ARGS to discountInfo)
            }
        }
    }
}
