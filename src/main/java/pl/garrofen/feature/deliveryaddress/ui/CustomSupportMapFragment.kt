/*
 * Extends the Maps support fragment so a caller can be told when the user presses on or lifts off
 * the map. onCreateView lays a transparent TouchableWrapper over the view built by the superclass.
 * The wrapper's dispatchTouchEvent notifies the listener set through setOnTouchListener, then
 * hands the event to the normal dispatch, so map gestures keep working.
 */
package pl.garrofen.feature.deliveryaddress.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.SupportMapFragment

class CustomSupportMapFragment : SupportMapFragment() {

    /**
     * Stays null until set. While null, touches still pass through, but nobody is notified.
     */
    private var onTouchListener: OnTouchListener? = null
    interface OnTouchListener {
        fun onTouch()
    }

    inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            // Down and up both call the same onTouch, so the listener cannot tell them apart. Move
            // and cancel events never notify it.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onTouchListener?.onTouch()
                MotionEvent.ACTION_UP -> onTouchListener?.onTouch()
            }
            return super.dispatchTouchEvent(event)
        }
    }

    fun setOnTouchListener(listener: OnTouchListener?) {
        onTouchListener = listener
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        val view = super.onCreateView(layoutInflater, viewGroup, savedInstance)

        // The overlay is added as the last child at full size, which puts it above the map. The
        // cast requires the superclass view to be a ViewGroup.
        val frameLayout = TouchableWrapper(requireContext()).apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }
        (view as ViewGroup).addView(frameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return view
    }
}
