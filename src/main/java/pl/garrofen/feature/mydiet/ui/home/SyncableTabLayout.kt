/*
 * Mirrors touch input from one tab layout onto a linked layout so both react to the same gesture.
 * Each override first forwards the event once to syncedTabLayout, then handles it normally.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout

class SyncableTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    var syncedTabLayout: SyncableTabLayout? = null

    private var isSyncing = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isSyncing) {
            syncedTabLayout?.apply {
                // Inside apply this sets the partner's flag, not this view's, so the partner's own
                // override skips forwarding and the event is not echoed back here.
                isSyncing = true

                dispatchTouchEvent(event)

                isSyncing = false
            }
        }

        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isSyncing) {
            syncedTabLayout?.apply {
                isSyncing = true

                dispatchTouchEvent(ev)

                isSyncing = false
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
